/*
 * Binds the first-level filter groups to text rows. The selected group gets the main text colour
 * and a grey background, and the others get the normal colour on white.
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
 * 筛选菜单一级: the condition groups; the selected group is in the main colour on grey.
 */
public class MenuBuildingAdapter extends SimpleListAdapter<MenuListBean.DataBean> {

    public MenuBuildingAdapter(Activity activity, List<MenuListBean.DataBean> items) {
        super(activity, items);
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_pop_text;
    }

    @Override
    public void bindItem(MenuListBean.DataBean item, View itemView) {
        TextView tv_01 = itemView.findViewById(R.id.tv_01);
        tv_01.setText(item.getBuildName());
        boolean select = item.isSelect();
        tv_01.setTextColor(context.getResources().getColor(select ? R.color.main_color : R.color.text_color));
        // Text colour and background are both reset on every bind, so rows from recycled views
        // match their own item's flag.
        itemView.setBackgroundResource(select ? R.color.home_interval_background : R.color.white);
    }
}
