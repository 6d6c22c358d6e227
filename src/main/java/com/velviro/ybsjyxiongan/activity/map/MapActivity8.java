/*
 * Shows a map screen centred on fixed coordinates, asks for one device location fix, and searches
 * asynchronously for points of interest within 1000 metres of those coordinates, adding a marker
 * for each hit. initViews builds the map and its controls. initData then starts the location
 * request and the search, and the search callback passes its results to addMarkers on the shared
 * map. The activity forwards its lifecycle calls to the MapView, and onDestroy also shuts down the
 * location client. The search reads the latitude and longitude fields, but nothing in this class
 * reassigns them, so a location fix never moves the search centre.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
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
 * Registers itself as the map's marker-click listener in initViews.
 */
public class MapActivity8 extends BaseActivity implements AMap.OnMarkerClickListener {
    @BindView(R.id.vp_01)
    public ViewPager vp_01;

    /**
     * Found in the layout during initViews; every lifecycle method below dereferences it, so they
     * rely on initViews having run.
     */
    public MapView mapView = null;
    public AMap map;
    /**
     * Default centre for the POI search bound; the camera in initViews repeats these values as
     * literals, so changing the fields alone moves the search but not the opening view.
     */
    public double latitude = 39.936713;
    public double longitude = 116.386475;
    public PoiSearch poiSearch;
    /**
     * Raw map filled in initViews with the start coordinates and a destination name under fixed
     * keys.
     */
    public Map params;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map8;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        params = new HashMap();
        params.put("gd_lng", longitude);
        params.put("gd_lat", latitude);
        params.put("destination", "恭王府");

