/*
 * Shows a single-select list of dictionary names. The selected entry gets the main color text and
 * a visible indicator, and the others get white text with the indicator hidden. The selection is
 * kept in each bean's select flag. A click clears every flag, sets the clicked one, redraws all
 * rows and then reports the position to the optional listener.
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
import com.velviro.ybsjyxiongan.entity.GetDictionaryShoppingBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListAdapter2 extends RecyclerView.Adapter<ShoppingListAdapter2.ViewHolder> {

    public Context context;
    public List<GetDictionaryShoppingBean> dataList = new ArrayList<>();
    public OnItemSelectListener selectListener;

    public ShoppingListAdapter2(Context context, List<GetDictionaryShoppingBean> shoppingList) {
        this.context = context;
        this.dataList = shoppingList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_list2, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameView.setText(dataList.get(position).getDicname());

        // 设置是否选中选中状态
        if (dataList.get(position).isSelect()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.indicatorView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
            holder.indicatorView.setVisibility(View.INVISIBLE);
        }

        // 设置条目的点击事件
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置所有选项为false
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelect(false);
                }
                // 设置当前选项为true
                dataList.get(position).setSelect(true);

                // A full refresh is needed because the previously selected row also changes its
                // look, and its position is not tracked.
                ShoppingListAdapter2.this.notifyDataSetChanged();
                // 调用点击事件
                if (selectListener != null) {
                    // The listener runs after the data change and the redraw request, so it sees
                    // the new selection. It is skipped when none has been set.
                    selectListener.onItemSelected(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;   // 名称
        public View indicatorView;  // 标识

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_01);
            indicatorView = itemView.findViewById(R.id.view_01);
        }
    }

    /**
     * Can be assigned at any time; clicks made before then report nothing.
     */
    public void setSelectListener(OnItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
