/*
 * Binds a list of choice items to rows showing the item's text and a check image. The image
 * depends on whether the item is chosen.
 */
package app.loading;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;

import java.util.List;

import core.framework.app.loading.adapter.SimpleListAdapter;

/**
 * 选择列表: str1 with a check mark on the chosen entry.
 */
public class ChoiceImageAdapter extends SimpleListAdapter<ChoiceBean> {

    public ChoiceImageAdapter(Context context, List<ChoiceBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_choice_image;
    }

    /**
     * Both views are set on every bind, so a recycled row never keeps the previous item's check
     * state.
     */
    @Override
    public void bindItem(ChoiceBean item, View itemView) {
        ((TextView) itemView.findViewById(R.id.tv_01)).setText(item.getStr1());
        ((ImageView) itemView.findViewById(R.id.iv_01)).setImageResource(item.isChoice()
                ? R.drawable.activity_hotel_top_select_pre : R.drawable.activity_hotel_top_select_null);
    }
}
