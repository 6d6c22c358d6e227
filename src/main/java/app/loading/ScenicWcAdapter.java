/*
 * Binds toilet entries to rows showing the name and the straight-line distance from startPos,
 * rounded to whole metres. Each row has two tap targets. A tap on the row sends msgId and a tap on
 * the third text view sends msgId + 1, both with the row position. A handler must therefore
 * reserve two consecutive ids.
 */
package app.loading;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetScenicWcInfoBean;

import java.util.List;

import core.framework.app.loading.adapter.SimpleListAdapter;

/**
 * 厕所列表: name and distance from startPos. A tapped row goes to the handler as msgId, its
 * "路线" as msgId + 1, each with the row's "position".
 */
public class ScenicWcAdapter extends SimpleListAdapter<GetScenicWcInfoBean.DataBean> {
    public Handler handler;
    public int msgId;
    /**
     * It is read on every bind, so it must be set before rows are drawn; it can be replaced later
     * to measure from a new point.
     */
    public LatLonPoint startPos;

    public ScenicWcAdapter(Activity activity, List<GetScenicWcInfoBean.DataBean> items, Handler handler, int msgId, LatLonPoint startPos) {
        super(activity, items);
        this.handler = handler;
        this.msgId = msgId;
        this.startPos = startPos;
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_pop_place;
    }

    @Override
    public void bindItem(GetScenicWcInfoBean.DataBean item, View itemView) {
        float[] distance = new float[1];
        // Lat and lon are strings parsed on each bind, so a non-numeric value throws here. The
        // first result slot is the distance in metres, and 123.6 m shows as "124米".
        Location.distanceBetween(startPos.getLatitude(), startPos.getLongitude(),
                Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()), distance);
        ((TextView) itemView.findViewById(R.id.tv_01)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.tv_02)).setText(Math.round(distance[0]) + "米");
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // The route view takes its own click, so tapping it sends only msgId + 1 and not the row
        // message; for msgId 5, the row sends 5 and the route sends 6.
        convertView.findViewById(R.id.tv_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoiItemAdapter.send(handler, msgId + 1, position);
            }
        });
        // Set on every getView so a recycled row carries its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoiItemAdapter.send(handler, msgId, position);
            }
        });
        return convertView;
    }
}
