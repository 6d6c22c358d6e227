// Stand-in for AMap's SDK class TileOverlayOptions: a tile layer drawn over the map.
package com.amap.api.maps.model;

public final class TileOverlayOptions {

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        return this;
    }
}
