/*
 * Shows simple shop rows from ListAdapterBean items in a RecyclerView, each with a title and an
 * image loaded from a fixed host plus the item's image path. No constructor sets context or items,
 * so the caller must assign both public fields before the RecyclerView asks for rows: inflation
 * needs context and getItemCount calls items.size(). The phone icon dials one number fixed in the
 * code and the map icon opens MapActivity5; neither uses the row's item, so every row does the
 * same on tap.
 */
package com.velviro.ybsjyxiongan.adapter.eat;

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

import java.util.List;

public class ShopListAdapter2 extends RecyclerView.Adapter<ShopListAdapter2.ViewHolder> {

    public Context context;
    public List<ListAdapterBean> items;

    @NonNull
    @Override
    public ShopListAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eat_shop_list2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopListAdapter2.ViewHolder holder, final int position) {

        // getImageUrlRec is appended to a fixed host prefix, so it should be a path relative to
        // that host.
        ImageLoadUtils.loadImage("https://app.example/" + items.get(position).getImageUrlRec(), holder.image);

        holder.titleView.setText(items.get(position).getTetil());

        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.callPhone("0000-0000000");
            }
        });

        holder.mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent carries no new-task flag, so context is expected to be an Activity.
                context.startActivity(new Intent(context, MapActivity5.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must already be set here; an empty list shows no rows.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image, phoneIcon, mapIcon;
        public TextView titleView, detailView, noteView;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_01);
            phoneIcon = view.findViewById(R.id.iv_02);
            mapIcon = view.findViewById(R.id.iv_03);
            titleView = view.findViewById(R.id.tv_01);
            detailView = view.findViewById(R.id.tv_02);
            noteView = view.findViewById(R.id.tv_03);
        }
    }

}
