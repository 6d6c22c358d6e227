/*
 * Binds shopping entries to rows that show a first image, a name and an HTML remark that can be
 * expanded or collapsed. Each row holds two remark views and two buttons. The expand click hides
 * the short remark and its button and shows the full remark with the collapse button, and the
 * collapse click reverses that. Whether the expand button shows at all depends on the remark
 * length compared with maxLines. maxLines is a characters-per-line estimate shared by all rows and
 * measured once, from a row laid out during an early bind.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetShoppingListBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.ViewHolder> {

    public Context context;
    public List<GetShoppingListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Stays 0 until the posted measurement in onBindViewHolder runs. While it is 0, the length
     * test becomes "length > 0", so any non-empty remark shows the expand button.
     */
    public int maxLines = 0;   // 每行可显示的字数

    public ShoppingListAdapter(Context context, List<GetShoppingListBean.DataBean> shoppingList) {
        this.context = context;
        this.dataList = shoppingList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first entry of the comma-separated file list is used and appended to a fixed
        // base address; for example "a.jpg,b.jpg" loads the base plus "a.jpg".
        String imgUrl = "https://portal.example/" + dataList.get(position).getFileurl().split(",")[0];
        ImageLoadUtils.loadImage(imgUrl, holder.imageView);
        holder.titleView.setText(dataList.get(position).getName());

        // 展开后的备注内容
        holder.expandedRemarkView.setText(Html.fromHtml(dataList.get(position).getRemark()));
        // 备注内容
        holder.remarkView.setText(Html.fromHtml(dataList.get(position).getRemark()));
        // 展开操作
        holder.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.remarkView.setVisibility(View.GONE);
                holder.expandButton.setVisibility(View.GONE);
                holder.expandedRemarkView.setVisibility(View.VISIBLE);
                holder.collapseButton.setVisibility(View.VISIBLE);
            }
        });
        // 收缩操作
        holder.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.expandedRemarkView.setVisibility(View.GONE);
                holder.collapseButton.setVisibility(View.GONE);
                holder.remarkView.setVisibility(View.VISIBLE);
                holder.expandButton.setVisibility(View.VISIBLE);
            }
        });

        // 备注内容超过三行则显示展开按钮
        if (maxLines == 0) {
            // post defers the read until after layout, when getWidth returns the real width;
            // reading it during the first bind could give 0.
            holder.remarkView.post(new Runnable() {
                @Override
                public void run() {
                    // Width divided by text size gives roughly how many characters fit on a line,
                    // minus 2 as a margin. For example, a 600 px view with 30 px text gives 600 /
                    // 30 - 2 = 18, so remarks longer than 54 characters get an expand button.
                    maxLines = (int) (holder.remarkView.getWidth() / holder.remarkView.getTextSize()) - 2;
                }
            });
        }
        // The raw remark length, HTML markup included, is compared with three lines' worth of
        // characters. Both branches reset all four views, so a recycled row drops any expanded
        // state it had before.
        if (dataList.get(position).getRemark().length() > maxLines * 3) {
            holder.expandedRemarkView.setVisibility(View.GONE);
            holder.collapseButton.setVisibility(View.GONE);
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.expandButton.setVisibility(View.VISIBLE);
        } else {
            holder.expandedRemarkView.setVisibility(View.GONE);
            holder.collapseButton.setVisibility(View.GONE);
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.expandButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;   // 图片
        public TextView titleView;    // 标题
        public TextView remarkView;   // 备注内容
        public ImageView expandButton;// 展开按钮

        public TextView expandedRemarkView;   // 展开备注内容
        public ImageView collapseButton;      // 收缩按钮

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgID);
            titleView = itemView.findViewById(R.id.titleID);
            remarkView = itemView.findViewById(R.id.tv_01);
            expandButton = itemView.findViewById(R.id.iv_01);

            expandedRemarkView = itemView.findViewById(R.id.tv_02);
            collapseButton = itemView.findViewById(R.id.iv_02);
        }
    }

}
