/*
 * Renders RobotBean entries in three layouts, chosen per item by getType(). Type 1 shows getStr1()
 * and a time. Type 2 embeds a vertical nested list of the item's getList() entries through
 * RobotAdapter2, plus a time. Type 3 shows only the time. getItemViewType hands the type to
 * onCreateViewHolder, which inflates the matching layout, and onBindViewHolder then branches on
 * the holder class rather than on the type value. Only type 2 rows report taps, through the
 * adapter's own OnItemClickListener.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.RobotBean;

import java.util.ArrayList;
import java.util.List;

public class RobotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RobotBean> items = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;


    /**
     * These constants must equal the values RobotBean.getType() returns, since the switch in
     * onCreateViewHolder matches on them directly.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;

    public RobotAdapter(Context context, List<RobotBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type becomes the view type, so RecyclerView reuses holders only among items
        // of the same type; for example, a type 2 row is rebound only from another type 2 holder.
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        switch (i) {
            case TYPE_ONE:
                return new RobotAdapter.TypeOneViewHolder(inflater.inflate(R.layout.item_robot1, viewGroup, false));
            case TYPE_TWO:
                return new RobotAdapter.TypeTwoViewHolder(inflater.inflate(R.layout.item_robot2, viewGroup, false));
            case TYPE_THREE:
                // Type 3 uses the item_robot5 layout; the layout numbering does not follow the
                // type numbers.
                return new RobotAdapter.TypeThreeViewHolder(inflater.inflate(R.layout.item_robot5, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Branching uses instanceof, which stays consistent only while each holder class is
        // created for its own type constant alone.
        if (holder instanceof RobotAdapter.TypeOneViewHolder) {
            ((TypeOneViewHolder) holder).titleText.setText(items.get(position).getStr1());
            ((TypeOneViewHolder) holder).timeText.setText(items.get(position).getTime());

        } else if (holder instanceof TypeTwoViewHolder) {

            // A new LayoutManager and RobotAdapter2 are built on every bind, so a recycled type 2
            // holder drops the previous item's nested list and shows this item's getList().
            LinearLayoutManager mLinearLayoutmanager = new LinearLayoutManager(context);
            mLinearLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
            RobotAdapter2 adapter2 = new RobotAdapter2(context, items.get(position).getList());
            ((TypeTwoViewHolder) holder).recyclerView.setLayoutManager(mLinearLayoutmanager);
            ((TypeTwoViewHolder) holder).recyclerView.setAdapter(adapter2);
            ((TypeTwoViewHolder) holder).timeText.setText(items.get(position).getTime());

            ((TypeTwoViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemClickListener != null) {
                        // The reported position is the one captured when the row was bound.
                        itemClickListener.onItemClick(position);
                    }

                }
            });


        } else if (holder instanceof TypeThreeViewHolder) {
            ((TypeThreeViewHolder) holder).titleText.setText(items.get(position).getTime());
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class TypeOneViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView timeText;

        public TypeOneViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_01);
            timeText = itemView.findViewById(R.id.tv_02);
        }
    }

    public class TypeTwoViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView timeText;
        public RelativeLayout container;

        public TypeTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_01);
            timeText = itemView.findViewById(R.id.tv_02);
            container = itemView.findViewById(R.id.rl_01);
        }
    }

    public class TypeThreeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public TypeThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Type three only has tv_02, which binding fills with the item's time.
            titleText = itemView.findViewById(R.id.tv_02);
        }
    }


    /**
     * Null by default; while it is null, taps on type 2 rows do nothing.
     */
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the adapter position of a tapped type 2 row, which the host looks up in the list it
     * passed to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
