/*
 * Fills rows of item_daolan with a ListAdapterBean's image and title. onCreateViewHolder inflates
 * the row with the supplied context, and the ViewHolder looks up its views by id. onBindViewHolder
 * then loads the image from a fixed base address joined with getImageUrlRec and sets the title
 * from getTetil. The list given to the constructor is kept by reference, so the caller must notify
 * the adapter after changing it.
 */
package com.velviro.ybsjyxiongan.adapter;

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

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    public Context context;
    public List<ListAdapterBean> dataList = new ArrayList();

    public ListAdapter(Context context,List<ListAdapterBean>dataList) {
        this.context = context;
        this.dataList=dataList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_daolan,parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
    // The index i stays below dataList.size() only while the list is not changed without notifying
    // the adapter.
    ImageLoadUtils.loadImage("https://api.travel.example/"+dataList.get(i).getImageUrlRec(), holder.imageView);
        holder.titleText.setText(dataList.get(i).getTetil());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText,subtitleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imgID);
            titleText=itemView.findViewById(R.id.titleID);
            subtitleText=itemView.findViewById(R.id.ajiID);
        }
    }
}
