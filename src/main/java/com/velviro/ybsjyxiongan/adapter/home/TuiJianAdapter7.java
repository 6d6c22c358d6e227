/*
 * Shows tourist routes as RecyclerView rows, reusing the item_tuijian6 layout and holder fields of
 * the hot-spot adapter. Each row gets the route logo from a fixed base address plus its stored
 * path, the route name, its type and a suggested number of days. Tapping the row opens
 * RouteDetailsActivity with the route's guid and mc. Rows are read from the list passed to the
 * constructor, which the caller keeps and must report changes to.
 */
package com.velviro.ybsjyxiongan.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.route.RouteDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetTouristLinesBean;

import java.util.ArrayList;
import java.util.List;

public class TuiJianAdapter7 extends RecyclerView.Adapter<TuiJianAdapter7.ViewHolder> {
    public Context context;
    public List<GetTouristLinesBean.DataBean> dataList = new ArrayList<>();

    public TuiJianAdapter7(Context context, List<GetTouristLinesBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian6, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The stored logo is treated as a path under a fixed base address, so a full address here
        // would be appended rather than used as is.
        ImageLoadUtils.loadImage("https://api.travel-guide.example/" + dataList.get(position).getLlogo(), holder.imageTj6);
        holder.titleTj6.setText(dataList.get(position).getLname());
        // Concatenating an empty string turns the type value into text, whatever its declared
        // type.
        holder.tv_02.setText(dataList.get(position).getLtype() + "");
        // Reads 'suggested play days: N days'. For example, playday 3 shows 建议游玩天数：3天.
        holder.tv_01.setText("建议游玩天数：" + dataList.get(position).getPlayday() + "天");

        // position is captured at bind time and the click reads dataList at that index. After the
        // list changes, the adapter must be notified so rows are rebound before they are tapped.
        holder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the key names guid or mc change here, they must change the same way wherever
                // these extras are read.
                context.startActivity(new Intent(context, RouteDetailsActivity.class)
                        .putExtra("guid", dataList.get(position).getGuid())
                        .putExtra("mc", dataList.get(position).getMc()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Same ids as the hot-spot holder because the layout is shared. Bound in the constructor by
     * ButterKnife.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tj6)
        public TextView titleTj6;
        @BindView(R.id.image_tj6)
        public ImageView imageTj6;
        @BindView(R.id.item2)
        public RelativeLayout item2;
        @BindView(R.id.tv_02)
        public TextView tv_02;
        @BindView(R.id.tv_01)
        public TextView tv_01;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
