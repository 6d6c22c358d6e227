// Stand-in for AMap's SDK interface AMapLocationListener: receives the client's fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
