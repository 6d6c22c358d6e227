/*
 * Turns each GetMessage720ListBean.DataBean of a caller-owned list into a row showing its first
 * picture, title and upnum text. Both click areas pass the row position and a type code to the
 * listener. The browse area then also starts WebViewActivity2 with the record's h5url appended to
 * a fixed base address. zanNow is read only at bind time, so a screen that changes it must rebind
 * the row before the like area's state follows.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.WebViewActivity2;
import com.velviro.ybsjyxiongan.entity.GetMessage720ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 720实景列表: a tap opens the item's page and reports a browse (2), the like button reports a like (1).
 */
public class GetMessage720ListAdapter extends RecyclerView.Adapter<GetMessage720ListAdapter.ViewHolder> {

    public Context context;
    public Activity activity;
    /**
     * Replaced by the constructor argument, which is held by reference, not copied.
     */
    public List<GetMessage720ListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Must be set through setListener before any row is tapped, since both click handlers call it
     * directly.
     */
    public OnItemActionListener listener;

    public GetMessage720ListAdapter(Context context, List<GetMessage720ListBean.DataBean> dataList, Activity activity) {
        this.context = context;
        this.dataList = dataList;
        this.activity = activity;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list720, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GetMessage720ListBean.DataBean item = dataList.get(position);
        List<String> imgList = item.getImgList();
        // Only the first picture is loaded; with a null or empty list nothing is loaded into
        // iv_01.
        if (imgList != null && imgList.size() > 0) {
            ImageLoadUtils.loadImage("https://portal.example/" + imgList.get(0), holder.iv_01);
        }
        holder.tv_01.setText(item.getTitle());
        // upnum is a String, so setText shows it as text rather than looking it up as a resource
        // id.
        holder.tv_02.setText(item.getUpnum());
        // 已点赞的不能再点
        holder.ll_01.setEnabled(!item.isZanNow());
        holder.ll_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemAction(1, position);
            }
        });
        holder.rl_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report comes first, then the page: tapping row 3 calls onItemAction(2, 3)
                // and then opens the page of dataList.get(3).
                listener.onItemAction(2, position);
                activity.startActivity(new Intent(activity, WebViewActivity2.class)
                        .putExtra("url", "https://portal.example/" + dataList.get(position).getH5url()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_01;
        public ImageView iv_01;
        public TextView tv_01;
        public LinearLayout ll_01;
        public TextView tv_02;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_01 = itemView.findViewById(R.id.rl_01);
            iv_01 = itemView.findViewById(R.id.iv_01);
            tv_01 = itemView.findViewById(R.id.tv_01);
            ll_01 = itemView.findViewById(R.id.ll_01);
            tv_02 = itemView.findViewById(R.id.tv_02);
        }
    }

    /**
     * Implemented by the hosting screen; the adapter itself never changes upnum or zanNow, so any
     * such change must be made by the implementer on dataList.
     */
    public interface OnItemActionListener {
        void onItemAction(int type, int position);
    }
}
