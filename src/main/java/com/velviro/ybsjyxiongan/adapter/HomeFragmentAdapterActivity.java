/*
 * Shows events in a RecyclerView, one row per GetHoteventListBean.DataBean, with the row views
 * bound through ButterKnife rather than findViewById. onBindViewHolder loads the first logo image
 * or a fallback drawable, then sets name, address, phone, type and date. Tapping the image opens
 * ActivityDetailsActivity with the event's guid, and tapping the phone text dials it. Context and
 * list come in through the constructor.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ActivityNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.activity.ActivityDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetHoteventListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentAdapterActivity extends RecyclerView.Adapter<HomeFragmentAdapterActivity.ViewHolder> {

    public Context context;
    /**
     * Starts empty but is replaced by the list given to the constructor.
     */
    public List<GetHoteventListBean.DataBean> activityList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_01)
        public ImageView iv_01;
        @BindView(R.id.tv_01)
        public TextView tv_01;
        @BindView(R.id.tv_02)
        public TextView tv_02;
        @BindView(R.id.tv_03)
        public TextView tv_03;
        @BindView(R.id.tv_04)
        public TextView tv_04;
        @BindView(R.id.tv_05)
        public TextView tv_05;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below from this row view; they are null until this call
            // returns.
            ButterKnife.bind(this, view);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // getElogo may hold several comma-separated paths; only the first is loaded, so
        // "e1.jpg,e2.jpg" loads ".../e1.jpg".
        String images = activityList.get(position).getElogo();
        if (!TextUtils.isEmpty(images)) {
            ImageLoadUtils.loadImage("https://app.example/"+images.split(",")[0], holder.iv_01);
        } else {
            // A null or empty logo sets a local drawable, which also replaces any image a recycled
            // row still shows.
            holder.iv_01.setImageResource(R.drawable.rectangle_main55_main55_0dp);
        }
        holder.tv_01.setText(activityList.get(position).getEname());
        holder.tv_02.setText(activityList.get(position).getEaddress());
        holder.tv_03.setText(activityList.get(position).getEphone());
        holder.tv_04.setText(activityList.get(position).getEtype());
        holder.tv_05.setText(activityList.get(position).getEventdate());

        holder.iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ActivityDetailsActivity.class)
                        .putExtra("guid",activityList.get(position).getGuid()));
            }
        });

        // tv_03 holds the phone text, so tapping it dials that same number.
        holder.tv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.callPhone(activityList.get(position).getEphone());
            }
        });

        holder.tv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_activity_list2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public HomeFragmentAdapterActivity(Context context, List<GetHoteventListBean.DataBean> activityList) {
        this.context = context;
        this.activityList = activityList;
    }

    @Override
    public int getItemCount() {
        return activityList.size();
    }
}
