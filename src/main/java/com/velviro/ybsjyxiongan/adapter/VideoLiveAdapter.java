/*
 * Shows live video entries as rows with a cover image, a name and a viewer count, and reports row
 * clicks by position to an optional listener. The cover comes from the first entry of the
 * comma-separated file list, appended to a fixed upload address. The count is the read number
 * followed by a fixed suffix.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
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
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvBean;

import java.util.ArrayList;
import java.util.List;

public class VideoLiveAdapter extends RecyclerView.Adapter<VideoLiveAdapter.ViewHolder> {

    public Context context;
    public List<GetScenicLiveTvBean.DataBean.DataListBean> dataList = new ArrayList<>();
    public OnItemClickListener clickListener;

    public VideoLiveAdapter(Context context, List<GetScenicLiveTvBean.DataBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_live, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 设置图片
        String fileurl = dataList.get(position).getFileurl();
        // A null or empty file list skips loading, and on that path the image view is not touched.
        if (!TextUtils.isEmpty(fileurl)) {
            String[] split = fileurl.split(",");
            // split drops trailing empty strings, so a value made only of commas gives an empty
            // array and is skipped by the length check; "a.jpg,b.jpg" uses "a.jpg".
            if (split != null && split.length > 0) {
                String imgUrl = "https://media.example/upload/images/" + split[0];
                ImageLoadUtils.loadImage(imgUrl, holder.imageView);
            }
        }

        // 设置名称
        holder.titleView.setText(dataList.get(position).getName());

        // 设置浏览数
        holder.viewCountView.setText(dataList.get(position).getReadnum() + "人已观看");

        // item点击事件
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position is the one captured at bind time, declared final for the
                    // anonymous listener. With no listener set, the click does nothing.
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;
        public TextView subtitleView;

        public RelativeLayout itemLayout;  // 点击区域
        public TextView viewCountView;    // 浏览数

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgID);
            titleView = itemView.findViewById(R.id.titleID);
            subtitleView = itemView.findViewById(R.id.ajiID);
            itemLayout = itemView.findViewById(R.id.rl_01);
            viewCountView = itemView.findViewById(R.id.tv_01);
        }
    }

    /**
     * Can be assigned at any time; clicks made before then are not reported.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
