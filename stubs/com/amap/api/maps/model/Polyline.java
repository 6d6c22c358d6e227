// Stand-in for AMap's SDK class Polyline: a line overlay on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> layer;
    private final List<LatLng> points;
    private boolean visible = true;

    /**
     * Only the points are kept from the options, so any styling set on them has no effect here.
     */
    public Polyline(PolylineOptions options, List<Polyline> layer) {
        this.layer = layer;
        points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        layer.remove(this);
    }
}
