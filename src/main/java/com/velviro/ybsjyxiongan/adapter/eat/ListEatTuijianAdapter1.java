/*
 * Adapter for the recommended food grid built from item_eat_tuijian2, showing each dish's first
 * image, name and recommended-business count. Tapping the image opens the dish detail screen with
 * name, images, introduction and fid, and tapping tv_03 opens the shop list with only the dish's
 * fid.
 */
package com.velviro.ybsjyxiongan.adapter.eat;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.eat.EatDeailActivity;
import com.velviro.ybsjyxiongan.activity.eat.EatShopListActivity;
import com.velviro.ybsjyxiongan.entity.GetProposalFoodBean;

import java.util.ArrayList;
import java.util.List;

public class ListEatTuijianAdapter1 extends RecyclerView.Adapter<ListEatTuijianAdapter1.ViewHolder> {

    public Context context;
    /**
     * Replaced by the constructor argument, so the adapter works on the caller's own list.
     */
    public List<GetProposalFoodBean.DataBean> dataList = new ArrayList<>();

    public ListEatTuijianAdapter1(Context context, List<GetProposalFoodBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eat_tuijian2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The server address is prepended to the first comma-separated path of fileurl; a single
        // path with no comma is used whole.
        ImageLoadUtils.loadImage("https://server.example/"+dataList.get(position).getFileurl().split(",")[0], holder.imageView);

        holder.nameText.setText(dataList.get(position).getName());
        // "" + turns the business count into a String, so setText shows the number rather than
        // looking up a resource id.
        holder.countText.setText(""+dataList.get(position).getProposalbusiness().size());

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context,EatDeailActivity.class)
                        .putExtra("title",dataList.get(position).getName())
                        .putExtra("image",dataList.get(position).getFileurl())
                        .putExtra("content",dataList.get(position).getIntroduction())
                        .putExtra("getFid",dataList.get(position).getFid()));
            }
        });

        // Only getFid is passed to the shop list here; no title extra is set.
        holder.shopText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, EatShopListActivity.class)
                        .putExtra("getFid",dataList.get(position).getFid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText, countText, shopText;
        public RelativeLayout layout;

        /**
         * Row views are found once per holder; rl_01 is looked up along with the others but is not
         * used by onBindViewHolder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            countText = itemView.findViewById(R.id.tv_02);
            shopText = itemView.findViewById(R.id.tv_03);
            layout = itemView.findViewById(R.id.rl_01);
        }
    }
}
