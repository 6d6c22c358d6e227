/*
 * Shows shops in a RecyclerView using the item_hotel_shop_list3 row layout, with data and context
 * supplied through the constructor. ViewHolder looks up the photo, name, address and phone views
 * plus two clickable layouts, and onBindViewHolder fills them from shopList. Tapping the photo
 * opens ShopDetailsActivity with the shop's guid, tapping the call layout dials the phone, and
 * tapping the map layout opens a map chooser at the shop's latitude and longitude. Unlike the
 * first-row layout, address and phone are shown without any prefix text.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ActivityNavigator;
import app.common.MapNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.shop.ShopDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetShoppingListBean2;

import java.util.ArrayList;
import java.util.List;

public class GetShopListAdapter3 extends RecyclerView.Adapter<GetShopListAdapter3.ViewHolder> {

    public Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list.
     */
    public List<GetShoppingListBean2.DataBean> shopList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;
        public TextView nameView;
        public TextView addressView;
        public TextView phoneView;
        public LinearLayout callLayout;
        public LinearLayout mapLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            photo = itemView.findViewById(R.id.iv_01);
            nameView = itemView.findViewById(R.id.tv_01);
            addressView = itemView.findViewById(R.id.tv_02);
            phoneView = itemView.findViewById(R.id.tv_03);
            callLayout = itemView.findViewById(R.id.ll_01);
            mapLayout = itemView.findViewById(R.id.ll_02);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // 顺带加载第一张图片
        ImageLoadUtils.loadImage("https://app.example/"+shopList.get(position).getSimges().split(",")[0], holder.photo);

        holder.nameView.setText(shopList.get(position).getSname());
        holder.addressView.setText(shopList.get(position).getSaddress());
        holder.phoneView.setText(shopList.get(position).getSphone());

        // The photo, not the whole row, is the tap target for opening the shop's details.
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ShopDetailsActivity.class)
                        .putExtra("guid", shopList.get(position).getGuid()));
            }
        });

        holder.callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.callPhone(shopList.get(position).getSphone());
            }
        });

        holder.mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Double.parseDouble throws NumberFormatException for non-numeric text and
                // NullPointerException for null, so both coordinates must be numeric strings.
                final double lat = Double.parseDouble(shopList.get(position).getLat());
                final double lng = Double.parseDouble(shopList.get(position).getLng());
                final String address = shopList.get(position).getSname();
                MapNavigator.showMapChooser(context, lat, lng, address);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_hotel_shop_list3, parent, false);
        return new ViewHolder(view);
    }


    /**
     * The list is kept by reference, not copied, so the caller's later changes to it show up here
     * once RecyclerView rebinds.
     */
    public GetShopListAdapter3(Context context, List<GetShoppingListBean2.DataBean> shopList) {
        this.context = context;
        this.shopList = shopList;
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }
}
