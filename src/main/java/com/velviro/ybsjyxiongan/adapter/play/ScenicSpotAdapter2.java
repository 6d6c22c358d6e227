/*
 * Shows recommended lines from server beans in the scenic-spot row layout: an image from a file
 * URL, a name, a day count and up to two day-plan summaries. Each bind reads the bean at that
 * position, and the day-plan branch decides for each row which of tv_04 and tv_05 are visible.
 * Rows are recycled, so every branch sets the visibility of both views explicitly instead of
 * relying on the previous row's state. Tapping a row opens the scenic-spot details screen with the
 * row's name.
 */
package com.velviro.ybsjyxiongan.adapter.play;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.play.ScenicSpotDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetProposalLineBean;

import java.util.Arrays;
import java.util.List;

/**
 * Rows come from server items, and a row's click sends the row's own name; titles is not read.
 */
public class ScenicSpotAdapter2 extends RecyclerView.Adapter<ScenicSpotAdapter2.ViewHolder> {
    public Context context;
    /**
     * Held by reference from the constructor; getItemCount and every bind read it directly, so it
     * must not be null.
     */
    public List<GetProposalLineBean.DataBean> items;
    public List<String> titles = Arrays.asList("狼牙山旅游景区", "邢台九龙峡", "平山忽忽水", "狼牙山旅游景区", "邢台九龙峡", "平山忽忽水", "狼牙山旅游景区", "邢台九龙峡", "平山忽忽水");

    public ScenicSpotAdapter2(Context context, List<GetProposalLineBean.DataBean> items) {
        Arrays.asList(R.drawable.f_image, R.drawable.e, R.drawable.d, R.drawable.f_image, R.drawable.e, R.drawable.d, R.drawable.f_image, R.drawable.e, R.drawable.d);
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The file URL is used as given, with no server prefix added as the route adapters do, and
        // the placeholder drawable shows while it loads.
        Glide.with(context).load(items.get(position).getFileurl()).apply(RequestOptions.placeholderOf(R.drawable.rectangle_main55_main55_0dp)).into(holder.imageTj6);
        holder.titleTj6.setText(items.get(position).getName());
        // tv_03 shows the day count with a day-unit character appended, so 2 is shown as 2
        // followed by that character.
        holder.tv_03.setText(items.get(position).getDaynum() + "天");
        holder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ScenicSpotDetailsActivity.class).putExtra("ScenicSpotDetailsActivityTitle", items.get(position).getName()));
            }
        });
        // With exactly one plan, tv_04 shows its content and tv_05 is hidden. If that single
        // plan's content is empty, size 1 fails the size-2 test as well, so control reaches the
        // final branch and both views are hidden.
        if ((items.get(position).getDayplan().size() == 1) && (!TextUtils.isEmpty(items.get(position).getDayplan().get(0).getContent()))) {
            holder.tv_04.setVisibility(View.VISIBLE);
            holder.tv_04.setText(items.get(position).getDayplan().get(0).getContent());
            holder.tv_05.setVisibility(View.GONE);
        } else if (items.get(position).getDayplan().size() == 2) {
            if (!TextUtils.isEmpty(items.get(position).getDayplan().get(0).getContent())) {
                holder.tv_04.setVisibility(View.VISIBLE);
                holder.tv_04.setText(items.get(position).getDayplan().get(0).getContent());
            } else {
                holder.tv_04.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(items.get(position).getDayplan().get(1).getContent())) {
                holder.tv_05.setVisibility(View.VISIBLE);
                holder.tv_05.setText(items.get(position).getDayplan().get(1).getContent());
            } else {
                holder.tv_05.setVisibility(View.GONE);
            }
        } else {
            // Zero plans, or three or more, hide both summaries. getDayplan must return a non-null
            // list, since size is called on it in every bind.
            holder.tv_04.setVisibility(View.GONE);
            holder.tv_05.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same row layout as ScenicSpotAdapter, which is why this holder binds the
        // same ids plus tv_03 through tv_05.
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_scenicspot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_tj6)
        public ImageView imageTj6;
        @BindView(R.id.title_tj6)
        public TextView titleTj6;
        @BindView(R.id.item2)
        public RelativeLayout item2;

        @BindView(R.id.tv_02)
        public TextView tv_02;
        @BindView(R.id.tv_03)
        public TextView tv_03;
        @BindView(R.id.tv_04)
        public TextView tv_04;
        @BindView(R.id.tv_05)
        public TextView tv_05;


        public ViewHolder(View view) {
            super(view);
            //这句不能少，不然无法绑定
            ButterKnife.bind(this, view);
        }
    }

}
