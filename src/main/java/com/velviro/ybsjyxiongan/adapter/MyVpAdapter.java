/*
 * Lays out a list of home-screen entries four to a ViewPager page. Each slot shows an image, a
 * name and an optional level label, and tapping a slot's image opens a detail screen. Page p is
 * built in instantiateItem from items 4p to 4p+3, added to the container, and later removed in
 * destroyItem. Items and context are public fields with no constructor, so the owner must assign
 * items before the pager calls getCount, and context before any image is tapped, since the click
 * handlers start activities through it.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.eat.EatDeailActivity;
import com.velviro.ybsjyxiongan.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjyxiongan.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjyxiongan.entity.HomeFragmentSelectBean;

import java.util.List;

public class MyVpAdapter extends PagerAdapter {

    /**
     * Read by index each time a page is built or a slot is tapped, so the lookup uses the list as
     * it is at that moment.
     */
    public List<HomeFragmentSelectBean> items ;
    public Context context;

    @Override
    public int getCount() {
        // Integer division keeps only full pages of four. For example, 10 items give 2 pages
        // showing items 0 to 7, and items 8 and 9 never appear; fewer than 4 items give no pages.
        return items.size() / 4;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,@NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container,final int position ) {
        // Inflated with no parent because instantiateItem adds the page to the container itself
        // just before returning it.
        final View view = View.inflate(container.getContext(), R.layout.item_home_viewpager, null);
        ImageView iv_01 = view.findViewById(R.id.iv_01);
        TextView name1 = view.findViewById(R.id.tv_01);
        TextView lavel1 = view.findViewById(R.id.tv_011);
        ImageView iv_02 = view.findViewById(R.id.iv_02);
        TextView name2 = view.findViewById(R.id.tv_02);
        TextView lavel2 = view.findViewById(R.id.tv_021);
        ImageView iv_03 = view.findViewById(R.id.iv_03);
        TextView name3 = view.findViewById(R.id.tv_03);
        TextView lavel3 = view.findViewById(R.id.tv_031);
        ImageView iv_04 = view.findViewById(R.id.iv_04);
        TextView name4 = view.findViewById(R.id.tv_04);
        TextView lavel4 = view.findViewById(R.id.tv_041);

        // Slot k on page p shows item p*4+k; on page 1 that is items 4, 5, 6 and 7.
        ImageLoadUtils.loadImage(items.get(position*4+0).getImage(),iv_01);
        ImageLoadUtils.loadImage(items.get(position*4+1).getImage(),iv_02);
        ImageLoadUtils.loadImage(items.get(position*4+2).getImage(),iv_03);
        ImageLoadUtils.loadImage(items.get(position*4+3).getImage(),iv_04);
        name1.setText(items.get(position*4+0).getName());
        name2.setText(items.get(position*4+1).getName());
        name3.setText(items.get(position*4+2).getName());
        name4.setText(items.get(position*4+3).getName());

        // Only the page's first item decides label visibility. If its level is empty, all four
        // labels are hidden; otherwise all four are shown, each with its own item's level, even
        // where that level is empty.
        if(TextUtils.isEmpty(items.get(position*4+0).getLavel())){
            lavel1.setVisibility(View.GONE);
            lavel2.setVisibility(View.GONE);
            lavel3.setVisibility(View.GONE);
            lavel4.setVisibility(View.GONE);
        }else {
            lavel1.setVisibility(View.VISIBLE);
            lavel2.setVisibility(View.VISIBLE);
            lavel3.setVisibility(View.VISIBLE);
            lavel4.setVisibility(View.VISIBLE);
            lavel1.setText(items.get(position*4+0).getLavel());
            lavel2.setText(items.get(position*4+1).getLavel());
            lavel3.setText(items.get(position*4+2).getLavel());
            lavel4.setText(items.get(position*4+3).getLavel());
        }

        // The click target depends on the item's type. Type 0 opens scenic-spot details and type 1
        // opens hotel details, both receiving the id as guid. Any other type opens the food detail
        // screen with the name as title, getStr2 as image, getStr3 as content and the id as
        // getFid. The other three slots repeat this with offsets 1 to 3.
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position*4+0).getType() == 0){
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra("guid", items.get(position*4+0).getId()));
                }else if (items.get(position*4+0).getType() == 1){
                    context.startActivity(new Intent(context, HotelDetailsActivity.class).putExtra("guid", items.get(position*4+0).getId()));

                }else {
                    context.startActivity(new Intent(context, EatDeailActivity.class)
                            .putExtra("title",items.get(position*4+0).getName())
                            .putExtra("image",items.get(position*4+0).getStr2())
                            .putExtra("content",items.get(position*4+0).getStr3())
                            .putExtra("getFid",items.get(position*4+0).getId()));
                }
            }
        });

        iv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position*4+1).getType() == 0){
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra("guid", items.get(position*4+1).getId()));
                }else if (items.get(position*4+1).getType() == 1){
                    context.startActivity(new Intent(context, HotelDetailsActivity.class).putExtra("guid", items.get(position*4+1).getId()));

                }else {
                    context.startActivity(new Intent(context, EatDeailActivity.class)
                            .putExtra("title",items.get(position*4+1).getName())
                            .putExtra("image",items.get(position*4+1).getStr2())
                            .putExtra("content",items.get(position*4+1).getStr3())
                            .putExtra("getFid",items.get(position*4+1).getId()));
                }
            }
        });

        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position*4+2).getType() == 0){
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra("guid", items.get(position*4+2).getId()));
                }else if (items.get(position*4+2).getType() == 1){
                    context.startActivity(new Intent(context, HotelDetailsActivity.class).putExtra("guid", items.get(position*4+2).getId()));

                }else {
                    context.startActivity(new Intent(context, EatDeailActivity.class)
                            .putExtra("title",items.get(position*4+2).getName())
                            .putExtra("image",items.get(position*4+2).getStr2())
                            .putExtra("content",items.get(position*4+2).getStr3())
                            .putExtra("getFid",items.get(position*4+2).getId()));
                }
            }
        });

        iv_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position*4+3).getType() == 0){
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra("guid", items.get(position*4+3).getId()));
                }else if (items.get(position*4+3).getType() == 1){
                    context.startActivity(new Intent(context, HotelDetailsActivity.class).putExtra("guid", items.get(position*4+3).getId()));

                }else {
                    context.startActivity(new Intent(context, EatDeailActivity.class)
                            .putExtra("title",items.get(position*4+3).getName())
                            .putExtra("image",items.get(position*4+3).getStr2())
                            .putExtra("content",items.get(position*4+3).getStr3())
                            .putExtra("getFid",items.get(position*4+3).getId()));
                }
            }
        });
        // The returned view is the page key: isViewFromObject matches against it, and destroyItem
        // removes it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,@NonNull Object object) {
        // Removing the view means a page that left the pager's window is rebuilt from scratch when
        // the user returns to it.
        container.removeView((View) object);
    }
}
