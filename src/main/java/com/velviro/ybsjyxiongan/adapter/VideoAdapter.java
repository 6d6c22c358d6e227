/*
 * Shows video entries as rows with an image and a title. The image address is a fixed base
 * followed by the bean's image path, and the list handed to the constructor gives the row count.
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

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    public Context context;
    public List<ListAdapterBean> dataList = new ArrayList<>();

    /**
     * The caller's list reference replaces the default empty list, so the caller's own later
     * changes to it appear after a notify call.
     */
    public VideoAdapter(Context context, List<ListAdapterBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The address is rebuilt on each bind, so a recycled holder loads the image for its new
        // position.
        String imgUrl = "https://portal.example/" + dataList.get(position).getImageUrlRec();
        ImageLoadUtils.loadImage(imgUrl, holder.imageView);
        holder.titleView.setText(dataList.get(position).getTetil());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;
        public TextView subtitleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgID);
            titleView = itemView.findViewById(R.id.titleID);
            subtitleView = itemView.findViewById(R.id.ajiID);
        }
    }

}
