/*
 * Lists tourist routes in a second row layout, showing the first logo image, name, area, type and
 * play days, and opens route details on tap. The constructor supplies the context and route list,
 * which is shared with the caller, and the row count follows the list's size. Holder fields are
 * annotated with view ids and filled by ButterKnife when the holder is built, using the binding
 * class in this package.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.route.RouteDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetTouristLinesBean;

import java.util.ArrayList;
import java.util.List;

public class RouteListAdapter2 extends RecyclerView.Adapter<RouteListAdapter2.ViewHolder> {

    public Context context;
    /**
     * The empty list only applies until the constructor replaces it with the caller's list.
     */
    public List<GetTouristLinesBean.DataBean> routes=new ArrayList<>();

    public RouteListAdapter2(Context context, List<GetTouristLinesBean.DataBean> routes) {
        this.context = context;
        this.routes = routes;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_route2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String llogo = routes.get(position).getLlogo();
        if (!TextUtils.isEmpty(llogo)){
            // Only the first comma-separated logo path is shown, so a.jpg,b.jpg loads the prefix
            // followed by a.jpg. Null or empty values load nothing.
            ImageLoadUtils.loadImage("https://api.travel.example/" +llogo.split(",")[0],holder.iv_01);
        }
        holder.tv_01.setText(routes.get(position).getLname());
        holder.tv_02.setText(routes.get(position).getAreaname());
        // Play days go to tv_05 here because tv_02 now holds the area name, and a day-unit
        // character is appended to the count.
        holder.tv_05.setText(routes.get(position).getPlayday()+"天");
        holder.tv_04.setText(routes.get(position).getLtype());
        holder.rl_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same guid and mc extras as the first route adapter are passed, so both lists
                // open the details screen in the same way.
                context.startActivity(new Intent(context, RouteDetailsActivity.class).putExtra("guid",routes.get(position).getGuid()).putExtra("mc",routes.get(position).getMc()));
            }
        });

    }


    @Override
    public int getItemCount() {
        return routes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_01)
        public ImageView iv_01;
        @BindView(R.id.tv_01)
        public TextView tv_01;
        @BindView(R.id.tv_02)
        public TextView tv_02;
        @BindView(R.id.tv_03)
        public TextView tv_03;
        @BindView(R.id.tv_04)
        public TextView tv_04;
        @BindView(R.id.tv_05)
        public TextView tv_05;
        @BindView(R.id.rl_01)
        public RelativeLayout rl_01;

        /**
         * Binding has to happen here, before onBindViewHolder reads any annotated field, or every
         * field is still null at that point.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            //这句不能少，不然无法绑定
            ButterKnife.bind(this, itemView);
        }
    }

}
