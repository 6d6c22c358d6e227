/*
 * Shows a list of image slots for ChoiceBean items. An item whose getStr1() is null or empty shows
 * only image3. Any other item shows image1, with the picture loaded from getStr1(), and image2.
 * Taps on image3 and on image2 go to the same listener with the bound position, so the host must
 * check the item itself to tell an empty slot from a filled one. The list passed to the
 * constructor is kept by reference, so a caller that changes it must notify the adapter.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;

import java.util.ArrayList;
import java.util.List;

public class OnlineComplainImagesAdapter extends RecyclerView.Adapter<OnlineComplainImagesAdapter.ViewHolder> {

    /**
     * The constructor replaces this list, so the empty list only lasts until construction; a null
     * argument makes getItemCount throw.
     */
    public List<ChoiceBean> items = new ArrayList<>();
    public Context context;


    public OnlineComplainImagesAdapter(Context context, List<ChoiceBean> items) {
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_complain_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (TextUtils.isEmpty(items.get(position).getStr1())) {
            // All three visibilities are set in both branches because a recycled holder keeps
            // whatever visibility the previous item gave it.
            holder.image1.setVisibility(View.GONE);
            holder.image2.setVisibility(View.GONE);
            holder.image3.setVisibility(View.VISIBLE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            holder.image2.setVisibility(View.VISIBLE);
            holder.image3.setVisibility(View.GONE);

            // Only image1 is loaded from the item; image2 keeps what its layout defines.
            ImageLoadUtils.loadImage(items.get(position).getStr1(), holder.image1);
        }

        // The listener field is read at click time, so a listener set after binding still gets
        // taps; the position reported is the one captured when this holder was last bound.
        holder.image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });


        holder.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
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
        public ImageView image1, image2, image3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.iv_01);
            image2 = itemView.findViewById(R.id.iv_02);
            image3 = itemView.findViewById(R.id.iv_03);
        }
    }

    /**
     * Typed as the listener interface of ListLiveVideoHomeAdapter, so hosts must pass that type;
     * while it is null, taps are ignored.
     */
    public ListLiveVideoHomeAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListLiveVideoHomeAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
