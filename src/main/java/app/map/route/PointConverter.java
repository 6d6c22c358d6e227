/*
 * Converts search-service LatLonPoint coordinates into map-model LatLng values, one at a time or
 * as a new list, for drawing on the map.
 */
package app.map.route;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
* 描述：坐标点转换
*/
public class PointConverter {

    /**
     * 转换成LatLng 列表
     **/
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> points) {
        ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
        // Input order is kept, so polyline points stay in sequence, and an empty input gives an
        // empty list.
        for (LatLonPoint point : points) {
            LatLng latLngTemp = toLatLng(point);
            lineShapes.add(latLngTemp);
        }
        return lineShapes;
    }

    /**
     * 转换成LatLng
     **/
    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
