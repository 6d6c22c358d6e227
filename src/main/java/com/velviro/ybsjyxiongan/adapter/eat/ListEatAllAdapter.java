/*
 * Adapter for a recommended food list where every row uses the item_eat_tuijian layout, showing an
 * image and a title. Tapping a row's shop area opens the shop list screen titled with that row's
 * title.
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
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.eat.EatShopListActivity;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.List;

public class ListEatAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    public LayoutInflater inflater;
    public Context context;
    public List<ListAdapterBean> dataList;

    public ListEatAllAdapter(Context context, List<ListAdapterBean> dataList) {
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


        // The cast holds because onCreateViewHolder only ever creates TypeTwoViewHolder.
        TypeTwoViewHolder typeTwoViewHolder = (TypeTwoViewHolder) holder;
        // getImageUrlRec is treated as a path relative to the server address and loaded as a
        // single image.
        ImageLoadUtils.loadImage("https://server.example/" + dataList.get(position).getImageUrlRec(), typeTwoViewHolder.imageView);
        typeTwoViewHolder.titleText.setText(dataList.get(position).getTetil());

        // Only the title is passed to the shop list here, with no fid extra.
        typeTwoViewHolder.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, EatShopListActivity.class)
                        .putExtra("title", dataList.get(position).getTetil()));
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored; each row gets the same layout.
        return new TypeTwoViewHolder(inflater.inflate(R.layout.item_eat_tuijian, parent, false));
    }

    public class TypeTwoViewHolder extends RecyclerView.ViewHolder {

        public TextView ajiText, titleText, countText;
        public ImageView imageView;
        public View shopLayout;

        public TypeTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
            titleText = itemView.findViewById(R.id.tv_01);
            ajiText = itemView.findViewById(R.id.ajiID);
            countText = itemView.findViewById(R.id.tv_03);
            shopLayout = itemView.findViewById(R.id.view_01);
        }

    }
}
