/*
 * Binds plain strings to single text rows.
 */
package app.loading;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;

import java.util.List;

import core.framework.app.loading.adapter.SimpleListAdapter;

/**
 * 弹出列表: one text row per entry.
 */
public class PopupTextAdapter extends SimpleListAdapter<String> {

    public PopupTextAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_pop_text;
    }

    /**
     * Each item string is used directly as the row text.
     */
    @Override
    public void bindItem(String item, View itemView) {
        ((TextView) itemView.findViewById(R.id.tv_01)).setText(item);
    }
}
