/*
 * Shows a list of event entries in a RecyclerView, one inflated row for each item of the supplied
 * list. onBindViewHolder fills the row's image and five text views from the item and attaches
 * click handlers. Tapping the image opens a details screen with the item's guid, and tapping the
 * phone text starts a call. The constructor keeps the list it is given rather than a copy, so
 * changes to it show up once the adapter is notified.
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

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder> {
    public Context context;
    /**
     * The constructor replaces this list with its argument, which must not be null because
     * getItemCount calls size on it.
     */
    public List<GetHoteventListBean.DataBean> dataList = new ArrayList<>();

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
            ButterKnife.bind(this, view);
        }
    }

    public ActivityListAdapter(Context context, List<GetHoteventListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first comma-separated entry of the logo field is loaded, appended to the fixed
        // file base; for example "a.jpg,b.jpg" loads only a.jpg.
        if (!TextUtils.isEmpty(dataList.get(position).getElogo())) {
            ImageLoadUtils.loadImage("https://files.example/" + dataList.get(position).getElogo().split(",")[0], holder.iv_01);
        } else {
            // The placeholder has to be set here because holders are reused, and a row without a
            // logo would otherwise keep a previous row's image.
            holder.iv_01.setImageResource(R.drawable.rectangle_main55_main55_0dp);
        }
        holder.tv_01.setText(dataList.get(position).getEname());
        holder.tv_02.setText(dataList.get(position).getEaddress());
        holder.tv_03.setText(dataList.get(position).getEphone());
        holder.tv_04.setText(dataList.get(position).getEtype());
        holder.tv_05.setText(dataList.get(position).getEventdate());
        holder.iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guid extra comes from the item at the position captured when this row was
                // bound.
                context.startActivity(new Intent(context, ActivityDetailsActivity.class).putExtra("guid", dataList.get(position).getGuid()));
            }
        });
        holder.tv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.callPhone(dataList.get(position).getEphone());
            }
        });
        holder.tv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
