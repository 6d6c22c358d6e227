/*
 * Binds each GetMethodListBean.DataBean of a caller-owned list to an item_image_title row showing
 * the first picture or a placeholder, mtitle, and browsenum followed by a viewer label. Every row
 * tap goes through openDetails, which is the one place the activity field is used. That lets a
 * subclass pass a null activity and override openDetails to start the details screen another way.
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
import com.velviro.ybsjyxiongan.activity.method.MethodDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetMethodListBean;

import java.util.List;

/**
 * 攻略列表: picture, title and browse count. A row opens MethodDetailsActivity for result 1190
 * with "guid" and "posion", so the list can count the visit up when the details close.
 */
public class GetMethodListAdapter extends RecyclerView.Adapter<GetMethodListAdapter.ViewHolder> {
    public Context context;
    public List<GetMethodListBean.DataBean> dataList;
    /**
     * Used only by openDetails, to start the details screen for a result.
     */
    public Activity activity;

    public GetMethodListAdapter(Context context, List<GetMethodListBean.DataBean> dataList, Activity activity) {
        this.context = context;
        this.dataList = dataList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GetMethodListBean.DataBean item = dataList.get(position);
        if (item.getImgList() != null && item.getImgList().size() > 0) {
            ImageLoadUtils.loadImage("https://portal.example/" + item.getImgList().get(0), holder.iv_01);
        } else {
            holder.iv_01.setImageResource(R.drawable.img_placeholder);
        }
        holder.tv_01.setText(item.getMtitle());
        // For example, a browsenum of "12" shows as "12 人浏览".
        holder.tv_02.setText(item.getBrowsenum() + " 人浏览");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(position);
            }
        });
    }

    /**
     * Public so that subclasses can change what a tap does; position must be a valid index into
     * dataList when this is called.
     */
    public void openDetails(int position) {
        Intent intent = new Intent(activity, MethodDetailsActivity.class);
        intent.putExtra("guid", dataList.get(position).getGuid());
        intent.putExtra("posion", position);
        activity.startActivityForResult(intent, 1190);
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
