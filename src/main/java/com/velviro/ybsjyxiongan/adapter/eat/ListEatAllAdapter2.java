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

/**
 * Two-type adapter for the recommended food list: each item's getType picks either a top
 * image-only row or a regular row with image, title and a tappable count that opens the shop list.
 * No constructor is declared, so the caller must assign inflater, context and dataList before the
 * RecyclerView queries the adapter.
 */
public class ListEatAllAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public List<ListAdapterBean> dataList;

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The item's own type value becomes the view type, which onCreateViewHolder maps to a layout:
     * 1 gives the top banner row, 2 the regular row.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Holders are told apart by class, matching the layout chosen for their view type.
        if (holder instanceof TypeOneViewHolder) {
            TypeOneViewHolder typeOneViewHolder = (TypeOneViewHolder) holder;
            ImageLoadUtils.loadImage("https://server.example/" + dataList.get(position).getImageUrlRec(), typeOneViewHolder.imageView);


        } else if (holder instanceof TypeTwoViewHolder) {
            TypeTwoViewHolder typeTwoViewHolder = (TypeTwoViewHolder) holder;
            ImageLoadUtils.loadImage("https://server.example/" + dataList.get(position).getImageUrlRec(), typeTwoViewHolder.imageView);
            typeTwoViewHolder.titleText.setText(dataList.get(position).getTetil());

            // Only the count text is clickable in this layout, and it passes just the title to the
            // shop list.
            typeTwoViewHolder.countText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, EatShopListActivity.class)
                            .putExtra("title", dataList.get(position).getTetil()));
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            return new TypeOneViewHolder(inflater.inflate(R.layout.item_eat_tuijian_top, parent, false));
        } else if (viewType == 2) {
            return new TypeTwoViewHolder(inflater.inflate(R.layout.item_eat_tuijian, parent, false));
        }

        // Any view type other than 1 or 2 reaches this line.
        return null;
    }

    public class TypeTwoViewHolder extends RecyclerView.ViewHolder {

        public TextView ajiText, titleText, countText;
        public ImageView imageView;

        public TypeTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The regular row here looks up imgID and titleID, not the iv_01 and tv_01 ids used by
            // the other food adapters.
            imageView = itemView.findViewById(R.id.imgID);
            titleText = itemView.findViewById(R.id.titleID);
            ajiText = itemView.findViewById(R.id.ajiID);
            countText = itemView.findViewById(R.id.tv_03);
        }

    }

    public class TypeOneViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public TypeOneViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_01);
        }
    }
}
