/*
 * Binds map spots to rows showing a picture loaded from the spot's icon URL and the spot's name.
 */
package app.loading;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.Map11MarkBean;

import java.util.List;

import core.framework.app.loading.adapter.SimpleListAdapter;

/**
 * 景点列表: each spot's picture and name.
 */
public class MarkerIconAdapter extends SimpleListAdapter<Map11MarkBean> {

    public MarkerIconAdapter(Context context, List<Map11MarkBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_marker_icon;
    }

    @Override
    public void bindItem(Map11MarkBean item, View itemView) {
        // The picture is loaded through Glide for every bind, so a recycled row's image view gets
        // a new request for the current item.
        ImageLoadUtils.loadImage(item.getIcon(), (ImageView) itemView.findViewById(R.id.iv_01));
        ((TextView) itemView.findViewById(R.id.tv_01)).setText(item.getName());
    }
}
