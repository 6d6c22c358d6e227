/*
 * Adapter for the full food list, showing each dish's first image, name, HTML introduction and the
 * number of recommended businesses. Tapping the shop area opens the shop list for that dish, and
 * tapping the image opens the dish detail screen; both pass the dish's name and fid, and the
 * detail screen also gets the raw image list and introduction.
 */
package com.velviro.ybsjyxiongan.adapter.eat;

import android.content.Context;
import android.content.Intent;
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
import com.velviro.ybsjyxiongan.activity.eat.EatDeailActivity;
import com.velviro.ybsjyxiongan.activity.eat.EatShopListActivity;
import com.velviro.ybsjyxiongan.entity.GetFoodBean;

import java.util.ArrayList;
import java.util.List;

public class AllEatListAdapter extends RecyclerView.Adapter<AllEatListAdapter.ViewHolder> {
    public Context context;
    public List<GetFoodBean.DataBean> dataList = new ArrayList<>();

    public AllEatListAdapter(Context context,List<GetFoodBean.DataBean> dataList) {
       this.context = context;
       this.dataList = dataList;
    }

    @NonNull
    @Override
    public AllEatListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eat_all_list, parent,false);
        return new AllEatListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageLoadUtils.loadImage("https://server.example/"+dataList.get(position).getFileurl().split(",")[0],holder.imageView);
        holder.nameText.setText(dataList.get(position).getName());
        // Html.fromHtml renders the markup stored in the introduction instead of showing the tags
        // as text.
        holder.introText.setText(Html.fromHtml(dataList.get(position).getIntroduction()));
        // Concatenating with "" turns the count into a String, since setText(int) would treat the
        // number as a string resource id.
        holder.countText.setText(""+dataList.get(position).getProposalbusiness().size());
        holder.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, EatShopListActivity.class)
                        .putExtra("title",dataList.get(position).getName())
                        .putExtra("getFid",dataList.get(position).getFid()));

            }
        });
        // The detail screen receives the whole comma-separated fileurl, not just the first image
        // shown here.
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

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView ajiText,nameText,countText,introText;
        public ImageView imageView;
        public View shopLayout;

        /**
         * Views are looked up once per holder and reused for every item the holder is bound to.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_01);
            nameText = view.findViewById(R.id.tv_01);
            ajiText = view.findViewById(R.id.ajiID);
            countText = view.findViewById(R.id.tv_03);
            shopLayout = view.findViewById(R.id.view_01);
            introText = view.findViewById(R.id.tv_02);
        }

    }
}
