// Stand-in for AMap's SDK class Marker: a point overlay on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public final class Marker {
    private final List<Marker> layer;
    private final String title, snippet;
    private LatLng position;
    private boolean visible, removed, infoWindowShown;
    private Animation animation;
    private boolean animating;

    public Marker(MarkerOptions options, List<Marker> layer) {
        this.layer = layer;
        title = options.title;
        snippet = options.snippet;
        position = options.position;
        visible = options.visible;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) infoWindowShown = false;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Only records whether an animation is set and reports that, while the SDK actually plays the
     * animation on the marker.
     */
    public boolean startAnimation() {
        animating = animation != null;
        return animating;
    }

    // The info window shows the title and snippet, so a marker with neither has none.
    public void showInfoWindow() {
        infoWindowShown = visible && (title != null || snippet != null);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        layer.remove(this);
        removed = true;
        infoWindowShown = false;
    }

    public void destroy() {
        remove();
        animation = null;
    }

    public boolean isRemoved() {
        return removed;
    }
}
