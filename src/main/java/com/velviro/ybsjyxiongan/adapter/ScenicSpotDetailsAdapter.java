/*
 * Lists GetHotChildScenicBean.DataBean scenic spots with a picture, a name and, when a current
 * position is known, the straight-line distance from that position. The position comes from the
 * static MainActivity.lastLatLonPoint, which this adapter only reads. Distances therefore reflect
 * its value at bind time and are not refreshed when it changes unless the rows are rebound.
 * Tapping a row opens ScenicSpotDetailsActivity3 without passing any item data.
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

import app.common.ImageLoadUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.activity.play.ScenicSpotDetailsActivity3;
import com.velviro.ybsjyxiongan.entity.GetHotChildScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDetailsAdapter extends RecyclerView.Adapter<ScenicSpotDetailsAdapter.ViewHolder> {

    public List<GetHotChildScenicBean.DataBean> items = new ArrayList<>();
    public Context context;


    public ScenicSpotDetailsAdapter(Context context,List<GetHotChildScenicBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scenic_spot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoadUtils.loadImage(items.get(position).getFileurl(),holder.image);
        holder.titleText.setText(items.get(position).getScenicname());

        // When no position is known, the distance text is cleared, which also removes a value left
        // by a recycled holder.
        if (MainActivity.lastLatLonPoint != null){
            // An empty lat or lon is replaced by the fixed strings shown before parsing; a
            // non-empty value that is not a number makes Double.parseDouble throw
            // NumberFormatException during binding.
            float distance = AMapUtils.calculateLineDistance(
                    new LatLng(Double.parseDouble(TextUtils.isEmpty(items.get(position).getLat()) ? "39" : items.get(position).getLat()), Double.parseDouble(TextUtils.isEmpty(items.get(position).getLon()) ? "116" : items.get(position).getLon())),
                        new LatLng(MainActivity.lastLatLonPoint.getLatitude(), MainActivity.lastLatLonPoint.getLongitude()));

            // The float distance in metres is printed as is with an "m" suffix; for example,
            // 1520.5 shows as "1520.5m", with no rounding and no switch to kilometres.
            holder.distanceText.setText(distance + "m");

        }else {
            holder.distanceText.setText("");
        }

        holder.detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so the opened activity is not told which row was
                // tapped.
                context.startActivity(new Intent(context,ScenicSpotDetailsActivity3.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView  titleText,distanceText;
        public RelativeLayout detailsLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgID);
            titleText = itemView.findViewById(R.id.titleID);
            distanceText = itemView.findViewById(R.id.ajiID);

            // rl_01 is the tap target for the whole row.
            detailsLayout = itemView.findViewById(R.id.rl_01);

        }
    }




}
