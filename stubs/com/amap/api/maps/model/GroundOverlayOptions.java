// Stand-in for AMap's SDK class GroundOverlayOptions: an image laid over a box of the map; the stand-in map draws nothing, so the options are only taken.
package com.amap.api.maps.model;

public final class GroundOverlayOptions {

    public GroundOverlayOptions anchor(float u, float v) {
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        return this;
    }
}
