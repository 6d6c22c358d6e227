/*
 * Shows hot scenic spots as rows of a RecyclerView. Each row inflates item_tuijian6, loads the
 * spot's image through Glide with a placeholder, and shows the name, type and a rank label.
 * Tapping a row opens RouteDetailsActivity. Both onBindViewHolder and getItemCount index the list
 * given to the constructor, so the caller owns that list and must notify the adapter after
 * changing it.
 */
package com.velviro.ybsjyxiongan.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.route.RouteDetailsActivity;
import com.velviro.ybsjyxiongan.entity.TourismGetHotScenicBean;

import java.util.ArrayList;
import java.util.List;

public class TuiJianAdapter6 extends RecyclerView.Adapter<TuiJianAdapter6.ViewHolder> {
    public Context context;
    /**
     * The empty list is replaced by the constructor argument. Passing null makes getItemCount
     * throw.
     */
    public List<TourismGetHotScenicBean.DataBean> dataList = new ArrayList<>();

    public TuiJianAdapter6(Context context, List<TourismGetHotScenicBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still used
        // for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian6, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This only builds the request; nothing loads until into() on the line after next.
        RequestBuilder<Drawable> builder = Glide.with(context).load(dataList.get(position).getFileurl());
        // These options are built but never applied to the request
        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The placeholder shows while loading. Glide's into() also cancels any earlier load on
        // this recycled ImageView.
        builder.apply(RequestOptions.placeholderOf(R.drawable.rectangle_main55_main55_0dp)).into(holder.imageTj6);
        holder.titleTj6.setText(dataList.get(position).getScenicname());
        // The rank is the position plus two, so position 0 shows NO.2 and position 3 shows NO.5.
        holder.tv_02.setText("NO." + (position + 2));
        holder.tv_01.setText(dataList.get(position).getScenictype());

        // A fresh listener replaces the one from the row's previous use on every bind. It starts
        // the activity with no extras.
        holder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, RouteDetailsActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tj6)
        public TextView titleTj6;
        @BindView(R.id.image_tj6)
        public ImageView imageTj6;
        @BindView(R.id.item2)
        public RelativeLayout item2;
        @BindView(R.id.tv_02)
        public TextView tv_02;
        @BindView(R.id.tv_01)
        public TextView tv_01;

        public ViewHolder(View view) {
            super(view);
            // The Unbinder returned here is discarded, so nothing in this class later clears the
            // fields through it.
            ButterKnife.bind(this, view);
        }
    }
}
