/*
 * Shows live-stream entries from GetScenicLiveTvBean in the same row layout as LiveVideoAdapter,
 * using the first comma-separated part of fileurl as the cover and the stream name as the title.
 * Tapping the cover starts VideoLiveActivity with the stream path, name, scenic id, id and like
 * count as extras, under the same keys that ListLiveVideoHomeAdapter uses. No listener callback
 * runs. Read and like counts are not shown in the row.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.video.VideoLiveActivity;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvBean;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoAdapter2 extends RecyclerView.Adapter<LiveVideoAdapter2.ViewHolder> {

    public Context context;
    public List<GetScenicLiveTvBean.DataBean.DataListBean> dataList = new ArrayList();

    public LiveVideoAdapter2(Context context,List<GetScenicLiveTvBean.DataBean.DataListBean>dataList) {
        this.context = context;
        this.dataList=dataList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_live_video, parent, false);
        return new  ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        String fileurl = dataList.get(i).getFileurl();
        // A null or empty fileurl leaves the image view as it is; otherwise, for example,
        // "a.jpg,b.jpg" loads "a.jpg" under the fixed upload path.
        if (!TextUtils.isEmpty(fileurl)) {
            String[] split = fileurl.split(",");
            // A fileurl made only of commas splits to an empty array, so nothing is loaded.
            if (split!=null&& split.length>0) {
                ImageLoadUtils.loadImage("https://media.travel.example/upload/images/" + split[0], holder.imageView);
            }
        }
        holder.titleText.setText(dataList.get(i).getName());

        // The extras are read from dataList at click time using the bind-time index i, so they
        // reflect the list's contents when the tap happens.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, VideoLiveActivity.class)
                 .putExtra("url",dataList.get(i).getVpath())
                .putExtra("title", dataList.get(i).getName())
                         .putExtra("Scenicid",dataList.get(i).getScenicid())
                         .putExtra("id",dataList.get(i).getId())
                         .putExtra("Zannum",dataList.get(i).getZannum()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText,subtitleText;
        public LinearLayout itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imgID);
            titleText=itemView.findViewById(R.id.titleID);
            subtitleText=itemView.findViewById(R.id.ajiID);
            itemLayout=itemView.findViewById(R.id.ll_01);
        }
    }

}
