/*
 * Shows a map around a fixed default point. It starts a one-shot device location request and an
 * asynchronous keyword POI search within 1000 m of that point, and draws one marker for each POI
 * found. initViews creates the MapView from the saved state, gets the AMap instance and turns on
 * the map controls; initData then starts both requests. Results come back through callbacks:
 * locationListener passes successful fixes to logLocation and logs failures, and PoiSearchListener
 * turns the POIs into LatLng points for addPoiMarkers. The lifecycle overrides forward to the
 * MapView, and onDestroy releases the search, the location client and the marker listener.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the map's marker click listener in initViews and removes that registration
 * in onDestroy.
 */
public class MapActivity6 extends BaseActivity implements AMap.OnMarkerClickListener {
    public MapView mapView = null;
    public AMap map;
    public PoiSearch poiSearch;
    /**
     * Fixed point that centres the POI search circle and the ll_02 recentre action, and is copied
     * into locationParams; no location fix in this class overwrites it.
     */
    public double defaultLat = 39.936713;
    public double defaultLng = 116.386475;

    public AMapLocationClient locationClient = null;

    /**
     * Receives fixes from locationClient, which startLocation wires to it; null results are
     * ignored, successful ones go to logLocation, and any other error code is only logged with its
     * code and message.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    logLocation(location);// 处理定位结果
                } else {
                    // 显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode()
                            + ", errInfo:" + location.getErrorInfo());
                }
            }
        }
    };
    /**
     * Raw map filled in initViews with the default longitude and latitude under the keys gd_lng
     * and gd_lat, plus a destination label under destination.
     */
    public Map locationParams;
    /**
     * 该类定义了定位的一些基本属性，包括定位类型、定位间隔、地址信息、定位周期等。
     */
    public AMapLocationClientOption locationOption = null;

    @Override
    public void initViews(Bundle savedInstanceState) {
        locationParams = new HashMap<>();
        locationParams.put("gd_lng", defaultLng);
        locationParams.put("gd_lat", defaultLat);
        locationParams.put("destination", "恭王府");
        //地图初始化
        mapView = findViewById(R.id.map);
        // MapView.onCreate must get the saved state before getMap is called; the lifecycle
        // overrides below keep forwarding to this same view.
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        // 设置定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        map.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = map.getUiSettings();
        map.showIndoorMap(true); // 设置是否显示室内图
        uiSettings.setCompassEnabled(true);//设置显示指南针
        uiSettings.setScaleControlsEnabled(true);//设置显示比例尺
        uiSettings.setMyLocationButtonEnabled(true);//设置定位
        // Turns on the map's own location layer, which works apart from locationClient; fixes from
        // startLocation are not passed to the map here.
        map.setMyLocationEnabled(true);// 设置定位，@default false
        // Opens at zoom 18 on literal coordinates equal to the defaults, so editing defaultLat or
        // defaultLng does not change this first view.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.936713, 116.386475), 18));
        map.setOnMarkerClickListener(this);
    }

    @Override
    public void initData() {
        // Both calls return at once. startLocation answers through locationListener and searchPois
        // through PoiSearchListener, which draws on map, so map must already be set by initViews
        // when search results arrive.
        startLocation();//开启定位
        searchPois();//关键字搜索POI
    }

    @Override
    public int getLayoutId() {
        // Same layout as MapActivity7; both bind map, iv_back, iv_01 and ll_02 from it.
        return R.layout.activity_map5;
    }

