// Stand-in for AMap's SDK class DriveRouteResult: named by the route listener only; no such route is planned here.
package com.amap.api.services.route;

public class DriveRouteResult {
    private DriveRouteResult() {
    }
}
