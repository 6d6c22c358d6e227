/*
 * Lists tourist routes from server beans, showing each route's first logo image, name, play days
 * and type, and opens route details on tap. There is no constructor, so callers must assign
 * context and routes before the RecyclerView asks for a count or a view, because getItemCount and
 * every bind read routes directly. The holder finds each view by id once, and each bind refills
 * those views for the bean at that position.
 */
package com.velviro.ybsjyxiongan.adapter.play;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.route.RouteDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetTouristLinesBean;

import java.util.List;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.ViewHolder> {
    public Context context;
    public List<GetTouristLinesBean.DataBean> routes;


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_route, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String llogo = routes.get(position).getLlogo();
        // The logo field may hold several comma-separated paths, and only the first is loaded:
        // a,b,c loads a. A null or empty value skips the load entirely.
        if (!TextUtils.isEmpty(llogo)) {
            ImageLoadUtils.loadImage("https://api.travel.example/" +llogo.split(",")[0], holder.image);
        }
        holder.name.setText(routes.get(position).getLname());
        // A day-unit character is appended to the play-day count, so 3 is shown as 3 followed by
        // that character.
        holder.day.setText(routes.get(position).getPlayday() + "日");
        holder.type.setText(routes.get(position).getLtype());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives the tapped route's guid and mc under keys with the
                // same names.
                context.startActivity(new Intent(context, RouteDetailsActivity.class).putExtra("guid",routes.get(position).getGuid()).putExtra("mc",routes.get(position).getMc()));
            }
        });
    }




    @Override
    public int getItemCount() {
        return routes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name, day, type, middleText, lastText;
        public RelativeLayout itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids do not follow field order: type is read from tv_04, while middleText takes
            // tv_03.
            itemLayout = itemView.findViewById(R.id.rl_01);
            image = itemView.findViewById(R.id.iv_01);
            name = itemView.findViewById(R.id.tv_01);
            day = itemView.findViewById(R.id.tv_02);
            middleText = itemView.findViewById(R.id.tv_03);
            type = itemView.findViewById(R.id.tv_04);
            lastText = itemView.findViewById(R.id.tv_05);
        }
    }
}
