/*
 * Draws a walking route from a WalkPath. draw() first resets the polyline options, then handles
 * each step in order: it adds a marker at the step's first point and appends the step's points to
 * one shared polyline. After the loop it adds the start and end markers and commits the single
 * polyline. Because step points are joined end to end, the order of steps sets the shape of the
 * line. Any failure is caught and printed, and whatever was already added stays on the map.
 */
package app.map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
* 描述：步行路线覆盖物
*/
public class WalkRouteOverlay extends RouteOverlay {
    /**
     * Loaded on first draw and reused by later draws.
     */
    public BitmapDescriptor manIcon = null;
    public PolylineOptions polylineOptions;
    public WalkPath walkPath;

    /**
     * 通过此构造函数创建步行路线图层。
     *
     * @param context 当前activity。
     * @param amap    地图对象。
     * @param path    步行路径规划方案。
     */
    public WalkRouteOverlay(Context context, AMap amap, WalkPath path,
                            LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context);
        aMap = amap;
        walkPath = path;
        // Stored as LatLng so that the base class's getBounds and addStartEndMarkers can use the
        // points directly.
        this.startPoint = PointConverter.toLatLng(startPoint);
        this.endPoint = PointConverter.toLatLng(endPoint);
    }

    /**
     * 添加步行路线添加到地图中。
     */
    public void draw() {
        // Must come first, because it creates the PolylineOptions that appendStepPolyline writes
        // to.
        prepareDrawing();
        try {
            int size = walkPath.getSteps().size();
            for (int i = 0; i < size; i++) {
                WalkStep walkStep = walkPath.getSteps().get(i);
                // A step with an empty polyline throws here, which ends drawing through the catch.
                LatLng latLng = PointConverter.toLatLng(walkStep.getPolyline().get(0));
                addStepMarker(walkStep, latLng);
                appendStepPolyline(walkStep);
            }
            addStartEndMarkers();
            // The whole path becomes one polyline, added only after every step has been appended.
            commitPolyline();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void appendStepPolyline(WalkStep walkStep) {
        polylineOptions.addAll(PointConverter.toLatLngList(walkStep.getPolyline()));
    }

    public final void addStepMarker(WalkStep walkStep, LatLng latlng) {
        // The anchor is set to the center (0.5, 0.5) so the walker icon sits on the step point,
        // and visibility follows the base visible flag.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latlng)
                .title("方向:" + walkStep.getAction()
                        + "\n道路:" + walkStep.getRoad())
                .snippet(walkStep.getInstruction())
                .visible(visible)
                .anchor(0.5f, 0.5f)
                .icon(manIcon);
        addMarker(markerOptions);
    }

    public final void prepareDrawing(){
        if (manIcon == null) {
            manIcon = getManIcon();
        }
        // A new options object for each draw keeps a repeated draw from adding to the previous
        // points.
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getLineColor()).width(getZoomLevel());
    }

    public final void commitPolyline() {
        addPolyline(polylineOptions);
    }
}
