/*
 * Lists amusement venues with a logo, name, address and phone. Each row handles three taps. The
 * logo opens a details screen with the venue's guid, and the location row parses the stored
 * latitude and longitude and shows a map chooser titled with the venue name. The phone row starts
 * a call to the venue's number.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ActivityNavigator;
import app.common.MapNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.amuse.AmuseDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetAmuseListBean;

import java.util.ArrayList;
import java.util.List;

public class GetAmuseListAdapter extends RecyclerView.Adapter<GetAmuseListAdapter.ViewHolder> {
    public Context context;
    public List<GetAmuseListBean.DataBean> dataList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView name;
        public TextView address;
        public TextView phone;
        public LinearLayout locationLayout;
        public LinearLayout phoneLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_01);
            name = itemView.findViewById(R.id.tv_01);
            address = itemView.findViewById(R.id.tv_02);
            phone = itemView.findViewById(R.id.tv_03);
            locationLayout = itemView.findViewById(R.id.ll_01);
            phoneLayout = itemView.findViewById(R.id.ll_02);

        }
    }

    public GetAmuseListAdapter(Context context, List<GetAmuseListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_shop_list2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first comma-separated logo entry is loaded, and split is called directly, so
        // alogo must not be null here.
        ImageLoadUtils.loadImage("https://files.example/" + dataList.get(position).getAlogo().split(",")[0], holder.logo);
        holder.name.setText(dataList.get(position).getAname());
        holder.address.setText( " " + dataList.get(position).getAaddress());
        // Concatenating with an empty string turns the phone value into text, so a null phone
        // appears as the word null.
        holder.phone.setText("" + dataList.get(position).getAphone());
        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guid sent is the one of the item at the position captured when this row was
                // bound.
                context.startActivity(new Intent(context, AmuseDetailsActivity.class).putExtra("guid",dataList.get(position).getGuid()));
            }
        });
        holder.locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lat and lng are stored as strings and parsed on each tap, so "39.0" becomes
                // 39.0. Double.parseDouble throws NumberFormatException on text that is not a
                // number and NullPointerException on null.
                double lat = Double.parseDouble(dataList.get(position).getLat());
                double lng = Double.parseDouble(dataList.get(position).getLng());
                String title = dataList.get(position).getAname();
                MapNavigator.showMapChooser(context, lat, lng, title);
            }
        });
        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw phone string is passed unchanged, so any formatting is left to
                // ActivityNavigator.callPhone.
                ActivityNavigator.callPhone(dataList.get(position).getAphone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
