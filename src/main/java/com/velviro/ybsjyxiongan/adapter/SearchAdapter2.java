/*
 * Shows search results, one row per ListAdapterBean, each with a title, a category icon and label
 * picked by type modulo 8, and a MyFlowLayout filled with clickable tag views. There is no
 * constructor, so the caller sets context and dataList before the list is shown, and sets
 * flowMaxWidth and tagClickListener before rows are bound, because addTagViews reads both. Each
 * bind empties the row's flow layout and calls addTagViews, which builds one TextView per tag and
 * marks it with its row and tag index, so the one shared listener can tell which tag was tapped.
 * The tag words come from a fixed array, the same for every row.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.DisplayUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.view.MyFlowLayout;

import java.util.Arrays;
import java.util.List;

public class SearchAdapter2 extends RecyclerView.Adapter<SearchAdapter2.ViewHolder> {

    public Context context;
    public List<ListAdapterBean> dataList;
    /**
     * Shared by every tag view; it receives the tapped view, whose getTag() is an int[] of row
     * position and tag index.
     */
    public View.OnClickListener tagClickListener;
    /**
     * In pixels; addTagViews caps each tag view's width at this value minus dpToPx(20).
     */
    public int flowMaxWidth;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(dataList.get(position).getTetil());
        holder.typeText.setText(dataList.get(position).getTetil());
        // Same mapping as in the other search list: type 13 gives 13 % 8 = 5 and the case 5 icon
        // and label, while a negative type matches no case and leaves the title in typeText.
        switch (dataList.get(position).getType() % 8) {
            case 0:
                holder.icon.setImageResource(R.drawable.item_search_strategy);
                holder.typeText.setText("·攻略");
                break;
            case 1:
                holder.icon.setImageResource(R.drawable.item_search_shopping);
                holder.typeText.setText("·购物");
                break;
            case 2:
                holder.icon.setImageResource(R.drawable.item_search_traffic);
                holder.typeText.setText("·交通");
                break;
            case 3:
                holder.icon.setImageResource(R.drawable.item_search_scenic_spot);
                holder.typeText.setText("·景区");
                break;
            case 4:
                holder.icon.setImageResource(R.drawable.item_search_eat);
                holder.typeText.setText("·美食");
                break;
            case 5:
                holder.icon.setImageResource(R.drawable.item_search_line);
                holder.typeText.setText("·线路");
                break;
            case 6:
                holder.icon.setImageResource(R.drawable.item_search_play);
                holder.typeText.setText("·娱乐");
                break;
            case 7:
                holder.icon.setImageResource(R.drawable.item_search_hotel);
                holder.typeText.setText("·住宿");
                break;

        }
        String[] la = {"热词", "热词热词热词热词热词", "热词热词", "热词热词热词热词热词", "热词", "热词", "热词热词热词热词", "热词热词", "热词热词热词热词热词", "热词", "热词",};
        // Clearing first matters because holders are recycled: without it, a reused row would keep
        // the previous row's tags and add the new ones after them.
        holder.tagLayout.removeAllViews();
        List<String> tags = Arrays.asList(la);
        // The row position is passed so every tag view can report which result it belongs to.
        addTagViews(holder.tagLayout, tags, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView titleText, typeText;
        public MyFlowLayout tagLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_01);
            titleText = itemView.findViewById(R.id.tv_01);
            typeText = itemView.findViewById(R.id.tv_02);
            tagLayout = itemView.findViewById(R.id.flowLayout);
        }
    }

    /**
     * Appends one styled, clickable TextView per string to layout, in list order. It never clears
     * the layout, so the caller decides whether the tags replace or add to the ones already there.
     */
    public final void addTagViews(MyFlowLayout layout, List<String> tagList, int itemPosition) {
        for (int i = 0; i < tagList.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(tagList.get(i));
            textView.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // dpToPx converts density-independent sizes, giving each tag 5dp margins on all sides
            // and 10dp by 5dp padding whatever the screen density.
            layoutParams.setMargins(
                    DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5),
                    DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5)
            );
            textView.setLayoutParams(layoutParams);
            textView.setMaxWidth(flowMaxWidth - DisplayUtils.dpToPx(20));
            textView.setPadding(
                    DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(5),
                    DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(5)
            );

            textView.setClickable(true);
            textView.setBackgroundResource(R.drawable.btn_bg_selector);
            // This color state list replaces the black set above, so the text color can change
            // with the view's pressed or checked state.
            textView.setTextColor(context.getResources().getColorStateList(R.color.main_org_text_color_checked2));
            // item position and tag index for the click listener
            textView.setTag(new int[]{itemPosition, i});
            // For tag 2 of row 4 the listener sees getTag() as {4, 2}; the second number indexes
            // tagList, not dataList.
            textView.setOnClickListener(tagClickListener);
            layout.addView(textView);
        }

    }
}
