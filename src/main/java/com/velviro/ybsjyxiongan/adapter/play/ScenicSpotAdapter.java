/*
 * Shows scenic spots from two parallel lists, drawable ids for the images and strings for the
 * titles, numbered from 2 upward, and opens a details screen for the tapped title. There is no
 * constructor, so context, images and titles must be assigned before use. The row count comes from
 * titles alone, so images must have at least as many entries.
 */
package com.velviro.ybsjyxiongan.adapter.play;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.play.ScenicSpotDetailsActivity;

import java.util.List;

public class ScenicSpotAdapter extends RecyclerView.Adapter<ScenicSpotAdapter.ViewHolder> {
    public Context context;
    public List<Integer> images;
    public List<String> titles;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide shows the plain rectangle drawable while the resource image loads.
        Glide.with(context).load(images.get(position)).apply(RequestOptions.placeholderOf(R.drawable.rectangle_main55_main55_0dp)).into(holder.imageTj6);
        holder.titleTj6.setText(titles.get(position));
        // Rank labels start at 2, so position 0 shows NO.2 and position 3 shows NO.5.
        holder.tv_02.setText("NO."+(position+2));
        holder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity.class).putExtra("ScenicSpotDetailsActivityTitle", titles.get(position)));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_scenicspot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * This holder is static, unlike the route holders, so it keeps no reference to an adapter
     * instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_tj6)
        public ImageView imageTj6;
        @BindView(R.id.title_tj6)
        public TextView titleTj6;

        @BindView(R.id.item2)
        public RelativeLayout item2;

        @BindView(R.id.tv_02)
        public TextView tv_02;

        public ViewHolder(View view) {
            super(view);
            //这句不能少，不然无法绑定
            ButterKnife.bind(this, view);
        }
    }

}