        mapView = findViewById(R.id.map);
        //获取地图对象
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW); //设置定位蓝点的Style
        map.setMyLocationStyle(myLocationStyle);
        UiSettings mUiSettings = map.getUiSettings(); // 获取地图的 UiSettings 对象
        map.showIndoorMap(true);// 设置室内地图
        mUiSettings.setCompassEnabled(true); // 设置指南针
        mUiSettings.setScaleControlsEnabled(true); // 设置比例尺
        mUiSettings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
        map.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        // Opens at zoom level 18; the position is written out here and is not read from the
        // fields.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(39.936713, 116.386475), 18));

        // Clicks on any marker that addMarkers places arrive in onMarkerClick.
        map.setOnMarkerClickListener(this);

    }

    /**
     * Both requests are asynchronous and neither waits for the other, so the markers depend only
     * on the fixed search centre, not on the location fix.
     */
    @Override
    public void initData() {
        //开始定位
        startLocation();
        //开始搜索
        searchPoi();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the event unconsumed, so the map still applies its default marker
        // behaviour.
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each activity lifecycle call forwarded to it so it can manage its
        // rendering and resources.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its state so that the onCreate call in initViews can restore it.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The null check skips cleanup when startLocation never ran; setting the field to null
        // afterwards stops a second pass from touching a destroyed client.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * The binding class attaches this handler to iv_back only; pressing that view closes the
     * screen.
     */
    @OnClick({R.id.iv_back,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Adds one marker per point in list order and titles each with its index as text, so the third
     * point gets the title "2"; an empty list adds nothing. Needs the map set in initViews.
     */
    public final void addMarkers(List<LatLng> lists) {
        for (int i = 0; i < lists.size(); i++) {
            map.addMarker(new MarkerOptions()
                    .title(i + "")
                    .position(lists.get(i))
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.ic_launcher96)));
        }

    }


    // 声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    // 声明AMapLocationListener回调监听对象
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {// 监听的amapLocation不为null
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {// 处理定位结果
                    // Successful fixes go to logLocation, which only reads them into local
                    // variables.
                    logLocation(amapLocation);
                } else {// 处理定位错误
                    // Failed fixes are only logged; nothing retries or changes the map.
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }
        }
    };
    // 声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * Copies each field of the fix into local variables and formats its timestamp; the latitude
     * and longitude locals shadow the class fields, which therefore keep their initial values.
     */
    public final void logLocation(AMapLocation location) {
        int locationType = location.getLocationType();//获取当前定位结果来源
        double latitude = location.getLatitude();//获取纬度
        double longitude = location.getLongitude();//获取经度
        double accuracy = location.getAccuracy();//获取精度信息
        String address = location.getAddress();// 获取地址
        String country = location.getCountry();// 国家信息
        String province = location.getProvince();// 省信息
        String city = location.getCity();// 城市信息
        String district = location.getDistrict();// 城区信息
        String street = location.getStreet();// 街道信息
        String streetNum = location.getStreetNum();// 街道门牌号信息
        String cityCode = location.getCityCode();// 城市编码
        String adCode = location.getAdCode();// 地区编码
        String aoiName = location.getAoiName();//获取当前定位点的AOI信息
        String buildingId = location.getBuildingId();//获取当前室内定位的建筑物Id
        String floor = location.getFloor();//获取当前室内定位的楼层
        int gpsAccuracyStatus = location.getGpsAccuracyStatus();//获取GPS的当前状态
        //获取定位时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Date takes the fix time as epoch milliseconds.
        Date date = new Date(location.getTime());
        df.format(date);


    }

    /**
     * 开始定位。
     */
    public final void startLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 设置定位参数
        locationOption = new AMapLocationClientOption();
        // A separate option object with the sign-in purpose is applied first and location is
        // restarted; the main option set below then replaces it and location is started again.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            locationClient.setLocationOption(mOption);
            //设置场景模式后调用一次stop，再调用start
            locationClient.stopLocation();
            locationClient.startLocation();
        }
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Single-fix mode: the client reports one result instead of updating continuously.
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否允许模拟位置
        locationOption.setMockEnable(true);
        //设置定位请求超时时间
        locationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        // Replaces the sign-in option applied above; the start call below then runs with these
        // settings, including the 20000 ms (20 s) request timeout.
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * 开始POI检索
     */
    public final void searchPoi() {
        // Keyword query with an empty category and an empty city, so only the bound set below
        // limits where it searches.
        PoiSearch.Query query = new PoiSearch.Query("厕所", "", "");
        query.setPageSize(10);// 每页10条
        // 构造 PoiSearch 对象
        poiSearch = new PoiSearch(this, query);
        // 设置查询距离
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(this.latitude, this.longitude), 1000);

        //设置查询bound
        poiSearch.setBound(bound);

        // 设置搜索结果监听
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                 /* code为1000时才表示返回结果成功。 */
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    // A success code can still carry no POIs; the size check then skips marker
                    // creation. With a page size of 10, one search adds at most 10 markers.
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        List lists = new ArrayList();
                        // 取得poiitem数据
                        for (int i = 0; i < poiResult.getPois().size(); i++) {
                            Log.i("TAG_MAIN", "POI 的行政区划代码和名称=" + poiResult.getPois().get(i).getAdCode() + "," + poiResult.getPois().get(i).getAdName());
                            Log.i("TAG_MAIN", "POI的所在商圈=" + poiResult.getPois().get(i).getBusinessArea());
                            Log.i("TAG_MAIN", "POI的城市编码与名称=" + poiResult.getPois().get(i).getCityCode() + "," + poiResult.getPois().get(i).getCityName());
                            Log.i("TAG_MAIN", "POI 的经纬度=" + poiResult.getPois().get(i).getLatLonPoint());
                            Log.i("TAG_MAIN", "POI的地址=" + poiResult.getPois().get(i).getSnippet());
                            Log.i("TAG_MAIN", "POI的名称=" + poiResult.getPois().get(i).getTitle());
                            // Search results use LatLonPoint while markers need the maps LatLng,
                            // so each point is converted.
                            LatLonPoint lonPoint = poiResult.getPois().get(i).getLatLonPoint();
                            lists.add(new LatLng(lonPoint.getLatitude(), lonPoint.getLongitude()));
                        }
                        // Runs inside the search callback and adds markers to the map built in
                        // initViews.
                        addMarkers(lists);
                    }
                }
            }

            // No single-POI lookup is requested here, so this callback has nothing to do.
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

        // Returns at once; results arrive later through the listener set above.
        poiSearch.searchPOIAsyn();// 异步搜索
    }
}
