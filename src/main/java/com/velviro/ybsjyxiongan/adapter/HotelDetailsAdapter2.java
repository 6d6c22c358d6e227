/*
 * Binds ListAdapterBean items to rows of item_hotel_details2, loading each item's image from a
 * fixed base address plus its relative path and showing its title. No constructor sets context or
 * dataList, so the owner must assign both public fields before the RecyclerView asks for rows:
 * onCreateViewHolder needs context to inflate, and getItemCount needs dataList.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.List;

public class HotelDetailsAdapter2 extends RecyclerView.Adapter<HotelDetailsAdapter2.ViewHolder> {
    public Context context;
    public List<ListAdapterBean> dataList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_details2
        ,parent,false);
        return new  ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The path from getImageUrlRec is appended to the fixed base address before it goes to
        // ImageLoadUtils, so a null path becomes the text "null" in the address.
        ImageLoadUtils.loadImage("https://api.travel.example/"+ dataList.get(position).getImageUrlRec(),holder.imageView);
        holder.titleText.setText(dataList.get(position).getTetil());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.iv_01);
            titleText=itemView.findViewById(R.id.tv_02);
        }
    }
}
