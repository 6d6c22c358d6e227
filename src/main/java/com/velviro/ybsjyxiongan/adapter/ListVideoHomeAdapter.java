/*
 * Shows on-demand videos on the home screen as rows with a cover loaded directly from getFileurl,
 * the name, a duration formatted by StringUtils.formatMinSec, a like count and a read count. A tap
 * on the cover is passed only to the OnItemClickListener with the row position. The adapter starts
 * nothing itself, so the owner decides what a tap does.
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

import app.common.StringUtils;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetScenicVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页，点播列表
 */
public class ListVideoHomeAdapter extends RecyclerView.Adapter<ListVideoHomeAdapter.ViewHolder> {

    public Context context;
    public List<GetScenicVideoBean.DataBean> dataList = new ArrayList();

    public ListVideoHomeAdapter(Context context,List<GetScenicVideoBean.DataBean>dataList) {
        this.context = context;
        this.dataList=dataList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_home, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Here fileurl is used as the full image address, with no base prefix added.
        ImageLoadUtils.loadImage(dataList.get(i).getFileurl(), holder.imageView);
        holder.titleText.setText(dataList.get(i).getSname());
        // getDuration is multiplied by 1000 before formatting, so a duration of 90 reaches
        // formatMinSec as 90000, the value in milliseconds if getDuration counts seconds.
        holder.durationText.setText(StringUtils.formatMinSec(dataList.get(i).getDuration()*1000));
        // Appending an empty string turns each count into text, so setText receives a string.
        holder.likeCountText.setText(dataList.get(i).getZannum()+"");
        holder.readCountText.setText(dataList.get(i).getReadnum()+"");
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnItemClickListener must be called before any
                // cover can be tapped.
                itemClickListener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText, durationText,likeCountText,readCountText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imgID);
            titleText=itemView.findViewById(R.id.titleID);
            durationText=itemView.findViewById(R.id.tv_01);
            likeCountText=itemView.findViewById(R.id.tv_02);
            readCountText=itemView.findViewById(R.id.tv_03);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

}
