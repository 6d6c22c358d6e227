/*
 * Shows scenic guide items in a RecyclerView, one row per ItemsBean in itemList. onBindViewHolder
 * loads the intro picture from a fixed server address joined with intro_pic_id, sets name and
 * short intro, and shows up to four category tags. Tapping the row opens MapActivity11 with the
 * item's id. No constructor is present, so context and itemList must be assigned by the caller
 * before the list is laid out; getItemCount and onCreateViewHolder use them directly.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.map.MapActivity11;
import com.velviro.ybsjyxiongan.entity.GuideListBean;

import java.util.List;

public class GuideListAdapter extends RecyclerView.Adapter<GuideListAdapter.ViewHolder> {

    /**
     * Used for inflating rows and for starting MapActivity11 on click.
     */
    public Context context;
    public List<GuideListBean.ResultBean.ScenicListBean.ItemsBean> itemList;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public ImageView photo;
        public TextView nameView;
        public TextView introView;
        public TextView subtitleView;
        public TextView tagView1;
        public TextView tagView2;
        public TextView tagView3;
        public TextView tagView4;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rl_01);
            photo = itemView.findViewById(R.id.iv_01);
            nameView = itemView.findViewById(R.id.tv_01);
            introView = itemView.findViewById(R.id.tv_02);
            subtitleView = itemView.findViewById(R.id.tv_03);
            tagView1 = itemView.findViewById(R.id.tv_04);
            tagView2 = itemView.findViewById(R.id.tv_05);
            tagView3 = itemView.findViewById(R.id.tv_06);
            tagView4 = itemView.findViewById(R.id.tv_07);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // intro_pic_id is appended to the server address unchanged, so it must already be a path
        // the server serves.
        ImageLoadUtils.loadImage("http://203.0.113.10:9501/"+itemList.get(position).getIntro_pic_id(), holder.photo);

        holder.nameView.setText(itemList.get(position).getName());
        holder.introView.setText(itemList.get(position).getShort_intro());

        // 标签有四个，有可能是空值，有可能为null值
        holder.tagView1.setVisibility(View.GONE);
        holder.tagView2.setVisibility(View.GONE);
        holder.tagView3.setVisibility(View.GONE);
        holder.tagView4.setVisibility(View.GONE);

        // Each tag needs both an entry at its index and a non-empty name: for cate_names holding
        // "Park" and "" only tagView1 shows, and a list of six shows just the first four.
        if ((itemList.get(position).getCate_names().size() > 0
                && !TextUtils.isEmpty(itemList.get(position).getCate_names().get(0).getName()))) {
            holder.tagView1.setVisibility(View.VISIBLE);
            holder.tagView1.setText(itemList.get(position).getCate_names().get(0).getName());
        }
        if ((itemList.get(position).getCate_names().size() > 1
                && !TextUtils.isEmpty(itemList.get(position).getCate_names().get(1).getName()))) {
            holder.tagView2.setVisibility(View.VISIBLE);
            holder.tagView2.setText(itemList.get(position).getCate_names().get(1).getName());
        }
        if ((itemList.get(position).getCate_names().size() > 2
                && !TextUtils.isEmpty(itemList.get(position).getCate_names().get(2).getName()))) {
            holder.tagView3.setVisibility(View.VISIBLE);
            holder.tagView3.setText(itemList.get(position).getCate_names().get(2).getName());
        }
        if ((itemList.get(position).getCate_names().size() > 3
                && !TextUtils.isEmpty(itemList.get(position).getCate_names().get(3).getName()))) {
            holder.tagView4.setVisibility(View.VISIBLE);
            holder.tagView4.setText(itemList.get(position).getCate_names().get(3).getName());
        }

        // The click reads itemList at the position captured when the row was bound.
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
        // attachToRoot is false so RecyclerView itself attaches the row while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_guide_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
