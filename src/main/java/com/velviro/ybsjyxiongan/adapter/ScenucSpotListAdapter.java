/*
 * Lists scenic spots for the location guide, each row showing the first logo image, the name, the
 * address and, when present, the level text. The class declares no constructor, so the caller must
 * assign the public context and dataList fields before the RecyclerView asks for rows, because
 * onCreateViewHolder inflates with context and getItemCount reads dataList. A tap on the map icon
 * parses the spot's coordinates and hands them to MapNavigator.showMapChooser. A tap on the detail
 * view opens ScenicSpotDetailsActivity4 with the spot's guid.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.MapNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjyxiongan.entity.GetScenicListBean;

import java.util.List;

/**
 * 位置导览景点出游
 */

public class ScenucSpotListAdapter extends RecyclerView.Adapter<ScenucSpotListAdapter.ViewHolder> {

    public Context context;
    /**
     * Must be non-null before the first layout pass, since every callback below reads it directly.
     */
    public List<GetScenicListBean.DataBean> dataList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // slogo holds comma-separated image paths and only the first is loaded, e.g. "a.jpg,b.jpg"
        // loads a.jpg; a value without a comma is used whole.
        ImageLoadUtils.loadImage("https://scenic-api.example/" + dataList.get(position).getSlogo().split(",")[0], holder.logo);
        holder.nameText.setText(dataList.get(position).getSname());
        holder.addressText.setText(dataList.get(position).getSaddress());
        // All four optional labels are hidden first because a recycled holder keeps the visibility
        // set for its previous row; only the level label can be turned back on below.
        holder.levelText.setVisibility(View.GONE);
        holder.hintText.setVisibility(View.GONE);
        holder.infoText.setVisibility(View.GONE);
        holder.tagText.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so the level label shows only for a
        // non-empty value.
        if (!TextUtils.isEmpty(dataList.get(position).getSlevel())) {
            holder.levelText.setVisibility(View.VISIBLE);
            holder.levelText.setText(dataList.get(position).getSlevel() + "");
        }
        holder.mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lat and lng must be decimal strings. A tap is ignored when either is null or
                // non-numeric text.
                double latitude;
                double longitude;
                try {
                    latitude = Double.parseDouble(dataList.get(position).getLat());
                    longitude = Double.parseDouble(dataList.get(position).getLng());
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                // The area name, not the street address, is passed to the map chooser as the place
                // label.
                String address = dataList.get(position).getAreaname();
                MapNavigator.showMapChooser(context, latitude, longitude, address);
            }
        });

        holder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the guid travels in the Intent; the details screen receives nothing else
                // from this row.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra("guid", dataList.get(position).getGuid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the views of item_guide_list, so binding a recycled row needs no further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public ImageView logo, mapIcon;
        public TextView nameText, subtitleText, levelText, hintText, infoText, tagText, addressText;
        public View detailView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_01);
            logo = itemView.findViewById(R.id.iv_01);
            mapIcon = itemView.findViewById(R.id.iv_02);
            nameText = itemView.findViewById(R.id.tv_01);
            addressText = itemView.findViewById(R.id.tv_02);
            subtitleText = itemView.findViewById(R.id.tv_03);
            levelText = itemView.findViewById(R.id.tv_04);
            hintText = itemView.findViewById(R.id.tv_05);
            infoText = itemView.findViewById(R.id.tv_06);
            tagText = itemView.findViewById(R.id.tv_07);
            detailView = itemView.findViewById(R.id.view_01);
        }
    }
}
