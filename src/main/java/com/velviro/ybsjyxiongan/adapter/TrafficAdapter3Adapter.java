/*
 * Shows a list of strings as text rows and serves as the horizontal stop list under an open
 * transit row. Only the first and last items are styled: everything from their first "*" to the
 * end is drawn in a fixed color. Middle items are set as plain text.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;

import java.util.ArrayList;
import java.util.List;

public class TrafficAdapter3Adapter extends RecyclerView.Adapter<TrafficAdapter3Adapter.ViewHolder> {

    public Context context;
    public List<String> items = new ArrayList<>();
    /**
     * One span object is reused for every styled item.
     */
    public ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.parseColor("#f5f5f5"));

    public TrafficAdapter3Adapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_traffic_c2, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = items.get(position);
        // With a single item, that item is both first and last; a list of 5 styles positions 0 and
        // 4 only.
        if (position == 0 || position == items.size() - 1) {
            // 设置片段颜色
            SpannableString spannableString = new SpannableString(item);
            int starIndex = item.indexOf("*");
            // starIndex > 0 skips both a missing star (-1) and a star at index 0. For example,
            // "Stop*1" has its star at index 4, so "*1" is colored.
            if (starIndex > 0) {
                spannableString.setSpan(highlightSpan, starIndex, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.textView.setText(spannableString);
        } else {
            holder.textView.setText(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_01);
        }
    }

}
