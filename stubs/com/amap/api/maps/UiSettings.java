// Stand-in for AMap's SDK class UiSettings: keeps the map's control settings.
package com.amap.api.maps;

public class UiSettings {
    private boolean compass, scaleControls, myLocationButton, zoomControls = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }
}
