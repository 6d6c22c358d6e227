/*
 * Shows shops in a RecyclerView, one row per GetShoppingListBean2.DataBean in shopList.
 * onCreateViewHolder inflates item_hotel_shop_list, ViewHolder looks up the row's views once, and
 * onBindViewHolder fills them and wires three click actions. The details area opens
 * ShopDetailsActivity with the shop's guid, the call icon dials the shop's phone, and the map icon
 * opens a map chooser at the shop's coordinates. No constructor sets context or shopList, so the
 * caller must assign both before the list is laid out, because inflation, binding and getItemCount
 * all read them.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ActivityNavigator;
import app.common.MapNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.shop.ShopDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetShoppingListBean2;

import java.util.List;

public class GetShopListAdapter extends RecyclerView.Adapter<GetShopListAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start activities from the click listeners.
     */
    public Context context;
    public List<GetShoppingListBean2.DataBean> shopList;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView photo;
        public ImageView callButton;
        public ImageView mapButton;
        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        public TextView badgeView;
        public View detailsArea;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            photo = itemView.findViewById(R.id.iv_01);
            callButton = itemView.findViewById(R.id.iv_02);
            mapButton = itemView.findViewById(R.id.iv_03);
            nameView = itemView.findViewById(R.id.tv_01);
            phoneView = itemView.findViewById(R.id.tv_02);
            addressView = itemView.findViewById(R.id.tv_03);
            badgeView = itemView.findViewById(R.id.tv_04);
            detailsArea = itemView.findViewById(R.id.view_01);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // 顺带加载第一张图片
        ImageLoadUtils.loadImage("https://app.example/"+shopList.get(position).getSimges().split(",")[0], holder.photo);

        holder.nameView.setText(shopList.get(position).getSname());
        holder.phoneView.setText("电话：" + shopList.get(position).getSphone());
        holder.addressView.setText("地址：" + shopList.get(position).getSaddress());

        // Hidden on every bind, so a recycled row never keeps a badge shown.
        holder.badgeView.setVisibility(View.GONE);

        // Each listener reads shopList at the position captured when this row was bound, not at
        // click time.
        holder.detailsArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ShopDetailsActivity.class)
                        .putExtra("guid", shopList.get(position).getGuid()));
            }
        });

        holder.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.callPhone(shopList.get(position).getSphone());
            }
        });

        holder.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Double.parseDouble throws NumberFormatException for non-numeric text and
                // NullPointerException for null, so lat and lng must hold numeric strings.
                final double lat = Double.parseDouble(shopList.get(position).getLat());
                final double lng = Double.parseDouble(shopList.get(position).getLng());
                // The map chooser gets the shop name, not its street address, as its label.
                final String address = shopList.get(position).getSname();
                MapNavigator.showMapChooser(context, lat, lng, address);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_hotel_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }
}
