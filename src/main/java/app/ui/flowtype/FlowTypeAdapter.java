/*
 * Backs a list of flow-type entries. Each row shows the entry's title, and selected entries get a
 * distinct background, the main color and larger text. getView reuses recycled rows through a
 * ViewHolder kept in the view's tag. The adapter reads the list it was given directly, so changes
 * to that list appear when the rows are redrawn.
 */
package app.ui.flowtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ScenicSpotFlowTypeBean;

import java.util.List;

/**
 * 景点选择左侧流程类型
 */
public class FlowTypeAdapter extends BaseAdapter {
    public Context context;
    public List<ScenicSpotFlowTypeBean> items;//流程集合

    public FlowTypeAdapter(Context context, List<ScenicSpotFlowTypeBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ScenicSpotFlowTypeBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows its place in the list rather than the
        // entry.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the root layout params from the XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_scenic_spot_flow_type, null);
            holder.titleView = convertView.findViewById(R.id.textID);
            holder.container = convertView.findViewById(R.id.ll_01);
            // Storing the holder in the tag lets reused rows skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleView.setText(items.get(position).getTitle());
        // Both branches set the background, text color and size; otherwise a recycled row would
        // keep the style of its previous entry.
        if (items.get(position).isSelect()) {
            holder.container.setBackgroundResource(R.color.home_interval_background);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.main_color));
            // The int overload of setTextSize is in sp: 15 when selected, 13 otherwise.
            holder.titleView.setTextSize(15);
        } else {
            holder.container.setBackgroundResource(R.color.white);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.titleView.setTextSize(13);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView titleView;
        public LinearLayout container;
    }
}
