/*
 * Binds a list of ListAdapterBean entries into rows of the item_hotel_shop_list layout, with an
 * image and a title in each row. onCreateViewHolder inflates a row, and the ViewHolder looks up
 * its views once. onBindViewHolder then fills those views by position and attaches click handlers.
 * The phone icon dials the same fixed number for every row, and the map icon opens MapActivity5
 * without passing any row data.
 */
package com.velviro.ybsjyxiongan.adapter.hotel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ActivityNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.map.MapActivity5;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.ViewHolder> {
    public Context context;
    /**
     * The constructor replaces this list with the caller's list, so the adapter shows and counts
     * whatever that list holds; changes to it appear only after the adapter is notified.
     */
    public List<ListAdapterBean> items = new ArrayList<>();

    public HotelListAdapter(Context context, List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The bean's image path is appended to a fixed host prefix, and the result is loaded into
        // the photo view.
        ImageLoadUtils.loadImage("https://tourism.example/"+ items.get(position).getImageUrlRec(), holder.ivPhoto);
        holder.tvTitle.setText(items.get(position).getTetil());

        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.callPhone("0000-0000000");
            }
        });

        holder.ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, MapActivity5.class));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The photo, phone and map icons use the ids iv_01 to iv_03, the same ids
         * HotelListAdapter2 uses in this layout.
         */
        public ImageView ivPhoto, ivPhone, ivMap;
        public TextView tvTitle, tvText2, tvText3;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_01);
            ivPhone = view.findViewById(R.id.iv_02);
            ivMap = view.findViewById(R.id.iv_03);

            tvTitle = view.findViewById(R.id.tv_01);
            tvText2 = view.findViewById(R.id.tv_02);
            tvText3 = view.findViewById(R.id.tv_03);
        }
    }

}
