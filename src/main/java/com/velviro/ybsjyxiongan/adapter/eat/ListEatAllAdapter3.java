/*
 * Adapter for the food list that shows each dish's first image, name, HTML introduction and
 * recommended-business count in the item_eat_tuijian layout. Two areas per row are clickable:
 * view_01 opens the shop list for the dish, and view_02 opens the dish detail screen with its
 * name, full image list, introduction and fid.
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

import java.util.List;

public class ListEatAllAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once in the constructor from the given context and reused in onCreateViewHolder.
     */
    public LayoutInflater inflater;
    public Context context;
    public List<GetFoodBean.DataBean> dataList;

    public ListEatAllAdapter3(Context context,List<GetFoodBean.DataBean> dataList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder creates only TypeTwoViewHolder.
        TypeTwoViewHolder typeTwoViewHolder = (TypeTwoViewHolder) holder;
        ImageLoadUtils.loadImage("https://server.example/"+dataList.get(position).getFileurl().split(",")[0], typeTwoViewHolder.imageView);
        typeTwoViewHolder.titleText.setText(dataList.get(position).getName());
        typeTwoViewHolder.introText.setText(Html.fromHtml(dataList.get(position).getIntroduction()));
        // The count is the size of the proposalbusiness list, prefixed with "" so setText gets a
        // String and not an int resource id.
        typeTwoViewHolder.countText.setText(""+dataList.get(position).getProposalbusiness().size());

        typeTwoViewHolder.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, EatShopListActivity.class)
                        .putExtra("title",dataList.get(position).getName())
                        .putExtra("getFid",dataList.get(position).getFid()));

            }
        });

        // Unlike the shop click, the detail click also sends the full fileurl and the raw HTML
        // introduction for the detail screen to render.
        typeTwoViewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new TypeTwoViewHolder(inflater.inflate(R.layout.item_eat_tuijian, parent, false));
    }

    public class TypeTwoViewHolder extends RecyclerView.ViewHolder {

        public View shopLayout,detailLayout;
        public TextView ajiText, titleText, countText,introText;
        public ImageView imageView;

        /**
         * Holds both click targets plus the text fields; each is found once when the row is
         * inflated.
         */
        public TypeTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            titleText = itemView.findViewById(R.id.tv_01);
            ajiText = itemView.findViewById(R.id.ajiID);
            countText = itemView.findViewById(R.id.tv_03);
            introText = itemView.findViewById(R.id.tv_02);
            shopLayout = itemView.findViewById(R.id.view_01);
            detailLayout = itemView.findViewById(R.id.view_02);
        }

    }
}
