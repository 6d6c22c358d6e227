/*
 * Lists facility entries as rows of item_hotel_details_facilities. Each row shows an icon loaded
 * from a fixed base address plus ChoiceBean.getStr1 and a title taken from getStr2. The ViewHolder
 * gets its two views through ButterKnife.bind, which fills the @BindView fields by their ids.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 民宿设施配置
 */
public class HotelDetailsFacilitiesAdapter extends RecyclerView.Adapter<HotelDetailsFacilitiesAdapter.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so getItemCount
     * follows that list's current size.
     */
    public List<ChoiceBean> choiceList = new ArrayList<>();

    public HotelDetailsFacilitiesAdapter(Context context, List<ChoiceBean> choiceList) {
        this.context = context;
        this.choiceList = choiceList;
    }
    @Override
    public HotelDetailsFacilitiesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_hotel_details_facilities, parent, false);
        return new HotelDetailsFacilitiesAdapter.ViewHolder(itemLayout);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // 将Url里面的图片设置到imageview上
        ImageLoadUtils.loadImage("https://api.travel.example/"+choiceList.get(i).getStr1() , holder.iv_01);

        // 设置标题
        holder.tv_01.setText(choiceList.get(i).getStr2());

    }

    @Override
    public int getItemCount() {
        return  choiceList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_01)
        public ImageView iv_01;
        @BindView(R.id.tv_01)
        public TextView tv_01;
        public ViewHolder(View itemView) {
            super(itemView);
            // This call must stay in the constructor so iv_01 and tv_01 are set before
            // onBindViewHolder uses them; ButterKnife throws if either id is missing from the row
            // layout.
            ButterKnife.bind(this, itemView);

        }
    }
}
