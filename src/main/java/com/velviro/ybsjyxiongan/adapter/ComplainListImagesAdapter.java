/*
 * Shows image file names as a grid of thumbnails, each loaded from the fixed file base plus the
 * name. Tapping a thumbnail opens the image pager screen and passes the tapped position and the
 * whole name list as extras.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.Image.ImageViewPagerActivity;

import java.util.ArrayList;

public class ComplainListImagesAdapter extends RecyclerView.Adapter<ComplainListImagesAdapter.ViewHolder> {
    public Context context;
    public ArrayList<String> images = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_01);

        }
    }

    public ComplainListImagesAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        // The adapter keeps the caller's list reference; ComplainListAdapter builds a fresh list
        // on each bind, so each nested grid has its own list.
        this.images = images;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complain_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ImageLoadUtils.loadImage("https://files.example/" + images.get(position), holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are named position and mlist. The list is sent as a string array
                // list, so the receiving screen gets every name and not just the tapped one.
                context.startActivity(new Intent(context, ImageViewPagerActivity.class).putExtra("position", position).putStringArrayListExtra("mlist", images));

            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count follows the size of the list passed in, one thumbnail for each name.
        return images.size();
    }
}
