// Stand-in for AMap's SDK class CameraUpdate: a camera change that AMap applies.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) return clamp(position);
        if (target != null) return clamp(new CameraPosition(target, zoom, current.tilt, current.bearing));
        float fit = current.zoom;
        double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double spanY = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        int w = width - 2 * padding, h = height - 2 * padding;
        if (w > 0 && h > 0 && (spanX > 0 || spanY > 0)) {
            // At zoom z the world is 256 * 2^z pixels wide (Web Mercator).
            double zx = spanX > 0 ? log2(w / (256 * spanX)) : MAX_ZOOM;
            double zy = spanY > 0 ? log2(h / (256 * spanY)) : MAX_ZOOM;
            fit = (float) Math.min(zx, zy);
        }
        return clamp(new CameraPosition(bounds.getCenter(), fit, current.tilt, current.bearing));
    }

    private static CameraPosition clamp(CameraPosition p) {
        float z = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, p.zoom));
        return z == p.zoom ? p : new CameraPosition(p.target, z, p.tilt, p.bearing);
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
