/*
 * Lists service entries, each row showing an image, a title and a description. The three lists are
 * parallel, so index i in each describes the same row. There is no constructor, so the caller
 * assigns context, titles, descriptions and imageUrls before the RecyclerView asks for rows.
 * ButterKnife fills the ViewHolder fields through its binding class.
 */
package com.velviro.ybsjyxiongan.adapter.service;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;

import java.util.List;

public class FuWuMainAdapter extends RecyclerView.Adapter<FuWuMainAdapter.ViewHolder> {

    public Context context;
    /**
     * getItemCount counts titles only. descriptions and imageUrls need at least as many entries,
     * or binding a row reads past their end.
     */
    public List<String> titles, descriptions;
    public List<Integer> imageUrls;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.fuwumain_item, viewGroup, false);
        ViewHolder viewHolder= new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The Integer from imageUrls becomes text when it is appended to the fixed base URL.
        ImageLoadUtils.loadImage("https://media.scenic.example/"+imageUrls.get(i),viewHolder.leftImg);
        viewHolder.title.setText(titles.get(i));
        viewHolder.context.setText(descriptions.get(i));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.leftImg)
        public ImageView leftImg;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.context)
        public TextView context;
        public ViewHolder(View v) {
            super(v);
            // Binding runs once per holder, so later binds reuse the looked-up views.
            ButterKnife.bind(this,v);
        }
    }
}
