/*
 * Shows a single-choice list of dictionary names, where the selected item is drawn in the main
 * colour and shows an indicator view. Tapping a name clears the select flag on every item and sets
 * it on the tapped one. It then redraws the whole list and reports the position to an optional
 * listener.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetDictionaryEntertainmentBean;

import java.util.ArrayList;
import java.util.List;

public class AmusementListAdapter2 extends RecyclerView.Adapter<AmusementListAdapter2.ViewHolder> {
    public Context context;
    public List<GetDictionaryEntertainmentBean> dataList = new ArrayList<>();
    /**
     * Optional; clicks still update the selection when this is null.
     */
    public OnItemSelectedListener itemSelectedListener;


    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text;
        public View indicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_01);
            indicator = itemView.findViewById(R.id.view_01);
        }
    }

    public AmusementListAdapter2(Context context, List<GetDictionaryEntertainmentBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_list2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(dataList.get(position).getDicname());
        if (dataList.get(position).isSelect()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE keeps the indicator's space, so unselected rows keep the
            // same layout as the selected one.
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更新数据源
                for (int i = 0; i < dataList.size(); i++) {
                    // Clearing every flag first leaves at most one item selected at a time.
                    dataList.get(i).setSelect(false);
                }
                dataList.get(position).setSelect(true);
                // notifyDataSetChanged rebinds every row, so the previously selected row loses its
                // colour and its indicator.
                notifyDataSetChanged();
               // 触发回调
                if (itemSelectedListener != null) {
                    // The callback runs after the flags are updated, so a listener that reads the
                    // list sees the new selection.
                    itemSelectedListener.onItemSelected(position);
                }
            }
        });
    }
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
