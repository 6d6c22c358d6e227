/*
 * Lists restaurants from the restaurant response in a RecyclerView, showing each one's picture,
 * name and address and, when the main screen has stored a location, its straight-line distance
 * from that location. Rows are inflated in onCreateViewHolder and their views cached by
 * ViewHolder; onBindViewHolder fills the views and attaches three tap handlers that read the shop
 * at the bound position. Those handlers dial the shop's phone number, offer a map app chooser for
 * navigating to it, and open the shop details screen with the shop's sid as the guid extra. The
 * distance reads the static MainActivity.lastLatLonPoint at bind time, so rows bound before a
 * location was stored show no distance until they are bound again.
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

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.activity.eat.EatShopDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetRestaurantBean;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this with the caller's list reference, so rows follow changes the
     * caller makes to that list once the adapter is notified.
     */
    public List<GetRestaurantBean.DataBean> shops = new ArrayList<>();

    public ShopListAdapter(Context context, List<GetRestaurantBean.DataBean> shops) {
        this.context = context;
        this.shops = shops;
    }

    @NonNull
    @Override
    public ShopListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eat_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopListAdapter.ViewHolder holder, final int position) {

        ImageLoadUtils.loadImage("https://app.example/" + shops.get(position).getBusinessfileurl(), holder.image);

        holder.nameView.setText(shops.get(position).getBusinessname());
        // The distance is worked out only once a location has been stored in
        // MainActivity.lastLatLonPoint; a non-numeric latitude or longitude text makes parseDouble
        // throw NumberFormatException.
        if (MainActivity.lastLatLonPoint != null) {

            // Shops without coordinates fall back to fixed default coordinates
            int distance = (int) AMapUtils.calculateLineDistance(
                    new LatLng(
                            Double.parseDouble(TextUtils.isEmpty(shops.get(position).getLat()) ? "39" : shops.get(position).getLat()),
                            Double.parseDouble(TextUtils.isEmpty(shops.get(position).getLon()) ? "116" : shops.get(position).getLon())
                    ),
                    new LatLng(
                            MainActivity.lastLatLonPoint.getLatitude(),
                            MainActivity.lastLatLonPoint.getLongitude()
                    )
            );
            // calculateLineDistance gives metres as a float, cast to int above. Below 1000 it
            // shows in metres; otherwise integer division truncates to whole kilometres, so 999
            // shows 999 m, 1999 shows 1 km and 2500 shows 2 km.
            if (distance < 1000) {
                holder.distanceView.setText(distance + " m");
            } else {
                holder.distanceView.setText(distance / 1000 + " km");
            }
        } else {
            // Clearing the text matters because holders are recycled: without it a row could keep
            // the distance of the shop it showed before.
            holder.distanceView.setText("");
        }

        holder.addressView.setText(shops.get(position).getAddress());

        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the other listeners here, this reads the shop at the position captured when
                // the row was bound.
                ActivityNavigator.callPhone(shops.get(position).getTel());
            }
        });

        holder.navigateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These are parsed when tapped, without the defaults used for the distance; a shop
                // with an empty latitude or longitude is not navigated to.
                if (TextUtils.isEmpty(shops.get(position).getLat()) || TextUtils.isEmpty(shops.get(position).getLon())) {
                    return;
                }
                // Both strings are non-empty at this point, but text that is not a number still
                // makes parseDouble throw NumberFormatException.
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
                context.startActivity(new Intent(context, EatShopDetailsActivity.class).putExtra("guid", shops.get(position).getSid() + ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView navigateIcon;
        public TextView nameView;
        public TextView distanceView;
        public TextView addressView;
        public TextView extraView;
        public LinearLayout phoneLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_01);
            navigateIcon = view.findViewById(R.id.iv_02);
            nameView = view.findViewById(R.id.tv_01);
            addressView = view.findViewById(R.id.tv_02);
            extraView = view.findViewById(R.id.tv_03);
            // The distance text comes from tv_05, while tv_03 is bound to extraView.
            distanceView = view.findViewById(R.id.tv_05);
            phoneLayout = view.findViewById(R.id.ll_01);
        }
    }
}
