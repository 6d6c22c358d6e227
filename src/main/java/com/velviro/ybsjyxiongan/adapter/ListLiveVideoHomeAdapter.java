/*
 * Shows live-stream entries as rows with a cover image, name, read count and like count, and opens
 * VideoLiveActivity when a cover is tapped. onBindViewHolder uses the first comma-separated part
 * of fileurl as the cover. On a click it first passes the position to the optional
 * OnItemClickListener, then starts the activity with the stream path, name, scenic id, id and like
 * count as extras. The listener is set through setOnItemClickListener and may stay null.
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

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.video.VideoLiveActivity;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表
 */
public class ListLiveVideoHomeAdapter extends RecyclerView.Adapter<ListLiveVideoHomeAdapter.ViewHolder> {

    public Context context;
    public List<GetScenicLiveTvBean.DataBean.DataListBean> dataList = new ArrayList();

    public ListLiveVideoHomeAdapter(Context context, List<GetScenicLiveTvBean.DataBean.DataListBean>dataList) {
        this.context = context;
        this.dataList=dataList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_video_home,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        String fileurl = dataList.get(i).getFileurl();
        // When fileurl is null or empty, the image view keeps whatever it already shows;
        // otherwise, for example, "a.jpg,b.jpg" loads "a.jpg" under the fixed upload path.
        if (!TextUtils.isEmpty(fileurl)) {
            String[] split = fileurl.split(",");
            // A fileurl made only of commas, such as ",", splits to an empty array, and this check
            // then skips loading.
            if (split!=null&& split.length>0) {
                ImageLoadUtils.loadImage("https://media.travel.example/upload/images/" + split[0], holder.imageView);
            }
        }
        holder.titleText.setText(dataList.get(i).getName());
        holder.readCountText.setText(dataList.get(i).getReadnum());
        holder.likeCountText.setText(dataList.get(i).getZannum());

        // The click handler captures the bind-time index i and reads dataList at that index only
        // when the tap happens.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null) {
                    // The callback runs before the activity starts, and the activity starts
                    // whether or not a listener is set.
                    itemClickListener.onItemClick(i);
                }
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
        public TextView titleText,readCountText,likeCountText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imgID);
            titleText=itemView.findViewById(R.id.titleID);
            readCountText=itemView.findViewById(R.id.tv_01);
            likeCountText=itemView.findViewById(R.id.tv_02);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * This stays null until setOnItemClickListener is called, which is why onClick checks it
     * before use.
     */
    public ListLiveVideoHomeAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListLiveVideoHomeAdapter.OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }
}
