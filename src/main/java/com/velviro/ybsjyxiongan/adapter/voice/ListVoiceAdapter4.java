/*
 * Shows GetScenicAudioBean.DataBean records, each row holding a logo image, the getSname text and
 * two counts from getZannum and getReadnum. A tap on the image passes the row position to the
 * registered OnItemClickListener. The constructor stores the context and the list, rows come from
 * item_list_voice4, and the ViewHolder caches four views that onBindViewHolder fills by position.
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
import com.velviro.ybsjyxiongan.entity.GetScenicAudioBean;

import java.util.ArrayList;
import java.util.List;

public class ListVoiceAdapter4 extends RecyclerView.Adapter<ListVoiceAdapter4.ViewHolder> {

    public List<GetScenicAudioBean.DataBean> items=new ArrayList<>();
    public Context context;

    public ListVoiceAdapter4(Context context, List<GetScenicAudioBean.DataBean> items) {
        this.context = context;
        // The list is kept by reference, so the caller's later changes need a notify call to
        // appear.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ListVoiceAdapter4.ViewHolder viewHolder, int i) {

        // The logo path is appended to the fixed base URL.
        ImageLoadUtils.loadImage("https://media.scenic.example/"+items.get(i).getLogo(),viewHolder.image);
        viewHolder.title.setText(items.get(i).getSname());
        // Appending "" turns the value into a String whatever its type, so setText receives text.
        // An int count of 12 shows as "12" rather than being looked up as a resource id.
        viewHolder.zanCount.setText(items.get(i).getZannum()+"");
        viewHolder.readCount.setText(items.get(i).getReadnum()+"");

        // This is the position at bind time. If rows shift without a rebind, a tap reports the
        // stale index.
        final int position = i;
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check.
                itemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public ListVoiceAdapter4.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_voice4, viewGroup, false);
        return new ListVoiceAdapter4.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title,zanCount,readCount;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            title = view.findViewById(R.id.titleID);
            zanCount = view.findViewById(R.id.tv_01);
            readCount = view.findViewById(R.id.tv_02);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    public ListVoiceAdapter4.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListVoiceAdapter4.OnItemClickListener itemClickListener) {
        // Must be called before any image is tapped. A later call replaces the listener, and bound
        // rows use the new one because onClick reads this field at tap time.
        this.itemClickListener = itemClickListener;
    }
}
