/*
 * Base class for route overlays on an AMap. It keeps the map and the start and end points, and
 * tracks every marker and polyline it adds so that clearOverlays can remove them together and
 * recycle the held bitmaps. A subclass must set aMap and both points before it calls the add
 * methods, addStartEndMarkers or getBounds. zoomToBounds frames the start and end points, and the
 * getters supply icons, line color and line width for drawing.
 */
package app.map.route;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.velviro.ybsjyxiongan.R;

import java.util.ArrayList;
import java.util.List;

/**
* 描述：路径覆盖物
*/
public class RouteOverlay {
    /**
     * The constructor does not assign this field, so a subclass must set it before any add method
     * runs.
     */
    public AMap aMap;

    // 起始和结束点
    public LatLng startPoint;
    public LatLng endPoint;

    // 起始和结束点覆盖物
    public Marker startMarker;
    public Marker endMarker;
    /**
     * Only objects added through addMarker and addPolyline go into these lists; the start and end
     * markers are kept in their own fields.
     */
    public List<Marker> markers = new ArrayList<>();
    public List<Polyline> polylines = new ArrayList<>();

    // 起始和结束图标
    public Bitmap startBitmap;
    public Bitmap endBitmap;
    public Bitmap manBitmap;   // 小人
    public Bitmap cachedBitmap1;
    public Bitmap cachedBitmap2;
    public boolean visible = true;

    /**
     * The context is neither stored nor used.
     */
    public RouteOverlay(Context context) {
    }

    // 添加Marker
    public void addMarker(MarkerOptions options) {
        if (options == null) return;
        Marker marker = aMap.addMarker(options);
        // A null result from the map is not stored, so clearOverlays never calls remove on null.
        if (marker != null) markers.add(marker);
    }

    // 添加多线段
    public void addPolyline(PolylineOptions options) {
        if (options == null) return;
        Polyline polyline = aMap.addPolyline(options);
        if (polyline != null) polylines.add(polyline);
    }

    // 添加开始和结束
    public void addStartEndMarkers() {
        startMarker = aMap.addMarker(new MarkerOptions().position(startPoint).icon(getStartIcon()).title("起点"));
        endMarker = aMap.addMarker(new MarkerOptions().position(endPoint).icon(getEndIcon()).title("终点"));
    }

    /**
     * 清理覆盖物
     */
    public void clearOverlays() {
        if (startMarker != null) startMarker.remove();
        if (endMarker != null) endMarker.remove();

        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        // Bitmaps are recycled only after the overlays are removed.
        recycleBitmaps();
    }

    /**
     * WalkRouteOverlay uses this value as the polyline width, not as a camera zoom.
     */
    public float getZoomLevel() {
        return 18f;
    }

    public BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_start);
    }

    public BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_end);
    }

    public BitmapDescriptor getManIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_man);
    }

    public LatLngBounds getBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Only the start and end points are included, so parts of the route that lie outside their
        // box are not framed.
        builder.include(new LatLng(startPoint.latitude, startPoint.longitude));
        builder.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return builder.build();
    }

    public void zoomToBounds() {
        // endPoint is not checked here; if it is null, getBounds throws and the catch below
        // absorbs the error.
        if (startPoint == null) return;
        if (aMap == null) return;
        try {
            LatLngBounds bounds = getBounds();
            // 100 is the padding, in pixels, kept around the bounds.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Each bitmap is recycled and its field set to null, so a second call skips it.
     */
    public final void recycleBitmaps() {
        if (startBitmap != null) {
            startBitmap.recycle();
            startBitmap = null;
        }
        if (endBitmap != null) {
            endBitmap.recycle();
            endBitmap = null;
        }
        if (manBitmap != null) {
            manBitmap.recycle();
            manBitmap = null;
        }
        if (cachedBitmap1 != null) {
            cachedBitmap1.recycle();
            cachedBitmap1 = null;
        }
        if (cachedBitmap2 != null) {
            cachedBitmap2.recycle();
            cachedBitmap2 = null;
        }
    }

    // 行走颜色
    public int getLineColor() {
        // Green line color applied to the walking polyline in WalkRouteOverlay.
        return Color.parseColor("#6db74d");
    }
}
