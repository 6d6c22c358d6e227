package app.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.Map11MarkBean;

import java.util.List;

/**
 * 景点列表: each spot's picture and name.
 */
public class MarkerIconAdapter extends BaseAdapter {
    public Context context;
    public List<Map11MarkBean> items;

    public MarkerIconAdapter(Context context, List<Map11MarkBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Map11MarkBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_marker_icon, parent, false);
        }
        ImageLoadUtils.loadImage(items.get(position).getIcon(), (ImageView) convertView.findViewById(R.id.iv_01));
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(items.get(position).getName());
        return convertView;
    }
}
