/*
 * Shows search results, one row per ListAdapterBean, each with a title, a category icon and a
 * label chosen from the bean's type, and a FlowLayout of the bean's tags. For each row the tag
 * strings are first collected in full. DisplayUtils.countFittingItems is then given a limit of two
 * rows and returns a count, and only that many leading tags go to a new TagAdapter set on the flow
 * layout. The nested TagAdapter builds one item_search_item view per tag and shows the tag text in
 * a short toast when it is tapped.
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
import android.widget.Toast;

import app.common.DisplayUtils;
import core.framework.app.loading.adapter.SimpleListAdapter;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    public Context context;
    public List<ListAdapterBean> dataList = new ArrayList<>();

    /**
     * The list is kept by reference, not copied.
     */
    public SearchAdapter(Context context, List<ListAdapterBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        DisplayUtils.getDisplay(context).getWidth();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(dataList.get(position).getTetil());
        holder.typeText.setText(dataList.get(position).getTetil());

        // Setting the height on the existing params object makes the flow layout wrap its tags on
        // each bind instead of keeping an earlier size.
        ViewGroup.LayoutParams hParams = holder.tagLayout.getLayoutParams();
        hParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Categories repeat every eight values: type 10 gives 10 % 8 = 2, the traffic icon and
        // label. A negative type gives a negative remainder that matches no case, so typeText
        // keeps the title set above and the icon keeps whatever the recycled holder showed last.
        switch (dataList.get(position).getType() % 8) {
            case 0:
                holder.icon.setImageResource(R.drawable.item_search_strategy);
                holder.typeText.setText("·攻略");
                break;
            case 1:
                holder.icon.setImageResource(R.drawable.item_search_shopping);
                holder.typeText.setText("·购物");
                break;
            case 2:
                holder.icon.setImageResource(R.drawable.item_search_traffic);
                holder.typeText.setText("·交通");
                break;
            case 3:
                holder.icon.setImageResource(R.drawable.item_search_scenic_spot);
                holder.typeText.setText("·景区");
                break;
            case 4:
                holder.icon.setImageResource(R.drawable.item_search_eat);
                holder.typeText.setText("·美食");
                break;
            case 5:
                holder.icon.setImageResource(R.drawable.item_search_line);
                holder.typeText.setText("·线路");
                break;
            case 6:
                holder.icon.setImageResource(R.drawable.item_search_play);
                holder.typeText.setText("·娱乐");
                break;
            case 7:
                holder.icon.setImageResource(R.drawable.item_search_hotel);
                holder.typeText.setText("·住宿");
                break;

        }
        String[] la = {"热词", "热词热词热词热词热词", "热词热词", "热词热词热词热词热词", "热词", "热词", "热词热词热词热词", "热词热词", "热词热词热词热词热词", "热词", "热词",};
        List<String> tagDataList = Arrays.asList(la);
        // getData must be non-null; each DataBean adds its tag string in list order.
        List<ListAdapterBean.DataBean> tagDataBean = dataList.get(position).getData();
        List<String> dataBeanList = new ArrayList<>();
        for (int i = 0; i < tagDataBean.size(); i++) {
            dataBeanList.add(tagDataBean.get(i).getTag());
        }
        int maxWidth = 20;
        int padding = 30;
        int margin = 14;
        int maxRows = 2;
        // how many of the tags fit into the flow layout
        int i = DisplayUtils.countFittingItems(dataBeanList, context, maxWidth, padding, margin, maxRows);
        // The list is rebuilt from the first i tags, so it keeps the original order and drops only
        // the tail, e.g. 6 tags with 4 fitting keeps tags 0 to 3. i must not exceed the number of
        // tags, or get(j) throws.
        dataBeanList.clear();
        for (int j = 0; j < i; j++) {
            dataBeanList.add(tagDataBean.get(j).getTag());
        }

        // A new TagAdapter is built on every bind from this row's trimmed list and set on the flow
        // layout.
        TagAdapter tagAdapter = new TagAdapter(context, dataBeanList);
        holder.tagLayout.setAdapter(tagAdapter);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Declared static, so it holds no reference to the outer adapter; it passes its context to
     * SimpleListAdapter's constructor and reads it back as TagAdapter.this.context.
     */
    public static class TagAdapter extends SimpleListAdapter<String> {

        public TagAdapter(Context context, List<String> dataList) {
            super(context, dataList);
        }

        @Override
        public int getLayoutRes(int position) {
            return R.layout.item_search_item;
        }

        /**
         * item is final so the click listener can show the exact text of the tag this view was
         * bound to.
         */
        @Override
        public void bindItem(final String item, View itemView) {
            TextView tvTag = itemView.findViewById(R.id.tv_01);
            tvTag.setText(item);
            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(TagAdapter.this.context, item, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Caches the icon, the two labels and the flow layout of item_search, so each bind reuses
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView titleText, typeText;
        public FlowLayout tagLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_01);
            titleText = itemView.findViewById(R.id.tv_01);
            typeText = itemView.findViewById(R.id.tv_02);
            tagLayout = itemView.findViewById(R.id.flowLayout);
        }
    }
}
