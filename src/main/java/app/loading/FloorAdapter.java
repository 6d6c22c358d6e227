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
 * 筛选菜单二级: the conditions of the selected group; each selected one is in the main colour.
 */
public class FloorAdapter extends BaseAdapter {
    public Activity activity;
    public List<MenuListBean.DataBean.FloorsInfoBean> items;

    public FloorAdapter(Activity activity, List<MenuListBean.DataBean.FloorsInfoBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuListBean.DataBean.FloorsInfoBean getItem(int position) {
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
        tv_01.setText(items.get(position).getFloorName());
        tv_01.setTextColor(activity.getResources().getColor(items.get(position).isSelect() ? R.color.main_color : R.color.text_color));
        return convertView;
    }
}
