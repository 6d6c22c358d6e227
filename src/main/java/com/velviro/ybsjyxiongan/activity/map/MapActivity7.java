/*
 * Shows a map around a fixed default point. It starts a one-shot device location request, runs a
 * keyword POI search that only logs its results, places one marker and draws a dotted five-point
 * path. initViews sets up the MapView and its controls; initData then calls startLocation,
 * searchPois, addMarker and drawPath in that order, which matters because drawPath shifts
 * defaultLat and defaultLng. The iv_01 button lists installed navigation apps in a dialog and
 * hands locationParams to MapNavigator for the one the user picks. The lifecycle overrides forward
 * to the MapView, and onDestroy stops the location client.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import app.common.LoadingDialogs;
import app.common.MapNavigator;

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
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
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

public class MapActivity7 extends BaseActivity {
    public MapView mapView = null;
    public AMap map;
    public PoiSearch poiSearch;
    /**
     * Starting point for the search bound, addMarker and the path; drawPath adds 0.001 to each,
     * after which they hold the last path point.
     */
    public double defaultLat = 39.936713;
    public double defaultLng = 116.386475;

    public AMapLocationClient locationClient = null;

    /**
     * Gets fixes from locationClient; null results are skipped, successful ones go to logLocation
     * and failures are logged with their code and message.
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
     * Holds the default longitude, latitude and a destination label under gd_lng, gd_lat and
     * destination, and is passed unchanged to the MapNavigator call the dialog triggers. It keeps
     * the unshifted defaults because initViews fills it before drawPath moves the fields.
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
        // The saved state must reach MapView.onCreate before getMap is called.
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
        // No camera move here, so the map shows its default view until drawPath moves the camera
        // to the first path point.
        map.setMyLocationEnabled(true);// 设置定位，@default false
    }

    @Override
    public void initData() {
        // Order matters: searchPois and addMarker read defaultLat/defaultLng before drawPath
        // shifts them by 0.001, so the search circle and the marker sit on the original point,
        // which is also the first path point.
        startLocation();//开启定位
        searchPois();//关键字搜索POI
        addMarker();
        drawPath();
    }

    @Override
    public int getLayoutId() {
        // Same layout as MapActivity6.
        return R.layout.activity_map5;
    }

    public final void addMarker() {
        LatLng latLng = new LatLng(defaultLat, defaultLng);
        // Untitled marker with the launcher icon, placed at whatever defaultLat/defaultLng hold
        // when this runs.
        map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_launcher96)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed first, then the location client is stopped and released;
        // locationClient still holds its reference afterwards.
        mapView.onDestroy();
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
                // Opens the navigation-app chooser, or shows a toast when MapNavigator reports no
                // installed app.
                openMapApp();
                break;
            case R.id.ll_02:
                // Because drawPath has shifted the defaults, this recentres on the last path point
                // (start + 0.001 on each axis) and keeps the current zoom.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(defaultLat, defaultLng), map.getCameraPosition().zoom));
                break;
        }
    }

    /**
     * Filled only by drawPath; each call appends five more points to the same list.
     */
    public List<LatLng> pathPoints = new ArrayList<>();

    public final void drawPath() {
        // 从默认坐标开始逐步偏移生成5个路径点，并绘制为虚线
        for (int i = 0; i < 5; i++) {
            // The steps add up: adding 0.0001*i for i = 0..4 gives offsets 0, 0.0001, 0.0003,
            // 0.0006 and 0.0010, so latitude 39.936713 yields 39.936713, 39.936813, 39.937013,
            // 39.937313 and 39.937713.
            defaultLat += 0.0001 * i;
            defaultLng += 0.0001 * i;
            LatLng path = new LatLng(defaultLat, defaultLng);
            pathPoints.add(path);
        }
        // The first list entry equals the original default only on the first call; the zoom in use
        // is kept.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(pathPoints.get(0), map.getCameraPosition().zoom));
        map.setMapTextZIndex(2);
        // A dotted, geodesic line of width 10 in opaque pink through every collected point.
        map.addPolyline(new PolylineOptions().addAll(pathPoints).width(10).setDottedLine(true).geodesic(true).color(Color.argb(255, 255, 20, 147)));
    }

    public final void openMapApp() {
        // MapNavigator decides which apps count as installed; the dialog only reacts to the
        // package names it recognises.
        List<String> installedMapApps = MapNavigator.getInstalledMapApps(this);
        if (installedMapApps.size() > 0) {
            showMapAppDialog(installedMapApps);
        } else {
            Toast.makeText(this, "您手机上未安装地图工具", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showMapAppDialog(List<String> installedMapApps) {
        // Reuses the loading dialog's window but swaps in the dialog_map layout; tv_01, tv_02 and
        // tv_03 are looked up only after that swap.
        Dialog loadingDialog = LoadingDialogs.createLoadingDialog(this);
        loadingDialog.getWindow().setContentView(R.layout.dialog_map);
        TextView tvBaidu = loadingDialog.findViewById(R.id.tv_01);
        TextView tvGaode = loadingDialog.findViewById(R.id.tv_02);
        TextView tvTencent = loadingDialog.findViewById(R.id.tv_03);
        // Each recognised package name makes its row visible and binds it to the matching
        // MapNavigator call with locationParams. Unknown names are skipped, a repeated name only
        // rebinds the same row, and rows for unlisted apps keep the visibility set in the layout.
        for (String mapApp : installedMapApps) {
            switch (mapApp) {
                case "com.baidu.BaiduMap":
                    tvBaidu.setVisibility(View.VISIBLE);
                    tvBaidu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MapNavigator.navigateBaidu(MapActivity7.this, locationParams);
                        }
                    });
                    break;
                case "com.autonavi.minimap":
                    tvGaode.setVisibility(View.VISIBLE);
                    tvGaode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MapNavigator.navigateAmap(MapActivity7.this, locationParams);
                        }
                    });
                    break;
                case "com.tencent.map":
                    tvTencent.setVisibility(View.VISIBLE);
                    tvTencent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MapNavigator.navigateQQ(MapActivity7.this, locationParams);
                        }
                    });
                    break;
            }
        }
        // Shown even when no listed name matched, in which case this code reveals no row.
        loadingDialog.show();
    }


    /**
     * 关键字搜索  POI
     */
    public final void searchPois() {
        // The same keyword query as in MapActivity6, run around the still-unshifted default point
        // because initData calls this before drawPath.
        PoiSearch.Query query = new PoiSearch.Query("厕所", "", "");
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填写type
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        poiSearch = new PoiSearch(this, query);
        //设置以目的地为中心的1000米范围内POI检索
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(defaultLat, defaultLng), 1000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPois().size() > 0) {
                        for (int i = 0; i < result.getPois().size(); i++) {
                            Log.i("TAG_MAIN", "POI 的行政区划代码和名称=" + result.getPois().get(i).getAdCode() + "," + result.getPois().get(i).getAdName());
                            Log.i("TAG_MAIN", "POI的所在商圈=" + result.getPois().get(i).getBusinessArea());
                            Log.i("TAG_MAIN", "POI的城市编码与名称=" + result.getPois().get(i).getCityCode() + "," + result.getPois().get(i).getCityName());
                            Log.i("TAG_MAIN", "POI 的经纬度=" + result.getPois().get(i).getLatLonPoint());
                            Log.i("TAG_MAIN", "POI的地址=" + result.getPois().get(i).getSnippet());
                            Log.i("TAG_MAIN", "POI的名称=" + result.getPois().get(i).getTitle());
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem arg0, int arg1) {

            }
        });
        // Returns at once; the anonymous listener above receives the page.
        poiSearch.searchPOIAsyn();    // 异步搜索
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
        // A separate option with only the SignIn purpose is applied and the client restarted,
        // before locationOption is set for a single, fresh, high-accuracy fix with a 20000 ms
        // timeout and no cache.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            locationClient.stopLocation();
            // The client starts here and again at the end of this method after
            // setLocationOption(locationOption).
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
