/*
 * Shows GetAllConlumnBean.DataBean titles as rounded labels. Each bind gives a label a new random
 * translucent background and a random text colour, so colours change whenever a row is rebound or
 * recycled. Taps on a title go to the adapter's own OnItemClickListener with the bound position.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.DisplayUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetAllConlumnBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RobotAdapter3 extends RecyclerView.Adapter<RobotAdapter3.ViewHolder> {

    public List<GetAllConlumnBean.DataBean> items = new ArrayList<>();
    public Context context;

    public RobotAdapter3(Context context,List<GetAllConlumnBean.DataBean> items) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f5f5f5"));
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_robot4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.titleText.setText(items.get(position).getTitle());

        // setBackground needs API 16; on older versions the title keeps its layout background but
        // still gets a random text colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.titleText.setBackground(createBackground());
        }
        // Colours are random on every bind, so the same item can show different colours after it
        // scrolls away and back.
        holder.titleText.setTextColor(randomColor());

        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_01);
        }
    }

    //随机生成颜色
    public final Drawable createBackground() {
        // A new drawable is made for each call, so rows never share a background. Alpha 50 out of
        // 255 makes the fill about 20% opaque, and each colour channel is drawn from 0 to 254.
        GradientDrawable drawable = new GradientDrawable();
        // The corner radius is 30 converted by DisplayUtils.dpToPxFloat, so labels shorter than
        // twice that radius get fully rounded ends.
        drawable.setCornerRadius(DisplayUtils.dpToPxFloat(30f));
        //带透明随机的颜色
        drawable.setColor(Color.argb(50, new Random().nextInt(255),
                new Random().nextInt(255), new Random().nextInt(255)));
        return drawable;
    }

    public final int randomColor() {
        //三个0-254的随机数值
        int r = new Random().nextInt(255);
        int g = new Random().nextInt(255);
        int b = new Random().nextInt(255);
        // Unlike the background, this colour has full alpha, so the text is drawn fully opaque
        // over the faint fill.
        return Color.rgb(r, g, b);
    }

    /**
     * Null until set; while it is null, title taps are ignored.
     */
    public OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}
