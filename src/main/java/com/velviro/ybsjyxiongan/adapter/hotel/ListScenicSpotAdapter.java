/*
 * Shows scenic spots as item_scenic_spot2 rows whose cover images alternate between two heights.
 * Each bind first sets the cover height from the row's position, then loads the cover and fills
 * the name and type from the spot at that position. Tapping the cover opens
 * ScenicSpotDetailsActivity and passes the whole spot bean as an extra, not just an id.
 */
package com.velviro.ybsjyxiongan.adapter.hotel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.DisplayUtils;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.play.ScenicSpotDetailsActivity;
import com.velviro.ybsjyxiongan.entity.TourismGetHotScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ListScenicSpotAdapter extends RecyclerView.Adapter<ListScenicSpotAdapter.ViewHolder> {


    public Context context;
    public List<TourismGetHotScenicBean.DataBean> scenicSpots = new ArrayList<>();

    public ListScenicSpotAdapter(Context context, List<TourismGetHotScenicBean.DataBean> scenicSpots) {
        this.context = context;
        this.scenicSpots = scenicSpots;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 要转换的高度

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        int width = dm.widthPixels;

        int spaceWidth = width / 3;

        // The height alternates by position: even positions get 200 dp and odd ones 300 dp, so
        // position 3 gives 200 + 100 * 1 = 300.
        int trueHeight = 200 + 100 * (position % 2);

        // The cast requires the cover's parent in item_scenic_spot2 to be a RelativeLayout; any
        // other parent type throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.ivCover.getLayoutParams();

        // dpToPx converts the dp height to pixels for the current screen. Setting it on every bind
        // also resets the height a recycled holder kept from its previous position.
        params.height = DisplayUtils.dpToPx(trueHeight);

        holder.ivCover.setLayoutParams(params);

        // 载入图片
        ImageLoadUtils.loadImage("https://tourism.example/"+scenicSpots.get(position).getFileurl(), holder.ivCover);
        holder.tvName.setText(scenicSpots.get(position).getScenicname());
        holder.tvType.setText(scenicSpots.get(position).getScenictype());

        holder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bean goes under the key "TourismGetHotScenicBean.DataBean", so any reader of
                // this extra must use the same key.
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity.class)
                        .putExtra("TourismGetHotScenicBean.DataBean",scenicSpots.get(position)));

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scenic_spot2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return scenicSpots.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * ivCover is both the image whose height is adjusted and the only clickable view in the
         * row.
         */
        public ImageView ivCover;
        public TextView tvName, tvType;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivCover = view.findViewById(R.id.iv_01);
            tvName = view.findViewById(R.id.tv_01);
            tvType = view.findViewById(R.id.tv_02);
        }
    }

}
