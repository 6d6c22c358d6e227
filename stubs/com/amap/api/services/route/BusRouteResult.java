// Stand-in for AMap's SDK class BusRouteResult: named by the route listener only; no such route is planned here.
package com.amap.api.services.route;

public class BusRouteResult {
    private BusRouteResult() {
    }
}
