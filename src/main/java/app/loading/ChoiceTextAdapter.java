/*
 * Binds choice items to single text rows and colours the chosen item differently from the rest.
 */
package app.loading;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;

import java.util.List;

import core.framework.app.loading.adapter.SimpleListAdapter;

/**
 * 选择列表: str1 is shown, and the chosen entry is in the main colour.
 */
public class ChoiceTextAdapter extends SimpleListAdapter<ChoiceBean> {

    public ChoiceTextAdapter(Activity activity, List<ChoiceBean> items) {
        super(activity, items);
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_pop_text;
    }

    @Override
    public void bindItem(ChoiceBean item, View itemView) {
        TextView tv_01 = itemView.findViewById(R.id.tv_01);
        tv_01.setText(item.getStr1());
        // The colour is set in both cases, so a recycled row does not keep the colour of an item
        // chosen earlier.
        tv_01.setTextColor(context.getResources().getColor(item.isChoice() ? R.color.main_color : R.color.text_color));
    }
}
