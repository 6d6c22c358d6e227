/*
 * Shows hotel records in the item_hotel_list1 layout, with views bound by ButterKnife instead of
 * findViewById. Each bind fills the logo, name, address, phone, a price with a yuan sign, and the
 * dicname value. It also makes three views clickable: the logo opens HotelDetailsActivity with the
 * guid, the phone text dials the number, and the address text opens a map chooser at the hotel's
 * coordinates. Unlike HotelListAdapter2, the address and phone text views serve as the map and
 * call buttons themselves.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ActivityNavigator;
import app.common.MapNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetHotelBean;

import java.util.ArrayList;
import java.util.List;

public class HotelListAdapter3 extends RecyclerView.Adapter<HotelListAdapter3.ViewHolder> {
    public Context context;
    public List<GetHotelBean.DataBean> hotels = new ArrayList<>();

    public HotelListAdapter3(Context context, List<GetHotelBean.DataBean> hotels) {
        this.context = context;
        this.hotels = hotels;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        String hlogo = hotels.get(position).getHlogo();
        // Only the first comma-separated logo path is loaded, and a null or empty logo skips the
        // load.
        if (!TextUtils.isEmpty(hlogo)){
            String[] split = hlogo.split(",");
            ImageLoadUtils.loadImage("https://tourism.example/"+split[0],holder.iv_01);
        }
        holder.tv_01.setText(hotels.get(position).getHname());
        holder.tv_02.setText(hotels.get(position).getHaddress());
        holder.tv_03.setText(hotels.get(position).getHphone());
        // tv04 is the raw price that is searched, while price holds the text that is shown; both
        // start with the same value.
        String tv04 = hotels.get(position).getPrice();
        String price = hotels.get(position).getPrice();
        // 去掉价格中“起”及其后的部分
        if (!TextUtils.isEmpty(tv04)){
            int flag = tv04.indexOf("起");
            // The cut happens only when 起 follows at least one character: "288起" becomes "288" and
            // shows as "￥288". A price that starts with 起 or lacks it is shown whole.
            if (flag > 0){
                price = tv04.substring(0,flag);
            }
        }
        holder.tv_04.setText("￥"+price);
        holder.tv_05.setText(hotels.get(position).getDicname());


        // The logo acts as the detail button and passes only the guid under the "guid" key.
        holder.iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, HotelDetailsActivity.class)
                        .putExtra("guid",hotels.get(position).getGuid()));
            }
        });
        // 电话
        holder.tv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.callPhone(hotels.get(position).getHphone());
            }
        });
        // 地图
        holder.tv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // parseDouble throws if lat or lon is null or not numeric text, so the chooser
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_list1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_01)
        public ImageView iv_01;
        @BindView(R.id.tv_01)
        public TextView tv_01;
        @BindView(R.id.tv_02)
        public TextView tv_02;
        @BindView(R.id.tv_03)
        public TextView tv_03;
        @BindView(R.id.tv_04)
        public TextView tv_04;
        @BindView(R.id.tv_05)
        public TextView tv_05;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through
            // HotelListAdapter3$ViewHolder_ViewBinding and throws if a required view is missing.
            // The returned Unbinder is not kept, so the fields stay set for the holder's whole
            // life.
            ButterKnife.bind(this, view);
        }
    }

}
