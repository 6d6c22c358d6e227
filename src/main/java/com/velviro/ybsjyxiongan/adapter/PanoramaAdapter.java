/*
 * Binds GetScenicPanoramaListBean.DataBean entries to rows that show a thumbnail, a name and a
 * scenic type. The thumbnail address is built by putting a fixed host string in front of the
 * item's getUrl(), so that value is treated as a path under that host. Rows have no click
 * handling.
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
import com.velviro.ybsjyxiongan.entity.GetScenicPanoramaListBean;

import java.util.ArrayList;
import java.util.List;

public class PanoramaAdapter extends RecyclerView.Adapter<PanoramaAdapter.ViewHolder> {

    public List<GetScenicPanoramaListBean.DataBean> items = new ArrayList<>();
    public Context context;


    public PanoramaAdapter(Context context, List<GetScenicPanoramaListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_panorama_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Plain concatenation: a getUrl() of "img/a.jpg" yields the fixed prefix followed by
        // "img/a.jpg", and a null value yields the prefix followed by "null".
        ImageLoadUtils.loadImage("https://portal.example/"+items.get(position).getUrl(), holder.image);

        // Raw values go straight to setText, so a null name or type shows as empty text.
        holder.nameText.setText(items.get(position).getName());
        holder.typeText.setText(items.get(position).getScenictype());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView nameText, typeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_01);
            nameText = itemView.findViewById(R.id.tv_01);
            typeText = itemView.findViewById(R.id.tv_02);
        }
    }


}
