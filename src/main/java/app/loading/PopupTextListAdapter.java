package app.loading;

import android.content.Context;

import java.util.List;

/**
 * 提示列表: the lines of a tips popup, not selectable.
 */
public class PopupTextListAdapter extends PopupTextAdapter {

    public PopupTextListAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
