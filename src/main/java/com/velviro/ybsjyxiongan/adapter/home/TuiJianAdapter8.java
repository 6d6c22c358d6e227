/*
 * Shows tourist routes in a second style using item_tuijian8. Each row shows the logo from a fixed
 * base address plus its path, the route name, a day count and the route type. Only the image opens
 * RouteDetailsActivity, with the route's guid and mc as extras. All rows read the list given to
 * the constructor, so the caller must notify the adapter after changing it.
 */
package com.velviro.ybsjyxiongan.adapter.home;

import android.content.Context;
import android.content.Intent;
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
import com.velviro.ybsjyxiongan.activity.route.RouteDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetTouristLinesBean;

import java.util.ArrayList;
import java.util.List;

public class TuiJianAdapter8 extends RecyclerView.Adapter<TuiJianAdapter8.ViewHolder> {
    public Context context;
    public List<GetTouristLinesBean.DataBean> dataList = new ArrayList<>();

    public TuiJianAdapter8(Context context, List<GetTouristLinesBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian8, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The logo is a path appended to a fixed base address, not a complete address.
        ImageLoadUtils.loadImage("https://api.travel-guide.example/" + dataList.get(position).getLlogo(), holder.iv_01);
        holder.tv_01.setText(dataList.get(position).getLname());
        // Reads as an N-day tour. For example, playday 2 shows 2日游.
        holder.tv_02.setText(dataList.get(position).getPlayday() + "日游");
        holder.tv_04.setText(dataList.get(position).getLtype());

        // Only the image is clickable, so taps elsewhere on the row do nothing. The index is the
        // position captured at bind time.
        holder.iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras keys guid and mc must match wherever the receiving side reads them.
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
     * Fields are filled by ButterKnife.bind from the ids in item_tuijian8.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_01)
        public TextView tv_01;
        @BindView(R.id.iv_01)
        public ImageView iv_01;
        @BindView(R.id.tv_02)
        public TextView tv_02;
        @BindView(R.id.tv_04)
        public TextView tv_04;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
