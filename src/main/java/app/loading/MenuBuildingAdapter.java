package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.MenuListBean;

import java.util.List;

/**
 * 筛选菜单一级: the condition groups; the selected group is in the main colour on grey.
 */
public class MenuBuildingAdapter extends BaseAdapter {
    public Activity activity;
    public List<MenuListBean.DataBean> items;

    public MenuBuildingAdapter(Activity activity, List<MenuListBean.DataBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuListBean.DataBean getItem(int position) {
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
        tv_01.setText(items.get(position).getBuildName());
        boolean select = items.get(position).isSelect();
        tv_01.setTextColor(activity.getResources().getColor(select ? R.color.main_color : R.color.text_color));
        convertView.setBackgroundResource(select ? R.color.home_interval_background : R.color.white);
        return convertView;
    }
}
