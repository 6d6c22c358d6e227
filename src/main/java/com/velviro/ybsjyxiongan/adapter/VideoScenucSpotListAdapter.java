/*
 * Shows scenic spots as rows with a logo, a name, an address and a grade text, and passes a click
 * on each row's click area to the listener by position. Context, dataList and clickListener are
 * public fields with no constructor or setter, so the caller must assign all three before the list
 * is shown or clicked.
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
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvListBean;

import java.util.List;

public class VideoScenucSpotListAdapter extends RecyclerView.Adapter<VideoScenucSpotListAdapter.ViewHolder> {

    public Context context;
    public List<GetScenicLiveTvListBean.DataBean.DataListBean> dataList;
    public OnItemClickListener clickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_guide_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 设置条目图片
        ImageLoadUtils.loadImage(dataList.get(position).getLogo_path(), holder.logoView);
        // 设置条目名称
        holder.nameView.setText(dataList.get(position).getCname());
        // 设置条目地址
        holder.addressView.setText(dataList.get(position).getAddr());

        // 设置游览等级
        holder.gradeView.setVisibility(View.GONE);
        // All three tags are hidden on every bind, and nothing in this method shows them again.
        holder.tagView1.setVisibility(View.GONE);
        holder.tagView2.setVisibility(View.GONE);
        holder.tagView3.setVisibility(View.GONE);
        String grade = dataList.get(position).getGrade();
        // gradeView is hidden and then shown at once, so it always ends up visible.
        holder.gradeView.setVisibility(View.VISIBLE);
        // Grade codes "0" to "5" map to the unrated text or one to five A's, so "3" gives "AAA".
        // Null or empty grades count as "0". Any other value matches no branch, so the holder
        // keeps the grade text from its last bind.
        if (TextUtils.isEmpty(grade) || TextUtils.equals("0", grade)) {
            // 未评级
            holder.gradeView.setText("未评级");
        } else if (TextUtils.equals("1", grade)) {
            // A级
            holder.gradeView.setText("A");
        } else if (TextUtils.equals("2", grade)) {
            // AA级
            holder.gradeView.setText("AA");
        } else if (TextUtils.equals("3", grade)) {
            // AAA级
            holder.gradeView.setText("AAA");
        } else if (TextUtils.equals("4", grade)) {
            // AAAA级
            holder.gradeView.setText("AAAA");
        } else if (TextUtils.equals("5", grade)) {
            // AAAAA级
            holder.gradeView.setText("AAAAA");
        }

        // 点击范围
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured when the row was bound.
                clickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;   // 条目布局
        public ImageView logoView;   // 条目logo图片
        public ImageView badgeView;  // 徽章
        public TextView nameView;    // 名称
        public TextView addressView; // 地址
        public TextView extraView;   // 附加内容
        public TextView gradeView;   // 游览等级
        public TextView tagView1;     // 标签1
        public TextView tagView2;     // 标签2
        public TextView tagView3;     // 标签3

        public View clickView;  // 点击区域

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_01);
            logoView = itemView.findViewById(R.id.iv_01);
            badgeView = itemView.findViewById(R.id.iv_02);
            nameView = itemView.findViewById(R.id.tv_01);
            addressView = itemView.findViewById(R.id.tv_02);
            extraView = itemView.findViewById(R.id.tv_03);
            gradeView = itemView.findViewById(R.id.tv_04);
            tagView1 = itemView.findViewById(R.id.tv_05);
            tagView2 = itemView.findViewById(R.id.tv_06);
            tagView3 = itemView.findViewById(R.id.tv_07);

            clickView = itemView.findViewById(R.id.view_01);
        }
    }

    // 点击事件
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the clicked row.
         */
        void onItemClick(int pos);
    }

}
