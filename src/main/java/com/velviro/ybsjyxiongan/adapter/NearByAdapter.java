/*
 * Lists nearby places in a RecyclerView. Each row shows an optional logo, a name, an address and
 * the distance in kilometres, and a tap on the row acts according to the place's type.
 * onBindViewHolder fills a ViewHolder's cached views for a position and attaches a click listener.
 * That listener either opens a detail screen with the place id or hands the place's coordinates to
 * MapNavigator.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.MapNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.amuse.AmuseDetailsActivity;
import com.velviro.ybsjyxiongan.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjyxiongan.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjyxiongan.activity.shop.ShopDetailsActivity;
import com.velviro.ybsjyxiongan.entity.NearByFragmentBean;

import java.util.ArrayList;
import java.util.List;

public class NearByAdapter extends RecyclerView.Adapter<NearByAdapter.ViewHolder> {
    public Context context;
    public List<NearByFragmentBean> items = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public RelativeLayout container;
        public TextView name,address,distance;
        public ViewHolder(@NonNull View view) {
            super(view);
            icon = view.findViewById(R.id.iv_01);
            name = view.findViewById(R.id.tv_01);
            address = view.findViewById(R.id.tv_02);
            distance = view.findViewById(R.id.tv_03);
            container = view.findViewById(R.id.rl_01);
        }
    }

    public NearByAdapter(Context context, List<NearByFragmentBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_neargy, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // A logo value equal to "pois" hides the icon. Both branches set visibility because a
        // recycled holder may carry another row's state.
        if (TextUtils.equals("pois",items.get(position).getLogo())){
            holder.icon.setVisibility(View.GONE);
        }else {
            holder.icon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage( items.get(position).getLogo(),holder.icon);
        }

        holder.name.setText(items.get(position).getName());
        holder.address.setText(items.get(position).getAddress());
        // The distance is divided by 1000 and printed with two decimals, e.g. 1534 becomes "1.53
        // km". String.format uses the device's default locale, so the decimal separator can differ
        // between devices.
        holder.distance.setText("距离您 " + String.format("%.2f",items.get(position).getDistance() / 1000d) + " km");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Types 0 to 3 choose the detail activity, which receives the id as guid below.
                // Type 4 returns without doing anything, and type 5 also returns early after
                // opening a map chooser.
                switch (items.get(position).getType()){
                    case 0:
                        intent = new Intent(context, ScenicSpotDetailsActivity4.class);
                        break;
                    case 1:
                        intent = new Intent(context, HotelDetailsActivity.class);
                        break;
                    case 2:
                        intent = new Intent(context, ShopDetailsActivity.class);
                        break;
                    case 3:
                        intent = new Intent(context, AmuseDetailsActivity.class);
                        break;
                    case 4:

                        return;
                        case 5:
                            // Latitude and longitude arrive as strings. Double.parseDouble throws
                            // NumberFormatException on text that is not a number and
                            // NullPointerException on null.
                            double lat = Double.parseDouble(items.get(position).getLat());
                            double lon = Double.parseDouble(items.get(position).getLon());
                            String title = items.get(position).getName();
                            MapNavigator.showMapChooser(context,lat,lon,title);
                            return;

                }
                intent.putExtra("guid", items.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
