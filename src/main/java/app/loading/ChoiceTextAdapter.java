package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;

import java.util.List;

/**
 * 选择列表: str1 is shown, and the chosen entry is in the main colour.
 */
public class ChoiceTextAdapter extends BaseAdapter {
    public Activity activity;
    public List<ChoiceBean> items;

    public ChoiceTextAdapter(Activity activity, List<ChoiceBean> items) {
        this.activity = activity;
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_pop_text, parent, false);
        }
        TextView tv_01 = convertView.findViewById(R.id.tv_01);
        tv_01.setText(items.get(position).getStr1());
        tv_01.setTextColor(activity.getResources().getColor(items.get(position).isChoice() ? R.color.main_color : R.color.text_color));
        return convertView;
    }
}
