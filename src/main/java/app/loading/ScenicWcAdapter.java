package app.loading;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetScenicWcInfoBean;

import java.util.List;

/**
 * 厕所列表: name and distance from startPos. A tapped row goes to the handler as msgId, its
 * "路线" as msgId + 1, each with the row's "position".
 */
public class ScenicWcAdapter extends BaseAdapter {
    public Activity activity;
    public List<GetScenicWcInfoBean.DataBean> items;
    public Handler handler;
    public int msgId;
    public LatLonPoint startPos;

    public ScenicWcAdapter(Activity activity, List<GetScenicWcInfoBean.DataBean> items, Handler handler, int msgId, LatLonPoint startPos) {
        this.activity = activity;
        this.items = items;
        this.handler = handler;
        this.msgId = msgId;
        this.startPos = startPos;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GetScenicWcInfoBean.DataBean getItem(int position) {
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
        GetScenicWcInfoBean.DataBean item = items.get(position);
        float[] distance = new float[1];
        Location.distanceBetween(startPos.getLatitude(), startPos.getLongitude(),
                Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()), distance);
        ((TextView) convertView.findViewById(R.id.tv_01)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_02)).setText(Math.round(distance[0]) + "米");
        convertView.findViewById(R.id.tv_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoiItemAdapter.send(handler, msgId + 1, position);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoiItemAdapter.send(handler, msgId, position);
            }
        });
        return convertView;
    }
}
