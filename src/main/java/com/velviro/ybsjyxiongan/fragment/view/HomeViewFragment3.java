/*
 * Shows the first four entries of a parcelable list from the fragment arguments as four tiles,
 * each with a rounded image, a name and an optional star rating. Ratings appear only when the
 * first entry has a level; setLevelRating then turns each entry's level string into a star count
 * or hides that tile's rating row. A click on a tile image opens a detail screen whose kind is
 * chosen by the first entry's type and whose data comes from that tile's entry. The list must hold
 * at least four entries, and the context stored at view creation is reused by the click listeners.
 */
package com.velviro.ybsjyxiongan.fragment.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.eat.EatDeailActivity;
import com.velviro.ybsjyxiongan.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjyxiongan.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjyxiongan.entity.HomeFragmentSelectBean;

import java.util.ArrayList;

public class HomeViewFragment3 extends Fragment {
    /**
     * Replaced in onCreateView by the list from the arguments; the empty list here holds only
     * until then.
     */
    public ArrayList<HomeFragmentSelectBean> homeList = new ArrayList<>();
    /**
     * Taken from getContext when the view is created and reused later by the click listeners to
     * start activities.
     */
    public Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_view3, container, false);
        ButterKnife.bind(this, view);
        // Needs arguments holding this key; the code below reads indices 0 to 3 unconditionally,
        // so a list with fewer than four entries throws IndexOutOfBoundsException.
        homeList = getArguments().getParcelableArrayList("listHomeFragmentSelect");
        context = getContext();

        final ImageView iv_01 = view.findViewById(R.id.iv_01);
        final TextView tv_01 = view.findViewById(R.id.tv_01);
        final RatingBar rb_01 = view.findViewById(R.id.rb_01);
        final RelativeLayout rl_01 = view.findViewById(R.id.rl_01);
        final ImageView iv_02 = view.findViewById(R.id.iv_02);
        final TextView tv_02 = view.findViewById(R.id.tv_02);
        final RatingBar rb_02 = view.findViewById(R.id.rb_02);
        final RelativeLayout rl_02 = view.findViewById(R.id.rl_02);
        final ImageView iv_03 = view.findViewById(R.id.iv_03);
        final TextView tv_03 = view.findViewById(R.id.tv_03);
        final RatingBar rb_03 = view.findViewById(R.id.rb_03);
        final RelativeLayout rl_03 = view.findViewById(R.id.rl_03);
        final ImageView iv_04 = view.findViewById(R.id.iv_04);
        final TextView tv_04 = view.findViewById(R.id.tv_04);
        final RatingBar rb_04 = view.findViewById(R.id.rb_04);
        final RelativeLayout rl_04 = view.findViewById(R.id.rl_04);

        // Filled by position: entry 0 goes to tile 01, entry 1 to tile 02, and so on.
        ImageLoadUtils.loadRoundImage(homeList.get(0).getImage(), iv_01, 5);
        ImageLoadUtils.loadRoundImage(homeList.get(1).getImage(), iv_02, 5);
        ImageLoadUtils.loadRoundImage(homeList.get(2).getImage(), iv_03, 5);
        ImageLoadUtils.loadRoundImage(homeList.get(3).getImage(), iv_04, 5);
        tv_01.setText(homeList.get(0).getName());
        tv_02.setText(homeList.get(1).getName());
        tv_03.setText(homeList.get(2).getName());
        tv_04.setText(homeList.get(3).getName());

        // Only the first entry's level is checked, so if it is null or empty all four rating rows
        // are hidden even when other entries have a level.
        if (TextUtils.isEmpty(homeList.get(0).getLavel())) {
            rl_01.setVisibility(View.GONE);
            rl_02.setVisibility(View.GONE);
            rl_03.setVisibility(View.GONE);
            rl_04.setVisibility(View.GONE);
        } else {
            rl_01.setVisibility(View.VISIBLE);
            rl_02.setVisibility(View.VISIBLE);
            rl_03.setVisibility(View.VISIBLE);
            rl_04.setVisibility(View.VISIBLE);
            // setLevelRating below replaces this value for any recognized level and hides the row
            // for any other.
            rb_01.setRating(2);
            rb_02.setRating(2);
            rb_03.setRating(2);
            rb_04.setRating(2);

            // Each tile is then decided by its own entry; for example an entry with level "AAA"
            // shows 3 stars, and one with no recognized level has its row hidden.
            setLevelRating(0, rl_01, rb_01);
            setLevelRating(1, rl_02, rb_02);
            setLevelRating(2, rl_03, rb_03);
            setLevelRating(3, rl_04, rb_04);
        }

        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens the scenic spot screen and type 1 the hotel screen, both with the
                // id as "guid"; any other value opens the food screen with name, str2, str3 and
                // the id as "getFid".
                if (homeList.get(0).getType() == 0) {
                    //景区页
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra(
                            "guid", homeList.get(0).getId()));
                } else if (homeList.get(0).getType() == 1) {
                    //酒店
                    context.startActivity(new Intent(context, HotelDetailsActivity.class).putExtra(
                            "guid", homeList.get(0).getId()));
                } else {
                    //美食详情
                    context.startActivity(new Intent(context, EatDeailActivity.class).
                            putExtra("title", homeList.get(0).getName()).
                            putExtra("image", homeList.get(0).getStr2()).
                            putExtra("content", homeList.get(0).getStr3()).
                            putExtra("getFid", homeList.get(0).getId()));
                }
            }
        });
        // The screen kind is still taken from entry 0, not entry 1, so all four tiles open the
        // same kind of screen; only the id and texts come from this tile's entry.
        iv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeList.get(0).getType() == 0) {
                    //景区页
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra(
                            "guid", homeList.get(1).getId()));
                } else if (homeList.get(0).getType() == 1) {
                    //酒店
                    context.startActivity(new Intent(context, HotelDetailsActivity.class).putExtra(
                            "guid", homeList.get(1).getId()));
                } else {
                    //美食详情
                    context.startActivity(new Intent(context, EatDeailActivity.class).
                            putExtra("title", homeList.get(1).getName()).
                            putExtra("image", homeList.get(1).getStr2()).
                            putExtra("content", homeList.get(1).getStr3()).
                            putExtra("getFid", homeList.get(1).getId()));
                }
            }
        });
        // Same as the tiles above, with entry 2 supplying the id and texts.
        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeList.get(0).getType() == 0) {
                    //景区页
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra(
                            "guid", homeList.get(2).getId()));
                } else if (homeList.get(0).getType() == 1) {
                    //酒店
                    context.startActivity(new Intent(context, HotelDetailsActivity.class).putExtra(
                            "guid", homeList.get(2).getId()));
                } else {
                    //美食详情
                    context.startActivity(new Intent(context, EatDeailActivity.class).
                            putExtra("title", homeList.get(2).getName()).
                            putExtra("image", homeList.get(2).getStr2()).
                            putExtra("content", homeList.get(2).getStr3()).
                            putExtra("getFid", homeList.get(2).getId()));
                }
            }
        });
        // Same as the tiles above, with entry 3 supplying the id and texts.
        iv_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeList.get(0).getType() == 0) {
                    //景区页
                    context.startActivity(new Intent(context, ScenicSpotDetailsActivity4.class).putExtra(
                            "guid", homeList.get(3).getId()));
                } else if (homeList.get(0).getType() == 1) {
                    //酒店
                    context.startActivity(new Intent(context, HotelDetailsActivity.class).putExtra(
                            "guid", homeList.get(3).getId()));
                } else {
                    //美食详情
                    context.startActivity(new Intent(context, EatDeailActivity.class).
                            putExtra("title", homeList.get(3).getName()).
                            putExtra("image", homeList.get(3).getStr2()).
                            putExtra("content", homeList.get(3).getStr3()).
                            putExtra("getFid", homeList.get(3).getId()));
                }
            }
        });

        // The root view returned is the inflated layout with all four tiles filled and their
        // listeners set.
        return view;
    }

    /**
     * Maps the entry's level by exact match: "A" to "AAAAA" give 1 to 5 stars, so "AAAA" gives 4;
     * a lowercase string, six letters or null match nothing and hide the layout.
     */
    public final void setLevelRating(int index, RelativeLayout relativeLayout, RatingBar ratingBar) {
        // -1 marks that no recognized level was found.
        int ra = -1;
        if (TextUtils.equals(homeList.get(index).getLavel(), "A")) {
            ra = 1;
        } else if (TextUtils.equals(homeList.get(index).getLavel(), "AA")) {
            ra = 2;
        } else if (TextUtils.equals(homeList.get(index).getLavel(), "AAA")) {
            ra = 3;
        } else if (TextUtils.equals(homeList.get(index).getLavel(), "AAAA")) {
            ra = 4;
        } else if (TextUtils.equals(homeList.get(index).getLavel(), "AAAAA")) {
            ra = 5;
        }
        // The layout is hidden or shown on each call, so a row shown by the caller is hidden again
        // when its own level is unrecognized.
        if (ra == -1) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            ratingBar.setRating(ra);
        }
    }
}
