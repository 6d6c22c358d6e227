/*
 * Lists entertainment entries, each with an image, a title and a remark that can be folded to a
 * short view or unfolded to a long one. Expand and collapse buttons swap which remark view and
 * which button is visible. The adapter measures the short text view once and stores a
 * characters-per-line estimate in a field that all rows share. It uses that estimate to decide
 * whether a remark is long enough to need the expand button.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetEntertainmentListBean;

import java.util.ArrayList;
import java.util.List;

public class AmusementListAdapter extends RecyclerView.Adapter<AmusementListAdapter.ViewHolder> {
    public Context context;
    public List<GetEntertainmentListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Estimated number of characters per line of the short remark view; 0 means it has not been
     * measured yet.
     */
    public int maxCharsPerLine = 0;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView expandButton;
        public ImageView collapseButton;
        public ImageView image;
        public TextView title;
        public TextView remarkShort;
        public TextView remarkLong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgID);
            title = itemView.findViewById(R.id.titleID);
            remarkShort = itemView.findViewById(R.id.tv_01);
            expandButton = itemView.findViewById(R.id.iv_01);
            remarkLong = itemView.findViewById(R.id.tv_02);
            collapseButton = itemView.findViewById(R.id.iv_02);
        }
    }

    public AmusementListAdapter(Context context, List<GetEntertainmentListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoadUtils.loadImage("https://files.example/" + dataList.get(position).getFileurl(), holder.image);
        holder.title.setText(dataList.get(position).getName());
        // Both remark views get the same text, and only their visibility decides which one the
        // user sees.
        holder.remarkLong.setText(dataList.get(position).getRemark());
        holder.remarkShort.setText(dataList.get(position).getRemark());
        holder.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unfolding hides the short text and the expand button and shows the long text
                // with the collapse button; the collapse handler below does the reverse.
                holder.remarkShort.setVisibility(View.GONE);
                holder.expandButton.setVisibility(View.GONE);

                holder.remarkLong.setVisibility(View.VISIBLE);
                holder.collapseButton.setVisibility(View.VISIBLE);
            }
        });
        holder.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.remarkLong.setVisibility(View.GONE);
                holder.collapseButton.setVisibility(View.GONE);

                holder.remarkShort.setVisibility(View.VISIBLE);
                holder.expandButton.setVisibility(View.VISIBLE);
            }
        });
        if(maxCharsPerLine==0){
            // The measurement is posted so that it runs after layout, when getWidth no longer
            // returns 0. The bind that posts it still sees maxCharsPerLine as 0 in the length
            // check below, so any non-empty remark gets the expand button on that bind. Example: a
            // width of 600 px and a text size of 30 px give 600/30 - 2 = 18 characters per line.
            holder.remarkShort.post(() -> {
                // 获取文本控件宽度
                int screenWidth = holder.remarkShort.getWidth();
                // 获取字体大小
                float textSize = holder.remarkShort.getTextSize();
                // 计算每行最大字符数
                maxCharsPerLine = (int) (screenWidth / textSize)-2;
            });
        }
        // 判断长文本是否超过三行
        if (dataList.get(position).getRemark().length() > maxCharsPerLine * 3) {
            // Remarks longer than three estimated lines start folded with the expand button shown;
            // at 18 characters per line, a 60-character remark exceeds 54 and lands here.
            holder.remarkLong.setVisibility(View.GONE);
            holder.collapseButton.setVisibility(View.GONE);

            holder.remarkShort.setVisibility(View.VISIBLE);
            holder.expandButton.setVisibility(View.VISIBLE);

        } else {
            // Shorter remarks also start folded, but without an expand button. Both branches set
            // every view's visibility, which resets any state a recycled holder carries from an
            // earlier toggle.
            holder.remarkLong.setVisibility(View.GONE);
            holder.collapseButton.setVisibility(View.GONE);

            holder.remarkShort.setVisibility(View.VISIBLE);
            holder.expandButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
