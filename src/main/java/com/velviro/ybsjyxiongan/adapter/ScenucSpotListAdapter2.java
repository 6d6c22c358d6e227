/*
 * Lists scenic spots in a second layout that shows a cover image, name, address, type and the
 * spot's A-level as a star rating. The constructor takes the context and a list that the adapter
 * keeps by reference. Binding turns the level text into a star count and hides the rating bar when
 * the text is empty or is not one of the five known grades. A tap on the ll_01 container opens a
 * map chooser at the spot's coordinates, and a tap on the cover opens ScenicSpotDetailsActivity4
 * with the spot's guid.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.common.MapNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjyxiongan.entity.GetScenicListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置导览景点出游
 */

public class ScenucSpotListAdapter2 extends RecyclerView.Adapter<ScenucSpotListAdapter2.ViewHolder> {

    public Context context;
    public List<GetScenicListBean.DataBean> dataList = new ArrayList<>();

    /**
     * The caller's list itself is kept, so later changes to it show once the caller notifies the
     * adapter.
     */
    public ScenucSpotListAdapter2(Context context, List<GetScenicListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide_list2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the first of the comma-separated slogo paths is loaded, joined to a fixed base
        // address.
        ImageLoadUtils.loadImage("https://scenic-api.example/" + dataList.get(position).getSlogo().split(",")[0], holder.cover);
        holder.nameText.setText(dataList.get(position).getSname());
        holder.addressText.setText(dataList.get(position).getSaddress());
        holder.typeText.setText(dataList.get(position).getStype());
        // Grades map to stars by exact match on the string: "AAA" gives 3 stars, while a value
        // such as "aaa" or "AAA " matches nothing and leaves level at -1.
        if (!TextUtils.isEmpty(dataList.get(position).getSlevel())) {
            int level = -1;
            if (TextUtils.equals(dataList.get(position).getSlevel(), "A")) {
                level = 1;
            } else if (TextUtils.equals(dataList.get(position).getSlevel(), "AA")) {
                level = 2;
            } else if (TextUtils.equals(dataList.get(position).getSlevel(), "AAA")) {
                level = 3;
            } else if (TextUtils.equals(dataList.get(position).getSlevel(), "AAAA")) {
                level = 4;
            } else if (TextUtils.equals(dataList.get(position).getSlevel(), "AAAAA")) {
                level = 5;
            }
            // -1 marks an unknown grade; hiding the bar here, and in the empty branch below, also
            // removes a rating left on a recycled holder.
            if (level == -1) {
                holder.ratingBar.setVisibility(View.GONE);
            } else {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(level);
            }

        } else {
            holder.ratingBar.setVisibility(View.GONE);
        }
        // The map chooser is attached to the ll_01 container; MapNavigator gets the parsed
        // coordinates and the area name as its label.
        holder.ratingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lat and lng must be decimal strings. A tap is ignored when either is missing.
                if (TextUtils.isEmpty(dataList.get(position).getLat()) || TextUtils.isEmpty(dataList.get(position).getLng())) {
                    return;
                }
                // Both values are parsed only after the emptiness check above, so null and ""
                // never reach parseDouble.
                double latitude = Double.parseDouble(dataList.get(position).getLat());
                double longitude = Double.parseDouble(dataList.get(position).getLng());
                String address = dataList.get(position).getAreaname();
                MapNavigator.showMapChooser(context, latitude, longitude, address);
            }
        });

        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra("guid", dataList.get(position).getGuid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the views of item_guide_list2, so onBindViewHolder sets them without searching the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView nameText, typeText, addressText;
        public RatingBar ratingBar;
        public LinearLayout ratingContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            addressText = itemView.findViewById(R.id.tv_02);
            typeText = itemView.findViewById(R.id.tv_03);
            ratingContainer = itemView.findViewById(R.id.ll_01);
            ratingBar = itemView.findViewById(R.id.rb_01);
        }
    }
}
