/*
 * Shows scenic guide items as compact rows in a RecyclerView, each with only a picture and a name,
 * using the item_guide_list3 layout. The constructor stores context and the item list,
 * onCreateViewHolder inflates a row, and onBindViewHolder loads the picture from a fixed server
 * address joined with intro_pic_id. Tapping the row opens MapActivity11 with the item's id.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.annotation.SuppressLint;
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
import com.velviro.ybsjyxiongan.activity.map.MapActivity11;
import com.velviro.ybsjyxiongan.entity.GuideListBean;

import java.util.ArrayList;
import java.util.List;

public class GuideListAdapter3 extends RecyclerView.Adapter<GuideListAdapter3.ViewHolder> {

    public Context context;
    /**
     * Starts empty but is replaced by the list handed to the constructor.
     */
    public List<GuideListBean.ResultBean.ScenicListBean.ItemsBean> itemList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public ImageView photo;
        public TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rl_01);
            photo = itemView.findViewById(R.id.iv_01);
            nameView = itemView.findViewById(R.id.tv_01);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // intro_pic_id is appended unchanged to the server address to form the image URL.
        ImageLoadUtils.loadImage("http://203.0.113.10:9501/"+itemList.get(position).getIntro_pic_id(), holder.photo);

        holder.nameView.setText(itemList.get(position).getName());

        // The listener reads itemList at the position captured during this bind.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = itemList.get(position).getId();
                context.startActivity(new Intent(context, MapActivity11.class).putExtra("id", id));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_guide_list3, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference, so getItemCount reflects that list's current size.
     */
    public GuideListAdapter3(Context context, List<GuideListBean.ResultBean.ScenicListBean.ItemsBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
