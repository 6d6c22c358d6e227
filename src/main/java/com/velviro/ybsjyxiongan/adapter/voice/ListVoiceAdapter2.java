/*
 * Shows ListAdapterBean items as rows with an image and a title from item_daolan2, and passes taps
 * on the image to OnItemClickListener by position. There is no constructor or setter, so callers
 * assign items, context and itemClickListener directly. All three must be set before the adapter
 * is used.
 */
package com.velviro.ybsjyxiongan.adapter.voice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.List;

public class ListVoiceAdapter2 extends RecyclerView.Adapter<ListVoiceAdapter2.ViewHolder> {

    /**
     * Has no initial value, so it must be assigned before the RecyclerView calls getItemCount,
     * which reads items.size().
     */
    public List<ListAdapterBean> items;
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull ListVoiceAdapter2.ViewHolder viewHolder, int i) {

        ImageLoadUtils.loadImage("https://media.scenic.example/" + items.get(i).getImageUrlRec(), viewHolder.image);
        viewHolder.title.setText(items.get(i).getTetil());

        // This captures the position at bind time. If rows move without a rebind, the listener
        // receives the old index.
        final int position = i;
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a check. The public field is the only way to set
                // it, and it must be set before an image is tapped.
                itemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public ListVoiceAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater comes from context, so context must be assigned before the first row is
        // created.
        View view = LayoutInflater.from(context).inflate(R.layout.item_daolan2, viewGroup, false);
        return new ListVoiceAdapter2.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            title = view.findViewById(R.id.titleID);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    public ListVoiceAdapter2.OnItemClickListener itemClickListener;
}
