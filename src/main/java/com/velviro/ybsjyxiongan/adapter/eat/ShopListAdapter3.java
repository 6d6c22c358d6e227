/*
 * Lists restaurants from the restaurant response in a RecyclerView with picture, name, address and
 * phone text, but no distance. onCreateViewHolder inflates item_eat_shop_list3 and ViewHolder
 * caches its views; onBindViewHolder fills them and attaches three tap handlers that read the shop
 * at the bound position. The phone area dials the shop's tel, the navigate area opens a map app
 * chooser at the shop's coordinates, and tapping the image opens the shop details screen with the
 * shop's sid as the guid extra. Nothing is shared between rows except the adapter's context and
 * list.
 */
package com.velviro.ybsjyxiongan.adapter.eat;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.velviro.ybsjyxiongan.activity.eat.EatShopDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetRestaurantBean;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter3 extends RecyclerView.Adapter<ShopListAdapter3.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this with the caller's list reference, so rows follow the caller's
     * changes to that list after a notify call.
     */
    public List<GetRestaurantBean.DataBean> shops = new ArrayList<>();

    public ShopListAdapter3(Context context, List<GetRestaurantBean.DataBean> shops) {
        this.context = context;
        this.shops = shops;
    }

    @NonNull
    @Override
    public ShopListAdapter3.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eat_shop_list3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopListAdapter3.ViewHolder holder, final int position) {
        ImageLoadUtils.loadImage("https://app.example/" + shops.get(position).getBusinessfileurl(), holder.image);
        holder.nameView.setText(shops.get(position).getBusinessname());
        holder.addressView.setText(shops.get(position).getAddress());
        // The shown number is the same getTel value the phone area dials when tapped.
        holder.telView.setText(shops.get(position).getTel());

        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the shop at the position captured when this row was bound, as the other
                // listeners here do.
                ActivityNavigator.callPhone(shops.get(position).getTel());
            }
        });

        holder.navigateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A restaurant with an empty latitude or longitude is not navigated to.
                if (TextUtils.isEmpty(shops.get(position).getLat()) || TextUtils.isEmpty(shops.get(position).getLon())) {
                    return;
                }
                // Both strings are non-empty here, but text that is not a number still makes
                // parseDouble throw NumberFormatException.
                double lat = Double.parseDouble(shops.get(position).getLat());
                double lng = Double.parseDouble(shops.get(position).getLon());
                String name = shops.get(position).getBusinessname();

                MapNavigator.showMapChooser(context, lat, lng, name);
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sid is turned into text by concatenation and sent under the key guid.
                context.startActivity(new Intent(context, EatShopDetailsActivity.class).putExtra("guid",shops.get(position).getSid() + ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView nameView, addressView, telView;
        public LinearLayout phoneLayout, navigateLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_01);
            nameView = view.findViewById(R.id.tv_01);
            addressView = view.findViewById(R.id.tv_02);
            telView = view.findViewById(R.id.tv_03);
            // The navigate area is ll_01 and the phone area ll_02, the reverse of the order the
            // fields are declared in.
            navigateLayout = view.findViewById(R.id.ll_01);
            phoneLayout = view.findViewById(R.id.ll_02);
        }
    }
}
