/*
 * Lists the RobotBean.DataBean entries of one type 2 robot item as tappable titles. A tap reads
 * the entry's getDicremark(). For some known values it builds a page address from getDataid(),
 * plus getRegion() in two cases, and opens it in WebViewActivity1 through the "url" extra. Values
 * whose branch is empty, and values that match no branch, do nothing on tap. RobotAdapter creates
 * a new instance of this adapter on each bind, passing the item's list.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.WebViewActivity1;
import com.velviro.ybsjyxiongan.entity.RobotBean;

import java.util.ArrayList;
import java.util.List;

public class RobotAdapter2 extends RecyclerView.Adapter<RobotAdapter2.ViewHolder> {

    public List<RobotBean.DataBean> items = new ArrayList<>();
    public Context context;



    /**
     * Only ArrayList is accepted, which is what RobotAdapter passes from getList(); the list is
     * kept by reference.
     */
    public RobotAdapter2(Context context, ArrayList<RobotBean.DataBean> items) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f5f5f5"));
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_robot3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The title is only shown; click routing below depends on getDicremark(), not on the
        // title.
        String strTxt = items.get(position).getTitle();
        holder.titleText.setText(strTxt);



        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                String url;
                // TextUtils.equals treats two nulls as equal and one null as unequal, so a null
                // getDicremark() passes this outer check and then matches no branch, leaving the
                // tap with no effect.
                if (!TextUtils.equals("ybsj_amuse_info", items.get(position).getDicremark())) {
                    if (TextUtils.equals("ybsj_hotel_info", items.get(position).getDicremark())) {
                        // dataid and region are concatenated without encoding. For example, dataid
                        // 12 and region 5 give "...hoteldetail?id=12&region=5". A null value
                        // becomes "null".
                        url = "https://portal.example/xiongan/index.html/#/pages/hotel/hoteldetail/hoteldetail?id=" + items.get(position).getDataid() + "&region=" + items.get(position).getRegion();
                        // The page opens in WebViewActivity1 through the adapter's context, with
                        // the address in the "url" string extra.
                        context.startActivity(intent = new Intent(context, WebViewActivity1.class).putExtra("url", url));
                    } else if (TextUtils.equals("ybsj_hotevent_info", items.get(position).getDicremark())) {

                    } else if (TextUtils.equals("ybsj_line_info", items.get(position).getDicremark())) {
                        // Route entries pass only getDataid() as id; for example, dataid 7 gives
                        // an address ending "travelroutedetail?id=7".
                        url = "https://portal.example/xiongan/index.html/#/pages/travelroute/travelroutedetail/travelroutedetail?id=" + items.get(position).getDataid();
                        context.startActivity(intent = new Intent(context, WebViewActivity1.class).putExtra("url", url));
                    } else if (TextUtils.equals("ybsj_message_info", items.get(position).getDicremark())) {

                    } else if (TextUtils.equals("2907", items.get(position).getDicremark())) {
                        // The codes "2907" and "2903" are matched as plain strings alongside the
                        // named values; this branch sends getDataid() under the guid parameter.
                        url = "https://portal.example/xiongan/index.html/#/pages/method/methoddetail/methoddetail?guid=" + items.get(position).getDataid();
                        context.startActivity(intent = new Intent(context, WebViewActivity1.class).putExtra("url", url));
                    } else if (TextUtils.equals("ybsj_scenic_info", items.get(position).getDicremark())) {
                        // Scenic entries also use guid as the query name, as the "2907" branch
                        // does.
                        url = "https://portal.example/xiongan/index.html/#/pages/scenic/scenicdetial/scenicdetial?guid=" + items.get(position).getDataid();
                        context.startActivity(intent = new Intent(context, WebViewActivity1.class).putExtra("url", url));
                    } else if (TextUtils.equals("ybsj_shopping_info", items.get(position).getDicremark())) {

                    } else if (TextUtils.equals("ybsj_tour_info", items.get(position).getDicremark())) {

                    } else if (TextUtils.equals("ybsj_trip", items.get(position).getDicremark())) {

                    } else if (TextUtils.equals("2903", items.get(position).getDicremark())) {
                        // Food entries send getDataid() as fid and getRegion() as fareacode; for
                        // example, dataid 3 and region 9 give "...fooddetial?fid=3&fareacode=9".
                        url = "https://portal.example/xiongan/index.html/#/pages/food/fooddetial/fooddetial?fid=" + items.get(position).getDataid() + "&fareacode=" + items.get(position).getRegion();
                        context.startActivity(intent = new Intent(context, WebViewActivity1.class).putExtra("url", url));
                    } else if (TextUtils.equals("sys_delicacyfood_shop", items.get(position).getDicremark())) {

                    }
                } else {

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_01);
        }
    }


}
