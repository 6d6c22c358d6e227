/*
 * Shows transit line rows with a name, a start and an end stop in brackets, two labelled time
 * fields and an optional horizontal sub-list of stops. The row's status picks its behavior: 1
 * shows the swap and expand buttons, 2 hides the first text, and 3 switches the labels. Click
 * handlers only change the shared data or the expandedPosition and expandedOpen fields and then
 * call notifyDataSetChanged. Each row's next bind reads that state to decide what to show, so at
 * most one row has its sub-list open at a time.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetTripListBean2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrafficAdapter2 extends RecyclerView.Adapter<TrafficAdapter2.ViewHolder> {

    public Context context;
    public List<GetTripListBean2> dataList = new ArrayList<>();
    /**
     * -1 matches no position, so no row is open until an expand button is clicked.
     */
    public int expandedPosition = -1;  // 记录当前点击位置
    /**
     * Whether the row at expandedPosition is open. It changes only on an expand click.
     */
    private boolean expandedOpen = false;

    public TrafficAdapter2(Context context, List<GetTripListBean2> tripList) {
        this.context = context;
        this.dataList = tripList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_traffic_p4, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.str1View.setText(dataList.get(position).getStr1());
        // The opening bracket goes on the start text and the closing bracket on the end text, so
        // together they read "(start" and "end)".
        holder.str2View.setText("(" + dataList.get(position).getStr2());    // 起点
        holder.str3View.setText(dataList.get(position).getStr3() + ")");    // 终点
        holder.str4View.setText(dataList.get(position).getStr4());  // 首班时间
        holder.str5View.setText(dataList.get(position).getStr5());  // 末班时间
        holder.str6View.setText(dataList.get(position).getStr6());

        /**
         * 如果类型status为1，显示切换按钮，
         * 单击切换列表，对调首尾，刷新列表
         */
        if (dataList.get(position).getStatus() == 1) {
            holder.swapButton.setVisibility(View.VISIBLE);
            // The swap reverses the stop list in place and exchanges str2 and str3 on the bean
            // itself, so the change lasts across rebinds. For example, start A and end B with
            // stops [A, C, B] become start B and end A with [B, C, A].
            holder.swapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 对调起点终点
                    if (dataList.get(position).getList() != null) {
                        Collections.reverse(dataList.get(position).getList());
                    }
                    String startAddr = dataList.get(position).getStr2();    // 起点
                    dataList.get(position).setStr2(dataList.get(position).getStr3());   // 起点=终点
                    dataList.get(position).setStr3(startAddr);  // 终点=起点

                    // The full refresh rebinds the row so its texts, and its sub-list if open,
                    // show the new order.
                    TrafficAdapter2.this.notifyDataSetChanged();
                }
            });
        } else {
            holder.swapButton.setVisibility(View.GONE);
        }

        // 标签显示 "首-末" ，如果类型status==3显示 "到-发"
        if (dataList.get(position).getStatus() == 3) {
            holder.label1View.setText(" 到 ");
            holder.label2View.setText(" 发 ");
        } else {
            holder.label1View.setText(" 首 ");
            holder.label2View.setText(" 末 ");
        }

        // 展开收缩数据列表
        /**
         * 如果position == expandedPosition，说明该项被点击了；
         * 记录的状态为展开且有数据时展开子列表，否则收起子列表
         */
        if (position == expandedPosition) {
            // 如果记录的状态为展开，则将列表展开
            if (expandedOpen) {
                // 获取列表
                List<String> list = dataList.get(position).getList();
                // A new layout manager and adapter are made on each bind of the open row, because
                // the holder may have been showing another row's list. A null or empty list keeps
                // the sub-list hidden even when the row is open.
                if (list != null && list.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    TrafficAdapter3Adapter adapter = new TrafficAdapter3Adapter(context, list);
                    holder.subListView.setLayoutManager(layoutManager);
                    holder.subListView.setAdapter(adapter);

                    holder.subListView.setVisibility(View.VISIBLE);
                } else {
                    holder.subListView.setVisibility(View.GONE);
                }
            } else {
                // Clicking the already expanded row again lands here and collapses it, since its
                // stored state is now closed.
                holder.subListView.setVisibility(View.GONE);
            }
        } else {
            // Every other row is hidden explicitly, so a holder recycled from the open row does
            // not stay expanded.
            holder.subListView.setVisibility(View.GONE);
        }

        // 显示展开按钮
        /**
         * 如果status != 1，隐藏展开按钮；
         * 点击展开按钮，记录点击位置并刷新列表，折叠或展开子列表；
         */
        if (dataList.get(position).getStatus() == 1) {
            holder.expandButton.setVisibility(View.VISIBLE);
            holder.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position and its open state are recorded here. The open or close
                    // happens on the rebind that follows.
                    expandedOpen = expandedPosition != position || !expandedOpen;
                    expandedPosition = position;
                    TrafficAdapter2.this.notifyDataSetChanged();
                }
            });
        } else {
            holder.expandButton.setVisibility(View.GONE);
        }

        // status为2时隐藏str1
        if (dataList.get(position).getStatus() == 2) {
            // Both branches set visibility, so a holder recycled from a status 2 row does not keep
            // str1 hidden.
            holder.str1View.setVisibility(View.GONE);
        } else {
            holder.str1View.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView str1View;
        public TextView str2View;  // 起点
        public TextView str3View;  // 终点
        public TextView label1View;  // 首、到
        public TextView str4View;  // 首班时间
        public TextView label2View;  // 末，发
        public TextView str5View;  // 末班时间
        public TextView str6View;
        public ImageView swapButton;  // 切换首末按钮
        public ImageView expandButton;   // 展开按钮
        public RecyclerView subListView;  // 子列表

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            str1View = itemView.findViewById(R.id.tv_01);
            str2View = itemView.findViewById(R.id.tv_02);
            str3View = itemView.findViewById(R.id.tv_03);
            label1View = itemView.findViewById(R.id.tv_04);
            str4View = itemView.findViewById(R.id.tv_05);
            label2View = itemView.findViewById(R.id.tv_06);
            str5View = itemView.findViewById(R.id.tv_07);
            str6View = itemView.findViewById(R.id.tv_08);
            swapButton = itemView.findViewById(R.id.iv_02);
            expandButton = itemView.findViewById(R.id.iv_03);
            subListView = itemView.findViewById(R.id.rv_01);
        }
    }

}
