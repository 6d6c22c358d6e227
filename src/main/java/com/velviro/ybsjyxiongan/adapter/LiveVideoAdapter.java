/*
 * Lists live-video entries from ListAdapterBean in rows of item_list_live_video, each with an
 * image from a fixed base address plus getImageUrlRec and a title. Tapping the row's ll_01 layout
 * opens VideoLiveActivity. Only the row position goes with the intent, under the key "position";
 * none of the item's own fields travel with it.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.video.VideoLiveActivity;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoAdapter extends RecyclerView.Adapter<LiveVideoAdapter.ViewHolder> {

    public Context context;
    public List<ListAdapterBean> dataList = new ArrayList();

    public LiveVideoAdapter(Context context,List<ListAdapterBean>dataList) {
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
        ImageLoadUtils.loadImage("https://api.travel.example/"+dataList.get(i).getImageUrlRec(), holder.imageView);
        holder.titleText.setText(dataList.get(i).getTetil());

        // The click is attached to itemLayout (ll_01), not to the image, so a tap anywhere on that
        // view opens the activity.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position at bind time and is sent as an int extra.
                context.startActivity(new Intent(context, VideoLiveActivity.class)
               .putExtra("position",i));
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
