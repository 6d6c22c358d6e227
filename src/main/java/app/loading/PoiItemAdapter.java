package app.loading;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.velviro.ybsjyxiongan.R;

import java.util.ArrayList;

/**
 * 周边搜索结果: name, address and distance; a tapped row goes to the handler as msgId with its
 * "position".
 */
public class PoiItemAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<PoiItem> items;
    public Handler handler;
    public int msgId;

    public PoiItemAdapter(Activity activity, ArrayList<PoiItem> items, Handler handler, int msgId) {
        this.activity = activity;
        this.items = items;
        this.handler = handler;
        this.msgId = msgId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PoiItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_pop_place, parent, false);
        }
        PoiItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_02)).setText(item.getDistance() + "米  " + item.getSnippet());
        convertView.findViewById(R.id.tv_03).setVisibility(View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(handler, msgId, position);
            }
        });
        return convertView;
    }

    public static void send(Handler handler, int what, int position) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        msg.setData(bundle);
        msg.what = what;
        handler.sendMessage(msg);
    }
}
