/*
 * Shows a RecyclerView list of recommended eat items, each row inflated from item_eat_tuijian2
 * with a title and an image loaded from a fixed host plus the item's image path.
 * onCreateViewHolder inflates a row and ViewHolder looks up its child views once, so binding later
 * only fills them in. onBindViewHolder sets the image and title for a position and wires two taps:
 * the image opens the eat detail screen and the shop label opens the shop list screen. Neither tap
 * passes any item data, so every row opens the same two screens.
 */
package com.velviro.ybsjyxiongan.adapter.eat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ActivityNavigator;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.eat.EatDeailActivity;
import com.velviro.ybsjyxiongan.activity.eat.EatShopListActivity;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class ListEatTuijianAdapter2 extends RecyclerView.Adapter<ListEatTuijianAdapter2.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this with the caller's list reference rather than a copy, so the
     * caller's later changes to that list show up after a notify call.
     */
    public List<ListAdapterBean> items = new ArrayList<>();

    public ListEatTuijianAdapter2(Context context, List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ListEatTuijianAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eat_tuijian2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListEatTuijianAdapter2.ViewHolder holder, final int position) {
        // getImageUrlRec is appended to a fixed host prefix, so it is expected to hold a path
        // relative to that host.
        ImageLoadUtils.loadImage("https://app.example/" + items.get(position).getImageUrlRec(), holder.image);
        holder.titleView.setText(items.get(position).getTetil());

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.startActivity(EatDeailActivity.class);
            }
        });

        holder.shopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.startActivity(EatShopListActivity.class);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list's size; an empty list shows no rows.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView image;
        public TextView titleView, subtitleView, shopButton;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_01);
            titleView = view.findViewById(R.id.tv_01);
            subtitleView = view.findViewById(R.id.tv_02);
            shopButton = view.findViewById(R.id.tv_03);
            container = view.findViewById(R.id.rl_01);
        }
    }
}
