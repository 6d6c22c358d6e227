package app.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;

import java.util.List;

/**
 * 选择列表: str1 with a check mark on the chosen entry.
 */
public class ChoiceImageAdapter extends BaseAdapter {
    public Context context;
    public List<ChoiceBean> items;

    public ChoiceImageAdapter(Context context, List<ChoiceBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ChoiceBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_image, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(items.get(position).getStr1());
        ((ImageView) convertView.findViewById(R.id.iv_01)).setImageResource(items.get(position).isChoice()
                ? R.drawable.activity_hotel_top_select_pre : R.drawable.activity_hotel_top_select_null);
        return convertView;
    }
}
