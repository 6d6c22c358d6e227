/*
 * Finds toilets near the user and shows them on a map with a detail panel, list switching,
 * navigation and walking routes. initViews sets up the map, then initData starts a single location
 * request; onLocationChanged stores myLocation, and handleLocation centers the camera and calls
 * fetchToilets when an area code is saved. A successful response fills markers and toilets in the
 * same order, so one index names the same toilet in both, and showToiletAt swaps the plain marker
 * at that index for the single highlight marker myMarker and records selectedIndex. Marker taps,
 * the popup list (through handler) and the panel buttons all select or act on selectedIndex, and
 * searchWalkRoute draws a route from myLocation to that toilet.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.map.route.WalkRouteOverlay;
import app.map.format.DistanceFormatter;
import app.common.InputMethodLeakFixer;
import app.common.MapNavigator;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.loading.PopupHelper;
import app.net.api.ApiRequest;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.entity.GetScenicWcInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MapActivity10 extends BaseActivity implements AMap.OnMarkerClickListener, AMapLocationListener {


    public AMap map;
    public MapView mapView = null;


    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.ll_01)
    public LinearLayout ll_01;

    /**
     * One map marker per toilet, appended in response order, so index i matches toilets index i;
     * set to null in onDestroy.
     */
    public List<Marker> markers = new ArrayList<>();

    public AMapLocationClient locationClient = null;

    public LatLng currentLatLng;
    /**
     * Set only on a successful fix. Distance labels, route search and the request's lat/lon all
     * read it, so they need a fix to have arrived first.
     */
    public LatLonPoint myLocation;      // 当前位置的经纬度

    public AMapLocationClientOption locationOption = null;

    public String areaCode;   // 地区编码

    public List<GetScenicWcInfoBean.DataBean> toilets = new ArrayList<>();  // 厕所信息列表

    public PopupWindow popupWindow;

    /**
     * Index into toilets and markers of the toilet shown in the panel; showToiletAt uses the old
     * value to re-show the previous marker before replacing it.
     */
    public int selectedIndex = 0;

    /**
     * Highlight marker over the selected toilet; showToiletAt creates it on its first call and
     * only moves it afterwards, while the plain marker underneath is hidden.
     */
    public Marker myMarker;  // 当前选中的厕所图标

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        // Receives selections by message code: 0 shows the panel again, 1001 selects a toilet from
        // the list and clears any route, and 1002 selects one and plots a walking route to it. The
        // index arrives in the Bundle entry "position".
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle data = msg.getData();

            switch (msg.what) {
                case 0:
                    ll_01.setVisibility(View.VISIBLE);
                    break;
                case 1001:   //通过 下拉列表 选择厕所

                    int position = data.getInt("position", -1);

                    // Index 0 gets a fixed label instead of a distance, as in onMarkerClick.
                    if(position == 0){
                        tv_02.setText("离我最近");
                    }else{
                        // Straight-line distance in meters between the toilet and myLocation,
                        // shown unrounded, so a value of 153.7 shows as "距离153.7米".
                        float distance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(toilets.get(position).getLat()), Double.parseDouble(toilets.get(position).getLon())), new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
                        tv_02.setText("距离" + distance+"米");
                    }
                    showToiletAt(position, 26);
                    if (routeOverlay != null) {
                        routeOverlay.clearOverlays();
                    }
                    popupWindow.dismiss();
                    break;

                case 1002:   //通过 下拉列表--路线 选择厕所

                    int position1 = data.getInt("position", -1);

                    if(position1 == 0){
                        tv_02.setText("离我最近");
                    }else{
                        float distance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(toilets.get(position1).getLat()), Double.parseDouble(toilets.get(position1).getLon())), new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
                        tv_02.setText("距离" + distance+"米");
                    }
                    // showToiletAt must run first, because searchWalkRoute reads selectedIndex as
                    // its destination.
                    showToiletAt(position1, 26);
                    searchWalkRoute();

                    popupWindow.dismiss();
                    break;

            }
        }
    };

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Hidden until a toilet list has loaded; fetchToilets makes it visible.
        ll_01.setVisibility(View.GONE);

        initMap(savedInstanceState);
    }

    /**
     * 初始化地图
     */
    public final void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);

        map = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        map.setMyLocationStyle(myLocationStyle);

        UiSettings mUiSettings = map.getUiSettings();
        map.showIndoorMap(true);
        mUiSettings.setCompassEnabled(true);// 是否显示罗盘
        mUiSettings.setScaleControlsEnabled(true);//设置显示比例尺
        mUiSettings.setMyLocationButtonEnabled(true);//设置显示定位按钮 是否显示定位按钮
        // This is the map's own location layer; myLocation, which the toilet search uses, comes
        // only from locationClient through onLocationChanged.
        map.setMyLocationEnabled(true);// 是否可触发定位并显示定位层

        // 设置Marker点击监听
        map.setOnMarkerClickListener(this);
    }

    @Override
    public void initData() {
        initLocation();
    }

    /**
     * 找厕所页面
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_map9;
    }

    /**
     * 选中指定厕所并显示在地图上
     * @param index 厕所在列表中的位置
     * @param zoom 地图缩放级别
     */
    public final void showToiletAt(int index, float zoom) {

        // index must be valid in both toilets and markers, so this only works after fetchToilets
        // has filled them.
        tv_01.setText(toilets.get(index).getName());
        tv_03.setText(toilets.get(index).getAddress());

        final LatLonPoint lonPoint = new LatLonPoint(Double.parseDouble(toilets.get(index).getLat()), Double.parseDouble(toilets.get(index).getLon()));

        final double latitude = lonPoint.getLatitude();
        final double longitude = lonPoint.getLongitude();

        LatLng latLng = new LatLng(latitude, longitude);
        //跳到指定区域
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));

        // On the first call, adds the highlight marker and hides the plain marker beneath it. On
        // later calls, restores the previously selected plain marker, hides the new one and moves
        // the highlight. For example, with selectedIndex 0, selecting 3 shows marker 0, hides
        // marker 3 and moves myMarker to toilet 3.
        if(myMarker==null){
            myMarker = map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_toilet_now_icon)));
            markers.get(index).setVisible(false);
        } else {
            markers.get(selectedIndex).setVisible(true);

            markers.get(index).setVisible(false);
            myMarker.setPosition(latLng);
        }

        selectedIndex = index;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        InputMethodLeakFixer.fixLeak(MapActivity10.this);
        // Detaches the marker listener before the map is destroyed.
        map.setOnMarkerClickListener(null);
        mapView.onDestroy();

        markers.clear();
        // Nulling markers and toilets lets a late network response see that the screen is gone;
        // the onSuccess callback in fetchToilets checks for null and returns.
        markers = null;

        toilets.clear();

        toilets = null;

        // Releases the location client, then drops the client and its options.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only a successful fix updates myLocation and starts the search; errors are only
            // logged, and any earlier fix stays in place.
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                myLocation = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());

                handleLocation(amapLocation);
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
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

    /**
     * Returning true marks the tap as handled, so the map does not apply its default marker
     * behaviour.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (map == null) {

            return true;
        }

        // The highlight marker sits on the selected toilet, so tapping it changes nothing.
        if (marker.equals(myMarker)) {
            //点击的是自己，没反应
            return true;
        }

        // A marker that is not in the list falls back to index 0, the first toilet.
        int position = 0;
        if (markers.contains(marker)) {
            position = markers.indexOf(marker);
        }

        if(position == 0){
            tv_02.setText("离我最近");
        }else{
            float distance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(toilets.get(position).getLat()), Double.parseDouble(toilets.get(position).getLon())), new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            tv_02.setText("距离" + distance+"米");
        }

        showToiletAt(position, 26);

        // Any drawn route led to the previous toilet, so it is cleared.
        if (routeOverlay != null) {
            routeOverlay.clearOverlays();
        }

        return true;
    }

    @OnClick({R.id.iv_back, R.id.bt_01, R.id.bt_02, R.id.bt_03, R.id.ll_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:// 切换

                // Hides the panel while the list popup is open; the window is kept so that
                // handleMessage can dismiss it after a 1001 or 1002 choice.
                ll_01.setVisibility(View.GONE);

                popupWindow = PopupHelper.showScenicPopup(this, R.layout.pop_list, toilets, handler, 1001, ll_01, myLocation);

                break;
            // Offers a choice of map apps to navigate to the selected toilet, passing its
            // coordinates and name.
            case R.id.bt_02:
                //导航
                MapNavigator.showMapChooser(this, Double.parseDouble(toilets.get(selectedIndex).getLat()), Double.parseDouble(toilets.get(selectedIndex).getLon()), toilets.get(selectedIndex).getName());
                break;
            case R.id.bt_03:// 路线

                searchWalkRoute();

                break;
            // Re-centers on the selected toilet but keeps the current zoom, unlike showToiletAt,
            // which sets a zoom level.
            case R.id.ll_02:// 中心
                // 回到当前选中的厕所
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(toilets.get(selectedIndex).getLat()), Double.parseDouble(toilets.get(selectedIndex).getLon())), map.getCameraPosition().zoom));
                break;
        }
    }

    /**
     * Overlay of the last drawn walking route; it is kept so that a new route or a new selection
     * can clear the old lines first.
     */
    public WalkRouteOverlay routeOverlay;
    public WalkRouteResult walkRouteResult;
    // 步行路线规划
    public final void searchWalkRoute() {
        // A new RouteSearch is made on each call; only the walking callback does work, and the
        // bus, drive and ride callbacks are empty.
        RouteSearch search = new RouteSearch(this);

        search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

                // Draws only on success with at least one path; an empty result shows a toast, and
                // any other code goes to ToastUtils.showShortById with rCode.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            walkRouteResult = result;
                            // Only the first returned path is drawn.
                            WalkPath walkPath = walkRouteResult.getPaths()
                                    .get(0);
                            if(walkPath == null) {
                                return;
                            }
                            if (routeOverlay != null) {
                                routeOverlay.clearOverlays();
                            }

                            routeOverlay = new WalkRouteOverlay(MapActivity10.this, map,
                                    walkPath, walkRouteResult.getStartPos(),
                                    walkRouteResult.getTargetPos());
                            routeOverlay.draw();
                            // Moves the camera so that the whole route fits on screen.
                            routeOverlay.zoomToBounds();

                            int dis = (int) walkPath.getDistance();
                            int dur = (int) walkPath.getDuration();
                            String des = DistanceFormatter.formatDuration(dur) + "("
                                    + DistanceFormatter.formatDistance(dis) + ")";


                        } else {
                            ToastUtils.showShort("对不起，没有搜索到相关数据！");
                        }

                    } else {
                        ToastUtils.showShort("对不起，没有搜索到相关数据！");
                    }
                } else {
                    ToastUtils.showShortById(rCode);
                }

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });

        // The route runs from myLocation to the toilet at selectedIndex; the answer arrives
        // asynchronously in onWalkRouteSearched above.
        final LatLonPoint fromLatLonPoint = myLocation;
        LatLonPoint lonPoint = new LatLonPoint(Double.parseDouble(toilets.get(selectedIndex).getLat()), Double.parseDouble(toilets.get(selectedIndex).getLon()));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                fromLatLonPoint, lonPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
        search.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
    }




    /**
     * 初始化定位
     */
    public final void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();

        // A second options object that only sets the sign-in purpose; the client is restarted with
        // it, then locationOption is applied below and the client is started again.
        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
         */
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        if(null != locationClient){
            locationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            locationClient.stopLocation();
            locationClient.startLocation();
        }
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 单次定位
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);

        //设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        // 允许模拟位置
        locationOption.setMockEnable(true);
        //设置网络请求超时时间
        locationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 处理定位结果
     * @param amapLocation 定位结果
     */
    public final void handleLocation(AMapLocation amapLocation) {
        // 定位类型
        int locationType = amapLocation.getLocationType();

        // Of the values read here, only latitude and longitude are used afterwards, to center the
        // camera at zoom 16.
        double latitude = amapLocation.getLatitude();

        double longitude = amapLocation.getLongitude();

        // 获取定位精度，单位米
        float accuracy = amapLocation.getAccuracy();

        // 地址
        String address = amapLocation.getAddress();

        // 国家
        String country = amapLocation.getCountry();

        // 省/直辖市
        String province = amapLocation.getProvince();

        // 城市
        String city = amapLocation.getCity();

        // 城区/行政区
        String district = amapLocation.getDistrict();

        // 街道/道路
        String street = amapLocation.getStreet();

        // 街道或道路号码
        String streetNum = amapLocation.getStreetNum();

        // 城市编码
        String cityCode = amapLocation.getCityCode();

        // 区域编码
        String adCode = amapLocation.getAdCode();

        // 当前定位所处的AOI名称
        String aoiName = amapLocation.getAoiName();

        // 室内定位的建筑物Id
        String buildId = amapLocation.getBuildingId();

        // 室内定位楼层
        String floor = amapLocation.getFloor();

        // GPS状态
        int gpsAccuracyStatus = amapLocation.getGpsAccuracyStatus();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(amapLocation.getTime());
        String dateEndTime = sdf.format(date);

        //在地图上显示当前位置
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));

        // Area code saved under "LoginKeys_areacode"; when none is saved, no toilet search is made
        // and the panel stays hidden.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");

        if (!TextUtils.isEmpty(areaCode)) {
            //开始搜索
            fetchToilets();
        }
    }

    /**
     * 网络请求
     */
    public final void fetchToilets() {
        // Without a network, shows an error and returns before the loading dialog opens, so there
        // is nothing to dismiss.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);

            return;
        }

        // The isShowing check avoids showing the dialog twice when requests overlap; onFinish
        // below dismisses it.
        if(!loadingDialog.isShowing()){

            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();     // 获取当前时间戳
        //封装网络请求
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://service.example/mobile/index/getScenicWcInfo.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        // The server gets the current fix, so myLocation must already be set; onLocationChanged
        // sets it before handleLocation calls this.
        builder.addParam("lon", String.valueOf(myLocation.getLongitude()));
        builder.addParam("lat", String.valueOf(myLocation.getLatitude()));
        ApiRequest request = builder.build();

        NetManager.request(request, GetScenicWcInfoBean.class, new NetManager.ResultCallback<GetScenicWcInfoBean>() {
            @Override
            public void onSuccess(GetScenicWcInfoBean entity) {
                // After onDestroy both lists are null, so a response that arrives late is dropped.
                if (markers == null || toilets == null) {
                    return;
                }
                String msg = entity.getMsg();
                int status = entity.getStatus();
                List<GetScenicWcInfoBean.DataBean> data = entity.getData();

                // Status 200 with a non-empty list redraws the markers, status 200 without data
                // changes nothing, and any other status shows the server's msg.
                if (status == 200) {
                    // 成功标识

                    if (data != null && data.size() > 0) {

                        List<LatLng> toiletPoints = new ArrayList<>();
                        List<String> addresses = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            toiletPoints.add(new LatLng(Double.parseDouble(data.get(i).getLat()), Double.parseDouble(data.get(i).getLon())));
                            addresses.add(data.get(i).getName());
                        }

                        currentLatLng = new LatLng(Double.parseDouble(data.get(0).getLat()), Double.parseDouble(data.get(0).getLon()));

                        // Markers are added before toilets is refilled, in the same order, which
                        // keeps the indexes aligned; showToiletAt(0, 16) then selects the first
                        // toilet.
                        addToiletMarkersList(toiletPoints, addresses);

                        ll_01.setVisibility(View.VISIBLE);

                        ToastUtils.showShort("搜索到附近" + data.size() + "个厕所信息");

                        toilets.clear();
                        toilets.addAll(data);
                        showToiletAt(0, 16);
                    }

                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 添加厕所图标到地图
     */
    public final void addToiletMarkersList(List<LatLng> toiletPoints, List<String> toiletAddressList) {
        // 往地图上添加marker
        for (int i = 0; i < toiletPoints.size(); i++) {
            // Each toilet gets the plain icon; the selected one is later covered by myMarker from
            // showToiletAt.
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(toiletPoints.get(i))
                    .icon(
                            BitmapDescriptorFactory
                                    .fromResource(R.drawable.map_toilet_other_icon)));

            markers.add(marker);
        }
    }

}
