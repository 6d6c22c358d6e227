/*
 * Binds each GetMessage720ListBean.DataBean of a caller-owned list to an item_image_title row
 * showing the first picture or a placeholder, the title, and the dunum count with a viewer label.
 * The screen a tap opens is not fixed in this class but comes from the caller as a Class. The same
 * row layout can therefore lead to different detail screens, each started through the activity
 * field.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetMessage720ListBean;

import java.util.List;

/**
 * 资讯列表: picture, title and browse count. A row opens detailsClass for result 1190 with
 * "guid" and "posion"; the details screen answers 1191 with the same "posion".
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    public Context context;
    public List<GetMessage720ListBean.DataBean> dataList;
    public Activity activity;
    /**
     * Can be any Activity class; it is started through activity, so activity must be non-null when
     * a row is tapped.
     */
    public Class<?> detailsClass;

    public MessageListAdapter(Context context, List<GetMessage720ListBean.DataBean> dataList, Activity activity, Class<?> detailsClass) {
        this.context = context;
        this.dataList = dataList;
        this.activity = activity;
        this.detailsClass = detailsClass;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GetMessage720ListBean.DataBean item = dataList.get(position);
        if (item.getImgList() != null && item.getImgList().size() > 0) {
            ImageLoadUtils.loadImage("https://portal.example/" + item.getImgList().get(0), holder.iv_01);
        } else {
            // Resets recycled rows; without it, a row with no pictures would keep the previous
            // item's image.
            holder.iv_01.setImageResource(R.drawable.img_placeholder);
        }
        holder.tv_01.setText(item.getTitle());
        // Reads dunum, not upnum; for example, "5" shows as "5 人浏览".
        holder.tv_02.setText(item.getDunum() + " 人浏览");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, detailsClass);
                intent.putExtra("guid", dataList.get(position).getGuid());
                // position comes from the final bind parameter and is the index the row had when
                // it was bound.
                intent.putExtra("posion", position);
                activity.startActivityForResult(intent, 1190);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_01;
        public TextView tv_01, tv_02;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_01 = itemView.findViewById(R.id.iv_01);
            tv_01 = itemView.findViewById(R.id.tv_01);
            tv_02 = itemView.findViewById(R.id.tv_02);
        }
    }
}
