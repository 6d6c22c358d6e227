/*
 * Lists complaint records, each showing its type, reason, creation time and an optional grid of
 * attached images. A row starts collapsed, showing one reason view and an expand button. Expanding
 * shows the other reason view, the image grid and a collapse button, and collapsing restores the
 * first state. Image names come from a comma-separated field and go to a nested adapter that shows
 * them three per row.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.StringUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetControlListBean;

import java.util.ArrayList;
import java.util.List;

public class ComplainListAdapter extends RecyclerView.Adapter<ComplainListAdapter.ViewHolder> {
    public Context context;
    public List<GetControlListBean.DataBean> dataList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView type;
        public TextView reason;
        public TextView reasonShort;
        public TextView createTime;
        public RecyclerView imagesView;
        public ImageView expandButton;
        public ImageView collapseButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.tv_01);
            reason = itemView.findViewById(R.id.tv_02);
            reasonShort = itemView.findViewById(R.id.tv_03);
            createTime = itemView.findViewById(R.id.tv_04);
            imagesView = itemView.findViewById(R.id.rv_01);
            expandButton = itemView.findViewById(R.id.iv_01);
            collapseButton = itemView.findViewById(R.id.iv_02);
        }
    }

    public ComplainListAdapter(Context context, List<GetControlListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complain, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind resets the collapsed state first, because a reused holder may still be
        // expanded from an earlier item.
        holder.reasonShort.setVisibility(View.GONE);
        holder.imagesView.setVisibility(View.GONE);
        holder.collapseButton.setVisibility(View.GONE);
        holder.expandButton.setVisibility(View.VISIBLE);
        holder.reason.setVisibility(View.VISIBLE);

        holder.type.setText(dataList.get(position).getCtype());
        holder.reason.setText(dataList.get(position).getCreason());
        holder.reasonShort.setText(dataList.get(position).getCreason());
        // createtime must hold a decimal long value; Long.parseLong throws NumberFormatException
        // on a null, empty or non-numeric value.
        holder.createTime.setText("投诉时间：" + StringUtils.formatDateTime(Long.parseLong(dataList.get(position).getCreatetime())));
        holder.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the expanded state, tv_03, the image grid and the collapse button are
                // visible, and tv_02 and the expand button are gone.
                holder.reasonShort.setVisibility(View.VISIBLE);
                holder.imagesView.setVisibility(View.VISIBLE);
                holder.collapseButton.setVisibility(View.VISIBLE);
                holder.expandButton.setVisibility(View.GONE);
                holder.reason.setVisibility(View.GONE);
            }
        });
        holder.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.reasonShort.setVisibility(View.GONE);
                holder.imagesView.setVisibility(View.GONE);
                holder.collapseButton.setVisibility(View.GONE);
                holder.expandButton.setVisibility(View.VISIBLE);
                holder.reason.setVisibility(View.VISIBLE);
            }
        });

        String images = dataList.get(position).getCimages();
        if (!TextUtils.isEmpty(images)) {
            // For example, "a.jpg,b.jpg,c.jpg" yields three entries, which fill one grid row of
            // three columns.
            String[] imagesArray = images.split(",");
            ArrayList<String> mlist = new ArrayList<>();
            for (int i = 0; i < imagesArray.length; i++) {
                mlist.add(imagesArray[i]);
            }
            // A new adapter and layout manager are created on each bind, so the nested grid always
            // matches the current item.
            ComplainListImagesAdapter adapter = new ComplainListImagesAdapter(context, mlist);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            holder.imagesView.setLayoutManager(layoutManager);
            holder.imagesView.setAdapter(adapter);
            // Nested scrolling is turned off so that the grid does not scroll on its own inside
            // the outer list.
            holder.imagesView.setNestedScrollingEnabled(false);
        } else {
            // Clearing the adapter drops any images that a reused holder still shows from an
            // earlier item.
            holder.imagesView.setAdapter(null);
        }
        holder.imagesView.setFocusableInTouchMode(false);
       holder.imagesView.requestFocus();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
