/*
 * Binds the second-level filter entries to text rows showing each entry's floor name. Selected
 * entries are coloured in the main colour.
 */
package app.loading;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.MenuListBean;

import java.util.List;

import core.framework.app.loading.adapter.SimpleListAdapter;

/**
 * 筛选菜单二级: the conditions of the selected group; each selected one is in the main colour.
 */
public class FloorAdapter extends SimpleListAdapter<MenuListBean.DataBean.FloorsInfoBean> {

    public FloorAdapter(Activity activity, List<MenuListBean.DataBean.FloorsInfoBean> items) {
        super(activity, items);
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_pop_text;
    }

    @Override
    public void bindItem(MenuListBean.DataBean.FloorsInfoBean item, View itemView) {
        TextView tv_01 = itemView.findViewById(R.id.tv_01);
        tv_01.setText(item.getFloorName());
        // Several entries can be selected at once, since each row only reads its own flag.
        tv_01.setTextColor(context.getResources().getColor(item.isSelect() ? R.color.main_color : R.color.text_color));
    }
}
