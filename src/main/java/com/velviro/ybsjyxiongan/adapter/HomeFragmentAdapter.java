/*
 * Shows a mixed home-page list of scenic spots, hotels and food entries, one row per
 * HomeFragmentSelectBean. onBindViewHolder loads the item's image, sets title and subtitle, shows
 * the label only when it has text, and shows the divider view only on the first row. Tapping the
 * image chooses a details screen by the item's type and passes it the data that screen needs.
 * Context and list come in through the constructor.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.eat.EatDeailActivity;
import com.velviro.ybsjyxiongan.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjyxiongan.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjyxiongan.entity.HomeFragmentSelectBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentAdapter extends RecyclerView.Adapter<HomeFragmentAdapter.ViewHolder> {

    public Context context;
    /**
     * Starts empty but is replaced by the list passed to the constructor.
     */
    public List<HomeFragmentSelectBean> itemList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView photo;
        public TextView titleView;
        public TextView labelView;
        public TextView subtitleView;
        public View dividerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            photo = itemView.findViewById(R.id.iv_01);
            titleView = itemView.findViewById(R.id.tv_01);
            labelView = itemView.findViewById(R.id.tv_02);
            subtitleView = itemView.findViewById(R.id.tv_03);
            dividerView = itemView.findViewById(R.id.view_01);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Both branches are needed because holders are recycled: without the else, a holder first
        // used at position 0 would keep its divider at later positions.
        if (position == 0) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }

        // getImage is passed to the loader as is, with no base address added, so it must already
        // be a full address.
        ImageLoadUtils.loadImage(itemList.get(position).getImage(), holder.photo);

        holder.titleView.setText(itemList.get(position).getName());
        holder.subtitleView.setText(itemList.get(position).getStr1());

        // TextUtils.isEmpty is true for both null and "", so either hides the label; the visible
        // branch restores visibility a recycled row may have lost.
        if (TextUtils.isEmpty(itemList.get(position).getLavel())) {
            holder.labelView.setVisibility(View.GONE);
        } else {
            holder.labelView.setVisibility(View.VISIBLE);
            holder.labelView.setText(itemList.get(position).getLavel());
        }

        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens the scenic spot screen and 1 the hotel screen, both with the id
                // under "guid"; every other type, such as 2 or -1, falls through to the food
                // screen.
                if (itemList.get(position).getType() == 0) {
                    // 景点
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class)
                            .putExtra("guid", itemList.get(position).getId()));
                } else if (itemList.get(position).getType() == 1) {
                    // 酒店
                    context.startActivity(new Intent(context, HotelDetailsActivity.class)
                            .putExtra("guid", itemList.get(position).getId()));
                } else {
                    // The food screen gets its content from extras rather than loading it, so str2
                    // is passed as the image and str3 as the content, with the id under "getFid".
                    context.startActivity(new Intent(context, EatDeailActivity.class)
                            .putExtra("title", itemList.get(position).getName())
                            .putExtra("image", itemList.get(position).getStr2())
                            .putExtra("content", itemList.get(position).getStr3())
                            .putExtra("getFid", itemList.get(position).getId()));
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_home_fragment, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the caller's list by reference, so size and contents track that list.
     */
    public HomeFragmentAdapter(Context context, List<HomeFragmentSelectBean> itemList) {
        this.context = context;
        this.itemList = itemList;

        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
