/*
 * Shows hotel records as rows of item_hotel_shop_list, the layout HotelListAdapter also uses, with
 * a logo, name, labelled phone and address, and level. Each bind fills the row from the hotel at
 * that position and wires three click handlers. The detail area opens HotelDetailsActivity with
 * the hotel's guid, and the phone icon dials the hotel's number. The map icon parses the hotel's
 * coordinates and passes them with its name to MapNavigator. The constructor keeps the caller's
 * list by reference, and every bind and click reads from it.
 */
package com.velviro.ybsjyxiongan.adapter.hotel;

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

import app.common.ActivityNavigator;
import app.common.MapNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetHotelBean;

import java.util.ArrayList;
import java.util.List;

public class HotelListAdapter2 extends RecyclerView.Adapter<HotelListAdapter2.ViewHolder> {
    public Context context;
    public List<GetHotelBean.DataBean> hotels = new ArrayList<>();

    public HotelListAdapter2(Context context, List<GetHotelBean.DataBean> hotels) {
        this.context = context;
        this.hotels = hotels;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        String hlogo = hotels.get(position).getHlogo();
        // A null or empty logo skips the load. Otherwise the value is split on commas and only the
        // first path is loaded after the host prefix, so "a.jpg,b.jpg" loads "a.jpg".
        if (!TextUtils.isEmpty(hlogo)){
            String[] split = hlogo.split(",");
            ImageLoadUtils.loadImage("https://tourism.example/"+split[0],holder.ivLogo);
        }
        holder.tvName.setText(hotels.get(position).getHname());
        holder.tvPhone.setText("电话："+ hotels.get(position).getHphone());
        holder.tvAddress.setText("地址："+ hotels.get(position).getHaddress());
        // Concatenating with an empty string turns the level into text, whatever type the getter
        // returns.
        holder.tvLevel.setText(""+hotels.get(position).getHlevel());

        holder.viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives only the hotel's guid, under the "guid" key.
                context.startActivity(new Intent(context, HotelDetailsActivity.class)
                        .putExtra("guid",hotels.get(position).getGuid()));
            }
        });

        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the hotel's own phone value, the same value shown with the label in
                // tvPhone.
                ActivityNavigator.callPhone(hotels.get(position).getHphone());
            }
        });

        holder.ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // parseDouble throws if lat or lon is null or not numeric text, so the map chooser
                // opens only for hotels whose coordinates parse as numbers.
                double lat = Double.parseDouble(hotels.get(position).getLat());
                double lon = Double.parseDouble(hotels.get(position).getLon());
                String hname = hotels.get(position).getHname();

                MapNavigator.showMapChooser(context,lat,lon,hname);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivLogo, ivPhone, ivMap;
        public TextView tvName, tvPhone, tvAddress,tvLevel;
        /**
         * Tapping the view_01 area, not the logo, opens the detail screen.
         */
        public View viewDetail;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_01);
            ivPhone = view.findViewById(R.id.iv_02);
            ivMap = view.findViewById(R.id.iv_03);

            tvName = view.findViewById(R.id.tv_01);
            tvPhone = view.findViewById(R.id.tv_02);
            tvAddress = view.findViewById(R.id.tv_03);
            tvLevel = view.findViewById(R.id.tv_04);

            viewDetail = view.findViewById(R.id.view_01);
        }
    }

}
