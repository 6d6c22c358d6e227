/*
 * Binds search results to rows showing each result's title, then its distance in metres followed
 * by its address snippet. A tap on a row is sent to the handler as a message whose what is msgId
 * and whose data holds the row position.
 */
package app.loading;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.velviro.ybsjyxiongan.R;

import java.util.ArrayList;

import core.framework.app.loading.adapter.SimpleListAdapter;

/**
 * 周边搜索结果: name, address and distance; a tapped row goes to the handler as msgId with its
 * "position".
 */
public class PoiItemAdapter extends SimpleListAdapter<PoiItem> {
    /**
     * Both fields are public and read at click time, so a change takes effect on the next tap.
     */
    public Handler handler;
    public int msgId;

    public PoiItemAdapter(Activity activity, ArrayList<PoiItem> items, Handler handler, int msgId) {
        super(activity, items);
        this.handler = handler;
        this.msgId = msgId;
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_pop_place;
    }

    @Override
    public void bindItem(PoiItem item, View itemView) {
        ((TextView) itemView.findViewById(R.id.tv_01)).setText(item.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_02)).setText(item.getDistance() + "米  " + item.getSnippet());
        // The row layout is shared with the toilet list, which uses this third text view as its
        // route button; here it is hidden.
        itemView.findViewById(R.id.tv_03).setVisibility(View.GONE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The listener is set after the superclass builds or reuses the view, so a recycled row
        // always reports its current position.
        convertView = super.getView(position, convertView, parent);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(handler, msgId, position);
            }
        });
        return convertView;
    }

    /**
     * Static so other adapters can post taps in the same shape: what is the id, and the bundle
     * holds "position".
     */
    public static void send(Handler handler, int what, int position) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        msg.setData(bundle);
        msg.what = what;
        handler.sendMessage(msg);
    }
}
