/*
 * Shows a ranked list of hot scenic spots in a RecyclerView, one row per entry of the list passed
 * to the constructor, with a thumbnail, name, comfort value, live visitor count and two capacity
 * figures. onBindViewHolder fills each cached ViewHolder from the entry at its position and labels
 * the row by its rank. A tap on the row opens ScenicSpotDetailsActivity2 with that entry's name,
 * image path, live count and uuid as Intent extras.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.play.ScenicSpotDetailsActivity2;
import com.velviro.ybsjyxiongan.entity.GetHotScenicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 网红景点点位数量
 */

public class ScenicSpotFlowAdapter extends RecyclerView.Adapter<ScenicSpotFlowAdapter.ViewHolder> {

    public Context context;
    /**
     * The empty list is replaced by the constructor's argument, and that list is kept by
     * reference, so changes the caller makes to it appear after the adapter is notified.
     */
    public List<GetHotScenicBean.DataBean> dataList = new ArrayList<>();

    public ScenicSpotFlowAdapter(Context context, List<GetHotScenicBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scenic_spot_flow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The entry's file path is appended to a fixed base address, so getFileurl has to hold a
        // path relative to that address.
        ImageLoadUtils.loadImage("https://scenic-api.example/" + dataList.get(position).getFileurl(), holder.thumbnail);
        holder.nameText.setText(dataList.get(position).getScenicname());
        // Appending an empty string turns the comfort value into text before setText, so a number
        // is shown as digits instead of being looked up as a string resource id.
        holder.comfortText.setText(dataList.get(position).getComfortdegree() + "");
        holder.realtimeText.setText("实时人数：" + dataList.get(position).getRealtimenum());
        holder.bestCapacityText.setText("最佳容量：" + dataList.get(position).getBestcapacity());
        holder.maxCapacityText.setText("最大容量：" + dataList.get(position).getMaxcapacity());
        // The rank comes from list order, not from a field of the entry: position 0 shows TOP1 and
        // position 4 shows TOP5, so the caller's order decides the ranking.
        holder.rankText.setText("TOP" + (position + 1));
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the entry at the position captured when the row was bound;
                // the live count is sent as a String, so the details screen reads it as a string
                // extra.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity2.class)
                        .putExtra("scenicname", dataList.get(position).getScenicname())
                        .putExtra("fileurl", dataList.get(position).getFileurl())
                        .putExtra("realtimenum", String.valueOf(dataList.get(position).getRealtimenum()))
                        .putExtra("uuid", dataList.get(position).getUuid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so onBindViewHolder can reuse them each
     * time the row is recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public RelativeLayout itemLayout;
        public TextView nameText, ajiText, comfortText, realtimeText, maxCapacityText, bestCapacityText, rankText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            ajiText = itemView.findViewById(R.id.ajiID);
            comfortText = itemView.findViewById(R.id.tv_02);
            realtimeText = itemView.findViewById(R.id.tv_03);
            bestCapacityText = itemView.findViewById(R.id.tv_04);
            maxCapacityText = itemView.findViewById(R.id.tv_05);
            rankText = itemView.findViewById(R.id.tv_06);
            itemLayout = itemView.findViewById(R.id.rl_01);
        }
    }
}
