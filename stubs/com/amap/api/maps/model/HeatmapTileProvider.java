// Stand-in for AMap's SDK class HeatmapTileProvider: a heat map of the points given.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatmapTileProvider implements TileProvider {
    private final List<LatLng> data;
    private final Gradient gradient;

    private HeatmapTileProvider(Builder builder) {
        data = new ArrayList<>(builder.data);
        gradient = builder.gradient;
    }

    public static class Builder {
        private Collection<LatLng> data;
        private Gradient gradient;

        public Builder data(Collection<LatLng> data) {
            this.data = data;
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        /**
         * Only stores the points and gradient, unlike the SDK's provider, which draws heat-map
         * tiles from them.
         */
        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(this);
        }
    }
}
