/*
 * Shows a list of evaluation entries in a RecyclerView, one row per EvaluateListBean, with the
 * user, the content, a rounded grade and a formatted time. The adapter keeps the caller's list
 * reference rather than a copy, so the caller must notify the adapter after changing that list.
 * onBindViewHolder rounds the grade once and uses that same integer for both the grade text and
 * the rating bar.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import app.common.StringUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.EvaluateListBean;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsAdapter1 extends RecyclerView.Adapter<HotelDetailsAdapter1.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so getItemCount needs that
     * argument to be non-null.
     */
    public List<EvaluateListBean> evaluateList = new ArrayList();

    public HotelDetailsAdapter1(Context context, List<EvaluateListBean> evaluateList) {
        this.context = context;
        this.evaluateList=evaluateList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_details1
                ,parent,false);
        return new  ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.userNameText.setText(evaluateList.get(i).getUser());
        holder.contentText.setText(evaluateList.get(i).getContent());

        // The grade text is built from an int, so it always ends in ".0"; for example, a rounded
        // grade of 4 shows as "4.0 分".
        int gradeInt = StringUtils.roundToInt(evaluateList.get(i).getGrade());
        holder.gradeText.setText(gradeInt +".0 分");
        long date = evaluateList.get(i).getTime();
        holder.timeText.setText(StringUtils.formatDate(date));

        // The rating bar gets the same rounded integer as the text, so the stars and the number
        // agree.
        holder.ratingBar.setRating(gradeInt);
    }

    @Override
    public int getItemCount() {
        return evaluateList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView userNameText,contentText,gradeText,timeText;
        public RatingBar ratingBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userNameText = itemView.findViewById(R.id.tv_01);
            contentText = itemView.findViewById(R.id.tv_02);
            gradeText = itemView.findViewById(R.id.tv_03);
            timeText = itemView.findViewById(R.id.tv_04);
            ratingBar = itemView.findViewById(R.id.rb_01);
        }
    }
}
