/*
 * Shows scenic spot entries in a RecyclerView, each row an image and a title taken from a
 * ListAdapterBean. onCreateViewHolder inflates item_play_scenic_spot and the ViewHolder looks up
 * its views once, so onBindViewHolder only writes the image and title for position i from the list
 * held in items.
 */
package com.velviro.ybsjyxiongan.adapter.play;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotListAdapter extends RecyclerView.Adapter<ScenicSpotListAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list. The list is kept by
     * reference, so later edits by the caller appear only after a RecyclerView notify call.
     */
    public List<ListAdapterBean> items=new ArrayList<>();
    public Context context;

    public ScenicSpotListAdapter(Context context, List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

            // The bean's image path is appended to a fixed base URL, so a path "a.jpg" becomes
            // that base followed by "a.jpg".
            ImageLoadUtils.loadImage("https://media.scenic.example/"+items.get(i).getImageUrlRec(),viewHolder.image);
            viewHolder.title.setText(items.get(i).getTetil());

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false uses the parent only for layout params, because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_scenic_spot, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title,detailText1,detailText2,detailText3,detailText4;
        public RelativeLayout itemLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rl_01);
            image = view.findViewById(R.id.iv_01);
            title = view.findViewById(R.id.tv_01);
            detailText1 = view.findViewById(R.id.tv_02);
            detailText2 = view.findViewById(R.id.tv_03);
            detailText3 = view.findViewById(R.id.tv_04);
            detailText4 = view.findViewById(R.id.tv_05);

        }
    }
}