    @Override
    public void onDestroy() {
        // Release order: the search reference, then the location client (stopped, destroyed and
        // nulled so the null check skips it on a later call), then the marker listener, and last
        // the map view.
        super.onDestroy();
        poiSearch = null;
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        map.setOnMarkerClickListener(null);
        mapView.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, resume and state saving are all forwarded to the MapView so the map follows the
        // activity lifecycle.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.iv_back, R.id.iv_01, R.id.ll_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_01:
                break;
            case R.id.ll_02:
                // Recentres on the fixed default point but keeps the zoom read from the current
                // camera; a user zoomed to 15 stays at 15.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(defaultLat, defaultLng), map.getCameraPosition().zoom));
                break;
        }
    }

    /**
     * Receives the asynchronous answer to searchPois; a new instance is attached for each search.
     */
    private class PoiSearchListener implements PoiSearch.OnPoiSearchListener {

        @Override
        public void onPoiSearched(PoiResult result, int rCode) {

            // Any non-success code, or a result with no POIs, is dropped without a message, and
            // the map keeps no markers.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.getPois().size() > 0) {
                    List<LatLng> latLngs = new ArrayList<>();
                    // For each POI, logs its region, business area, city, position, address and
                    // title, and collects its position in result order, so marker i in
                    // addPoiMarkers is POI i.
                    for (int i = 0; i < result.getPois().size(); i++) {
                        Log.i("TAG_MAIN", "POI 的行政区划代码和名称=" + result.getPois().get(i).getAdCode() + "," + result.getPois().get(i).getAdName());
                        Log.i("TAG_MAIN", "POI的所在商圈=" + result.getPois().get(i).getBusinessArea());
                        Log.i("TAG_MAIN", "POI的城市编码与名称=" + result.getPois().get(i).getCityCode() + "," + result.getPois().get(i).getCityName());
                        Log.i("TAG_MAIN", "POI 的经纬度=" + result.getPois().get(i).getLatLonPoint());
                        Log.i("TAG_MAIN", "POI的地址=" + result.getPois().get(i).getSnippet());
                        Log.i("TAG_MAIN", "POI的名称=" + result.getPois().get(i).getTitle());
                        LatLonPoint latLonPoint = result.getPois().get(i).getLatLonPoint();
                        // Converts the search service's LatLonPoint to the map's LatLng; both take
                        // latitude first.
                        LatLng marker1 = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        latLngs.add(marker1);
                    }
                    addPoiMarkers(latLngs);
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem arg0, int arg1) {

        }
    }

    /**
     * Adds one marker per point with the launcher icon and the point's index as its title, so the
     * third POI is titled "2"; existing markers are kept, so each call adds to them.
     */
    public final void addPoiMarkers(List<LatLng> latLngs) {
        for (int i = 0; i < latLngs.size(); i++) {
            map.addMarker(new MarkerOptions().title(i + "").position(latLngs.get(i)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_launcher96)));
        }
    }


    /**
     * 关键字搜索  POI
     */
    public final void searchPois() {
        // Only the keyword is given; page size 10 limits how many items one page returns, and only
        // this first page is requested.
        PoiSearch.Query query = new PoiSearch.Query("厕所", "", "");
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填写type           (服务类型)
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        poiSearch = new PoiSearch(this, query);
        // The 1000 m circle is centred on defaultLat/defaultLng, not on the device position from
        // startLocation.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(defaultLat, defaultLng), 1000));//设置以目的地为中心的1000米范围内POI检索
        poiSearch.setOnPoiSearchListener(new PoiSearchListener());
        // Returns at once; the page arrives later in PoiSearchListener.onPoiSearched.
        poiSearch.searchPOIAsyn();    //异步搜索
    }

    /**
     * 定位结果回调
     *
     * @param location 位置信息类
     */
    public final void logLocation(AMapLocation location) {
        // 读取定位结果各项信息（结果未使用）
        location.getLocationType();
        location.getLatitude();
        location.getLongitude();
        location.getAccuracy();
        location.getAddress();
        location.getCountry();
        location.getProvince();
        location.getCity();
        location.getDistrict();
        location.getStreet();
        location.getStreetNum();
        location.getCityCode();
        location.getAdCode();
        location.getAoiName();
        location.getBuildingId();
        location.getFloor();
        location.getGpsAccuracyStatus();
        //定位之后的回调时间
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(location.getTime()));
    }

    /**
     * 初始化并启动定位
     */
    public final void startLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位回调监听
        locationClient.setLocationListener(locationListener);
        // 初始化定位参数
        locationOption = new AMapLocationClientOption();
        // A separate option carrying only the SignIn purpose is applied first and the client is
        // restarted, before locationOption is configured for a single, fresh, high-accuracy fix
        // with a 20000 ms timeout and no cache.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            locationClient.stopLocation();
            // The client is started again at the end of this method after
            // setLocationOption(locationOption), so one call starts it twice.
            locationClient.startLocation();
        }
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);
        // 设置单次定位时是否获取最新的定位结果
        locationOption.setOnceLocationLatest(true);
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        locationOption.setMockEnable(true);
        // 设置定位超时时间
        locationOption.setHttpTimeOut(20000);
        // 关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

}
