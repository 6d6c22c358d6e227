/*
 * Adapter for the scenic live-video list: each row shows a logo, a name and a rating label derived
 * from the item's grade string, and row clicks are reported by position to an externally set
 * listener. Views are located through ButterKnife, which the ViewHolder constructor triggers, and
 * rows are inflated from item_video_guide_list2.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvListBean;

import java.util.ArrayList;
import java.util.List;

public class VideoScenucSpotListAdapter2 extends RecyclerView.Adapter<VideoScenucSpotListAdapter2.ViewHolder> {

    public Context context;
    public List<GetScenicLiveTvListBean.DataBean.DataListBean> dataList = new ArrayList<>();//视频列表数据
    public OnItemClickListener listener;//点击接口

    /**
     * The caller's list replaces the default empty list, so later changes to that list show up
     * here only after the caller notifies the adapter.
     */
    public VideoScenucSpotListAdapter2(Context context, List<GetScenicLiveTvListBean.DataBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_guide_list2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ImageLoadUtils.loadImage(dataList.get(position).getLogo_path(), holder.iv_01);
        holder.tv_01.setText(dataList.get(position).getCname());

        // The grade string becomes a star-style label: null, empty or "0" gives "未评级", and "1" to
        // "5" give that many A's, e.g. "3" gives "AAA"; any other value sets no text on tv_02.
        String grade = dataList.get(position).getGrade();
        if (TextUtils.isEmpty(grade) || TextUtils.equals("0", grade)) {
            holder.tv_02.setText("未评级");
        } else {
            if (TextUtils.equals("1", grade)) {
                holder.tv_02.setText("A");
            } else if (TextUtils.equals("2", grade)) {
                holder.tv_02.setText("AA");
            } else if (TextUtils.equals("3", grade)) {
                holder.tv_02.setText("AAA");
            } else if (TextUtils.equals("4", grade)) {
                holder.tv_02.setText("AAAA");
            } else if (TextUtils.equals("5", grade)) {
                holder.tv_02.setText("AAAAA");
            }
        }

        // The click handler captures the position it was bound with, and setOnItemClickListener
        // must have been called before any row is clicked.
        holder.ll_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the four row views; ButterKnife.bind in the constructor assigns them through the
     * generated ViewHolder_ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_01)
        public ImageView iv_01;

        @BindView(R.id.ll_01)
        public LinearLayout ll_01;

        @BindView(R.id.tv_01)
        public TextView tv_01;

        @BindView(R.id.tv_02)
        public TextView tv_02;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //-------------点击接口，用于回调------------------------
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
