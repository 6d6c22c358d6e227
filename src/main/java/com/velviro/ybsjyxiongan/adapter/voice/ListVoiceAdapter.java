/*
 * Shows ListAdapterBean items as rows with an image and a title, and reports taps on the image to
 * a registered listener by position. onCreateViewHolder inflates item_daolan and the ViewHolder
 * caches its views. onBindViewHolder fills them and installs a handler that forwards position i
 * through OnItemClickListener.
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

import java.util.ArrayList;
import java.util.List;

public class ListVoiceAdapter extends RecyclerView.Adapter<ListVoiceAdapter.ViewHolder> {

    public List<ListAdapterBean> items=new ArrayList<>();
    public Context context;

    /**
     * The list is kept by reference and not copied, so changes to it need a RecyclerView notify
     * call before they show.
     */
    public ListVoiceAdapter(Context context, List<ListAdapterBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ListVoiceAdapter.ViewHolder viewHolder, int i) {

        ImageLoadUtils.loadImage("https://media.scenic.example/"+items.get(i).getImageUrlRec(),viewHolder.image);
        viewHolder.title.setText(items.get(i).getTetil());

        // The anonymous listener needs a final local to capture. It holds the position at bind
        // time, so if items shift without a rebind, the listener reports the old index.
        final int position = i;
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick reads itemClickListener at tap time and calls it without a null check,
                // so a listener must be registered before any image can be tapped.
                itemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public ListVoiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_daolan, viewGroup, false);
        return new ListVoiceAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title,extraText;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            title = view.findViewById(R.id.titleID);
            extraText = view.findViewById(R.id.ajiID);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    public ListVoiceAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListVoiceAdapter.OnItemClickListener itemClickListener) {
        // A later call replaces the listener, and rows that are already bound use the new one
        // because onClick reads this field.
        this.itemClickListener = itemClickListener;
    }
}
