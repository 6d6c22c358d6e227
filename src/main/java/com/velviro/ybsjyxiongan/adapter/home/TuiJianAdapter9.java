/*
 * Lists scenic live-TV entries as RecyclerView rows using item_tuijian10. Each row shows a logo
 * with rounded top corners, the entry name, and a grade label built from the grade string. Tapping
 * the row container opens ListLiveVideoHomeActivity with the entry's id. The adapter reads the
 * list passed to its constructor, so changes to it need a notify call before rows reflect them.
 */
package com.velviro.ybsjyxiongan.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageLoadUtils;
import app.common.utils.transform.CornerTransform;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.video.ListLiveVideoHomeActivity;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvListBean;

import java.util.ArrayList;
import java.util.List;

public class TuiJianAdapter9 extends RecyclerView.Adapter<TuiJianAdapter9.ViewHolder> {
    public Context context;
    public List<GetScenicLiveTvListBean.DataBean.DataListBean> dataList = new ArrayList<>();

    public TuiJianAdapter9(Context context, List<GetScenicLiveTvListBean.DataBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian10, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the top corners are rounded. The logo path is used as given, with no base address
        // prefixed as in the route adapters.
        ImageLoadUtils.loadCornerImage(dataList.get(position).getLogo_path(), holder.iv_01, CornerTransform.CornerType.TOP);
        holder.tv_01.setText(dataList.get(position).getCname());

        // Grade "1".."5" is shown as the matching number of A's
        String grade = dataList.get(position).getGrade();
        // Null, empty and "0" all count as unrated and show 未评级 (not rated).
        if (TextUtils.isEmpty(grade) || TextUtils.equals("0", grade)) {
            holder.tv_02.setText("未评级");
        } else {
            // The comparisons are exact strings, so " 3" or "3.0" match no branch. A grade outside
            // "0" to "5" clears the text here.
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
            } else {
                // Setting empty text instead of skipping matters because holders are recycled.
                // Without it, a previous row's grade would remain visible.
                holder.tv_02.setText("");
            }
        }

        // The listener captures position at bind time, so the list must not change without the
        // adapter being notified.
        holder.ll_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry's id travels as the extra sid.
                context.startActivity(new Intent(context, ListLiveVideoHomeActivity.class)
                        .putExtra("sid", dataList.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Bound by ButterKnife in the constructor. ll_01 is the clickable row container.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_01)
        public TextView tv_01;
        @BindView(R.id.iv_01)
        public ImageView iv_01;
        @BindView(R.id.tv_02)
        public TextView tv_02;
        @BindView(R.id.ll_01)
        public RelativeLayout ll_01;

        public ViewHolder(View view) {
            super(view);
            // The returned Unbinder is not kept, so these fields are not cleared through it here.
            ButterKnife.bind(this, view);
        }
    }
}
