// Stand-in for AMap's SDK interface TileProvider: a source of map tiles.
package com.amap.api.maps.model;

public interface TileProvider {
}
