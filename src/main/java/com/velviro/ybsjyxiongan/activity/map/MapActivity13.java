/*
 * Shows places near the user on an AMap map, grouped under nine category tabs, with a detail panel
 * for the one selected place. A one-shot location fix starts everything: on success it centres the
 * camera, stores the coordinates in BaseApp and, if the map has no markers yet, fills the current
 * tab. Tabs 0 to 4 take their entries from one server reply that holds all five categories and is
 * cached in dataBean; tabs 5 to 8 run an AMap keyword search around the fix. Both paths fill
 * poiItems and markers in the same order, so one index names the same place in both, and selectPoi
 * covers the chosen place's marker with a separate highlight marker. Marker taps, the popup list
 * (through mHandler) and tab clicks all go through selectPoi or switchTab.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.map.route.WalkRouteOverlay;
import app.common.ActivityNavigator;
import app.common.MapNavigator;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.common.InputMethodLeakFixer;
import app.net.api.ApiRequest;
import app.loading.PopupHelper;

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
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.entity.GetnearBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近
 */

@SuppressWarnings("ALL")
public class MapActivity13 extends BaseActivity implements AMap.OnMarkerClickListener{
    /**
     * Created in initMap. MapView must receive the activity's create, resume, pause, save and
     * destroy calls, which the lifecycle methods below forward to it.
     */
    private MapView mapView = null;
    /**
     * Normal markers, one per entry of poiItems at the same index; the one at selectedIndex is
     * hidden while selectedMarker stands in its place.
     */
    private List<Marker> markers = new ArrayList<>();
    private AMap aMap;

    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.bt_01)
    Button bt_01;
    @BindView(R.id.ll_01)
    LinearLayout ll_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.iv_b6)
    ImageView tempImageView;

    /**
     * Built anew by each startLocation call; the ll_03 click only restarts this client with its
     * one-shot options.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Runs once per fix. Only a successful fix sets currentPoint, so searchPoi refuses to run
     * until one has arrived.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    currentPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    handleLocation(location);
                } else {
                    // Error code 12 gets its own toast; every other failure code gets the general
                    // one.
                    if (location.getErrorCode() == 12) {
                        ToastUtils.showShort("未开启定位功能,请打开定位功能");
                    } else {
                        ToastUtils.showShort("定位失败，请检查定位是否开启，稍后重试");
                    }
                    // On failure the camera falls back to BaseApp's default coordinates rather
                    // than BaseApp.latitude/longitude, which stay unchanged, and the panel title
                    // shows a fixed city name; no tab data is loaded.
                    locationClient.stopLocation();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.defaultLatitude,BaseApp.defaultLongitude), zoom));
                    tv_01.setText("石家庄");
                }
            }
        }
    };

    /**
     * The single highlight marker, drawn with markerIcons[1]. selectPoi creates it lazily, and
     * switchTab and a fresh search result reset it to null.
     */
    private Marker selectedMarker;
    /**
     * Null until the first successful fix; it is the centre of the 2000 m search circle.
     */
    private LatLonPoint currentPoint;
    /**
     * Entries behind the panel, the popup list and the navigation buttons; entry i matches marker
     * i.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<PoiItem>();

    /**
     * One row per tab: two drawables and the tab's ImageView id. swapIcons exchanges the two
     * drawables in place for as long as a tab is selected, so column 1 always holds the drawable
     * to display: the selected tab shows its row's original first drawable, and a tab being
     * deselected gets back its original second one.
     */
    private int[][] tabItems = {
            {R.drawable.map9_11, R.drawable.map9_12, R.id.iv_b1},
            {R.drawable.map9_21, R.drawable.map9_22, R.id.iv_b2},
            {R.drawable.map9_31, R.drawable.map9_32, R.id.iv_b3},
            {R.drawable.map9_41, R.drawable.map9_42, R.id.iv_b4},
            {R.drawable.map9_51, R.drawable.map9_52, R.id.iv_b5},
            {R.drawable.map9_61, R.drawable.map9_62, R.id.iv_b6},
            {R.drawable.map9_71, R.drawable.map9_72, R.id.iv_b7},
            {R.drawable.map9_81, R.drawable.map9_82, R.id.iv_b8},
            {R.drawable.map9_91, R.drawable.map9_92, R.id.iv_b9},
    };

    /**
     * Index into tabItems, 0 to 8. Values below 5 use the server reply and 5 and above use a
     * keyword search (see handleLocation and onViewClicked).
     */
    private int currentTab = 0;
    /**
     * Search keyword for tabs 5 to 8; it starts as the intent extra "title" and is reset by each
     * tab click.
     */
    private String title = "";
    /**
     * The {normal icon, highlight icon} pair for the current tab, replaced by updateMarkerIcons.
     */
    private int[] markerIcons = {R.drawable.map_toilet_0, R.drawable.map_toilet_0b};
    /**
     * Zoom 16 is used whenever the camera centres on a location fix; selectPoi and ll_02 keep the
     * map's current zoom instead.
     */
    private float zoom = 16;
    private PopupWindow popupWindow;
    /**
     * Position in poiItems and markers of the selected place, whose normal marker is hidden; 0
     * before any selection.
     */
    private int selectedIndex = 0;

    @Override
    public void initData() {
        // Loading waits for the location callback, because handleLocation fills the map only once
        // a fix arrives.
        startLocation();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        tv_title_text.setText("附近");

        bt_01.setText("其他");

        // The caller picks the starting tab through the "tag" extra, defaulting to 0. It must lie
        // in 0 to 8, because tabItems is indexed with it directly.
        currentTab = getIntent().getIntExtra("tag", 0);
        // Icons are chosen before any marker exists so that addMarkers draws this tab's pair.
        updateMarkerIcons();

        // Marks the starting tab as selected, the same way switchTab marks a newly clicked tab.
        swapIcons(tabItems[currentTab]);
        ImageView tempImageView = findViewById(tabItems[currentTab][2]);
        tempImageView.setImageResource(tabItems[currentTab][1]);

        // The detail panel stays hidden until results arrive or a place is selected.
        ll_01.setVisibility(View.GONE);

        // Until the fix arrives, the camera sits on the coordinates stored in BaseApp.
        initMap(savedInstanceState);
    }

    private void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        // The saved state is passed on so the map can restore its own state after the activity is
        // recreated.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("mMapView.setOnClickListener");
            }
        });

        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // The transparent stroke and fill hide the accuracy circle; LOCATION_TYPE_LOCATE locates
        // once and moves the view to the blue dot.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.showIndoorMap(true);// 显示室内地图

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);

        // The built-in locate button is hidden; the ll_03 click restarts the activity's own
        // location client instead.
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);

        // Starts on the last coordinates that handleLocation stored in BaseApp, before this
        // session's fix arrives.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(BaseApp.latitude, BaseApp.longitude), zoom));
        // onMarkerClick below receives every marker tap.
        aMap.setOnMarkerClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map13;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixLeak(MapActivity13.this);
        // Listeners are detached before the map and location client are destroyed, so a late
        // callback does not reach this finished activity.
        aMap.setOnMarkerClickListener(null);
        locationClient.setLocationListener(null);
        locationListener = null;
        mapView.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state is saved into the same bundle that initMap later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (aMap != null) {
            // Tapping the highlight marker only shows the panel again; tapping any other marker
            // selects that marker's place. A marker missing from markers falls back to index 0.
            if (!marker.equals(selectedMarker)) {
                int index = 0;
                if (markers.contains(marker)) {
                    index = markers.indexOf(marker);
                }
                // Index 0 is labelled as the nearest; any other index shows the entry's distance,
                // e.g. index 3 with distance 450 gives "距离450米".
                tv_02.setText(index == 0 ? "离我最近" : "距离" + poiItems.get(index).getDistance() + "米");
                selectPoi(index, zoom);
                // Any walking-route overlay is cleared on every change of selection.
                if (routeOverlay != null) routeOverlay.clearOverlays();
            }
            ll_01.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the tap, so AMap does not run its default marker behaviour.
        return true;
    }

    /**
     * The most recent search request; the listener compares its own request against it to drop
     * replies that are no longer current.
     */
    private PoiSearch poiSearch;

    /**
     * Fills the panel from entry index and moves the camera there at the current zoom. Markers and
     * poiItems must have entries at index, and at selectedIndex once a highlight exists. Example:
     * with the highlight on 0, selecting 2 shows marker 0 again, hides marker 2 and moves the
     * highlight onto place 2.
     */
    protected void selectPoi(int index, float zoom) {
        tv_01.setText(poiItems.get(index).getTitle());
        tv_03.setText(poiItems.get(index).getSnippet());
        LatLonPoint latLonPoint = poiItems.get(index).getLatLonPoint();
        double latitude = latLonPoint.getLatitude();
        double longitude = latLonPoint.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.getCameraPosition().zoom));
        String title = poiItems.get(index).getTitle();
        // The first selection after a reset creates the highlight and later ones move it, so at
        // most one highlight is on the map.
        if (selectedMarker == null) {
            selectedMarker = aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(markerIcons[1])));
            markers.get(index).setVisible(false);
        } else {
            //移动selectedMarker
            markers.get(selectedIndex).setVisible(true);
            markers.get(index).setVisible(false);
            selectedMarker.setPosition(latLng);
        }
        // Remembered so the next selection, bt_02 and ll_02 know which place is current.
        selectedIndex = index;
    }

    private void searchPoi(final String keyword) {
        // Without a fix there is no centre for the search circle, so nothing is queried.
        if (currentPoint == null) {
            ToastUtils.showShort("暂未获得定位信息，请稍后");
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // keyWord表示搜索字符串，
        // cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，传空字符串代表全国在全国范围内进行搜索
        query.setPageSize(10);// 设置每页最多返回多少条poiItem
        // Kept in poiSearch so the listener can tell whether this is still the latest request.
        final PoiSearch search = new PoiSearch(this, query);
        poiSearch = search;
        // 以当前定位点为中心，2000米范围内搜索
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(currentPoint.getLatitude(), currentPoint.getLongitude()), 2000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // The identity check drops replies to a search that switchTab has cancelled (it
                // nulls poiSearch) or that a newer search has replaced. An error code or an empty
                // result leaves the map unchanged, with no toast.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && search == poiSearch) {
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        List<LatLng> list = new ArrayList<LatLng>();
                        List<String> l_Snippet = new ArrayList<String>();
                        for (int i = 0; i < poiResult.getPois().size(); i++) {
                            LatLonPoint latLonPoint = poiResult.getPois().get(i).getLatLonPoint();
                            double latitude = latLonPoint.getLatitude();
                            double longitude = latLonPoint.getLongitude();
                            LatLng latLng = new LatLng(latitude, longitude);
                            list.add(latLng);
                            l_Snippet.add(poiResult.getPois().get(i).getTitle());
                        }

                        // switchTab has already removed the old highlight, so null makes selectPoi
                        // create a new one with this tab's icon.
                        selectedMarker = null;
                        addMarkers(list, l_Snippet);
                        ll_01.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("搜索到附近" + poiResult.getPois().size() + "个" + keyword + "信息");
                        // poiItems must hold the new results before selectPoi reads entry 0.
                        poiItems = poiResult.getPois();
                        tv_02.setText("离我最近");
                        selectPoi(0, zoom);
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Results arrive later in onPoiSearched; nothing on screen changes until then.
        poiSearch.searchPOIAsyn();
    }

    private void handleLocation(AMapLocation amapLocation) {
        amapLocation.getLocationType();
        amapLocation.getLatitude();
        amapLocation.getLongitude();
        amapLocation.getAccuracy();
        amapLocation.getAddress();
        amapLocation.getCountry();
        amapLocation.getProvince();
        amapLocation.getCity();
        amapLocation.getDistrict();
        amapLocation.getStreet();
        amapLocation.getStreetNum();
        amapLocation.getCityCode();
        amapLocation.getAdCode();
        amapLocation.getAoiName();
        amapLocation.getBuildingId();
        amapLocation.getFloor();
        amapLocation.getGpsAccuracyStatus();

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), zoom));
        // Stored for loadNearby's lat and lon parameters and as the starting point the next time
        // initMap runs.
        BaseApp.latitude = amapLocation.getLatitude();
        BaseApp.longitude = amapLocation.getLongitude();
        // Loads only while the map is empty, so a later fix from the ll_03 button just recentres
        // the camera. Tabs 5 to 8 search with title and tabs 0 to 4 fetch server data; exactly one
        // of the two conditions holds.
        if (markers.size() == 0) {
            if (currentTab > 4)
                searchPoi(title);
            if (currentTab < 5)
                loadNearby();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case 0:
                    ll_01.setVisibility(View.VISIBLE);
                    break;
                case 1001:
                    int ii = bundle.getInt("position", -1);
                    tv_02.setText(ii == 0 ? "离我最近" : "距离" + poiItems.get(ii).getDistance() + "米");
                    selectPoi(ii, zoom);
                    if (routeOverlay != null) routeOverlay.clearOverlays();
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Cleared on every change of selection by onMarkerClick and mHandler.
     */
    private WalkRouteOverlay routeOverlay;

    /**
     * Each call creates a new client and attaches the shared locationListener, so every fix goes
     * through onLocationChanged.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        // A separate option with the SignIn purpose is applied and location is started once; the
        // detailed options below then replace it and location is started again.
        AMapLocationClientOption purposeOption = new AMapLocationClientOption();
        purposeOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            locationClient.setLocationOption(purposeOption);
            locationClient.stopLocation();
            locationClient.startLocation();
        }
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        locationOption.setOnceLocation(true);
        //获取最近3s内精度最高的一次定位结果
        locationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否允许模拟位置
        locationOption.setMockEnable(true);
        //单位是毫秒
        locationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Deselects the current tab, selects the given one, and wipes everything shown for the old
     * tab: markers, highlight, pending search and poiItems. Callers then set title and load the
     * new tab's data. Clicking the active tab also works: its row is swapped twice and ends up
     * selected again.
     */
    private void switchTab(int tab) {
        //恢复被点击的
        swapIcons(tabItems[currentTab]);
        ImageView tempImageView = findViewById(tabItems[currentTab][2]);
        tempImageView.setImageResource(tabItems[currentTab][1]);
        //选中点击的
        swapIcons(tabItems[tab]);
        tempImageView = findViewById(tabItems[tab][2]);
        tempImageView.setImageResource(tabItems[tab][1]);
        //移除之前的maker
        for (int i = 0; i < markers.size(); i++) {
            // Each marker must be removed from the map one by one; clearing the list alone would
            // leave them drawn.
            markers.get(i).remove();
        }
        markers.clear();
        if (selectedMarker != null) selectedMarker.remove();
        selectedMarker = null;
        // With poiSearch null, a late reply to the old tab's search fails the identity check in
        // onPoiSearched.
        poiSearch = null;
        poiItems.clear();
        mapView.invalidate();
        // currentTab must change before updateMarkerIcons so the new markers get the new tab's
        // icons.
        currentTab = tab;
        updateMarkerIcons();
    }

    /**
     * Swaps elements 0 and 1 of the row in place; a second call restores the original order.
     */
    private void swapIcons(int[] a) {
        int c = a[0];
        a[0] = a[1];
        a[1] = c;
    }

    /**
     * First element of the last successful getnear reply, holding all five server categories; null
     * until one arrives.
     */
    private GetnearBean.DataBean dataBean;

    @OnClick({R.id.iv_b1, R.id.iv_b2, R.id.iv_b3, R.id.iv_b4, R.id.iv_b5, R.id.iv_b6, R.id.iv_b7, R.id.iv_b8, R.id.iv_b9, R.id.bt_01, R.id.bt_02, R.id.ll_02, R.id.iv_back, R.id.ll_03, R.id.ll_06, R.id.ll_07, R.id.view_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_b1:
                // Tabs 0 to 4 reuse the cached reply through loadOrShowNearby, while tabs 5 to 8
                // always start a new search with the tab's keyword.
                switchTab(0);
                currentTab = 0;
                title = "景区";
                loadOrShowNearby();
                break;
            case R.id.iv_b2:
                switchTab(1);
                currentTab = 1;
                title = "酒店";
                loadOrShowNearby();
                break;
            case R.id.iv_b3:
                switchTab(2);
                currentTab = 2;
                title = "餐馆";
                loadOrShowNearby();
                break;
            case R.id.iv_b4:
                switchTab(3);
                currentTab = 3;
                title = "购物";
                loadOrShowNearby();
                break;
            case R.id.iv_b5:
                switchTab(4);
                currentTab = 4;
                title = "娱乐";
                loadOrShowNearby();
                break;
            case R.id.iv_b6:
                switchTab(5);
                currentTab = 5;
                title = "厕所";
                searchPoi(title);
                break;
            case R.id.iv_b7:
                switchTab(6);
                currentTab = 6;
                title = "停车场";
                searchPoi(title);
                break;
            case R.id.iv_b8:
                switchTab(7);
                currentTab = 7;
                title = "医院";
                searchPoi(title);
                break;
            case R.id.iv_b9:
                switchTab(8);
                currentTab = 8;
                title = "派出所";
                searchPoi(title);
                break;
            case R.id.bt_01:
                ll_01.setVisibility(View.GONE);
                // The panel is hidden while the popup lists poiItems; a pick comes back through
                // mHandler as message 1001.
                popupWindow = PopupHelper.showPoiPopup(MapActivity13.this, R.layout.pop_list, poiItems, mHandler, 1001, ll_01);
                break;
            case R.id.bt_02:
                // Opens a chooser of map apps to navigate to the selected place; does nothing
                // while no places are loaded.
                if (poiItems.isEmpty()) break;
                LatLonPoint latLonPoint = poiItems.get(selectedIndex).getLatLonPoint();
                MapNavigator.showMapChooser(this, latLonPoint.getLatitude(), latLonPoint.getLongitude(), poiItems.get(selectedIndex).getTitle());
                break;
            case R.id.ll_02:
                if (poiItems.isEmpty()) break;
                // Recentres on the selected place at the current zoom.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiItems.get(selectedIndex).getLatLonPoint().getLatitude(), poiItems.get(selectedIndex).getLatLonPoint().getLongitude()), aMap.getCameraPosition().zoom));
                break;
            case R.id.ll_03:
                // Restarts the one-shot client; the fix recentres the camera but reloads data only
                // if the map has no markers.
                locationClient.startLocation();
                break;
            case R.id.ll_06:
                ActivityNavigator.callPhone("120");
                break;
            case R.id.ll_07:
                ActivityNavigator.callPhone("110");
                break;
            case R.id.view_01:
                // Tapping view_01 closes the detail panel.
                ll_01.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The network is used only until a reply is cached; after that, tabs 0 to 4 are built from
     * dataBean without a request.
     */
    private void loadOrShowNearby() {
        if (dataBean == null) {
            loadNearby();
        } else {
            buildPoiList();
        }
    }

    private void loadNearby() {
        // Area code saved under "LoginKeys_areacode", an empty string when absent. The coordinates
        // come from BaseApp, so they are the last fix or whatever BaseApp held before one.
        String acacode = PrefsHelper.getInstance().get("LoginKeys_areacode","");

        // Without a network it returns before showing the loading dialog, so nothing is left to
        // dismiss.
        if (!NetManager.isNetworkAvailable()) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // Dismissed in onFinish, which ends the request on both success and error.
        if (!loadingDialog.isShowing()) loadingDialog.show();
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder().url("https://app.portal.example/mobile/appnear/getnear").method(ApiRequest.HttpMethod.POST)
                .addParam("areacode", acacode)
                .addParam("lon", BaseApp.longitude + "")
                .addParam("lat", BaseApp.latitude + "");
        //获取该区域信息
        NetManager.request(builder.build(), GetnearBean.class, new NetManager.ResultCallback<GetnearBean>() {
            @Override
            public void onSuccess(GetnearBean responseEntity) {
                String msg = responseEntity.getMsg();
                int status = responseEntity.getStatus();
                List<GetnearBean.DataBean> list = responseEntity.getData();
                // An empty or missing data list shows the server's message and leaves dataBean as
                // it was.
                if (list == null || list.isEmpty()) {
                    ToastUtils.showShort(msg);
                    return;
                }
                dataBean = list.get(0);
                // The reply is cached even if the user has moved to a search tab meanwhile. The
                // list is built only if the current tab still uses server data (0 to 4) and shows
                // no markers yet.
                if (currentTab < 5 && markers.isEmpty()) buildPoiList();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Appends the current tab's server entries to poiItems, which switchTab has emptied, then adds
     * one marker per entry in the same order. With no entries the panel is left as it is.
     */
    private void buildPoiList() {
        // list and l_Snippet grow in step with poiItems, one element per server entry.
        List<LatLng> list = new ArrayList<LatLng>();
        List<String> l_Snippet = new ArrayList<String>();

        if (currentTab == 0) {
            for (int i = 0; i < dataBean.getScenic().size(); i++) {
                GetnearBean.DataBean.ScenicBean scenicBean = dataBean.getScenic().get(i);
                // Latitude and longitude arrive as strings and are parsed, and parseDouble throws
                // NumberFormatException on a malformed value. The int cast truncates the distance,
                // e.g. 356.8 becomes 356, and that is the number onMarkerClick and mHandler show.
                // The address serves both as the snippet shown in tv_03 and as adName.
                LatLng latLng = new LatLng(Double.parseDouble(scenicBean.getLat()), Double.parseDouble(scenicBean.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(scenicBean.getLat()), Double.parseDouble(scenicBean.getLon()));
                list.add(latLng);
                l_Snippet.add("");
                String title = scenicBean.getNAME();
                String address = scenicBean.getAddress();
                int distance = (int) scenicBean.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, address);
                poiItem.setAdName(address);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        } else if (currentTab == 1) {
            for (int i = 0; i < dataBean.getHotel().size(); i++) {
                GetnearBean.DataBean.HotelBean hotelBean = dataBean.getHotel().get(i);
                // Same mapping as the scenic branch, applied to the hotel list.
                LatLng latLng = new LatLng(Double.parseDouble(hotelBean.getLat()), Double.parseDouble(hotelBean.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(hotelBean.getLat()), Double.parseDouble(hotelBean.getLon()));
                list.add(latLng);
                l_Snippet.add("");
                String title = hotelBean.getNAME();
                String address = hotelBean.getAddress();
                int distance = (int) hotelBean.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, address);
                poiItem.setAdName(address);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        } else if (currentTab == 2) {
            for (int i = 0; i < dataBean.getFoodshop().size(); i++) {
                GetnearBean.DataBean.FoodshopBean foodshopBean = dataBean.getFoodshop().get(i);
                // Same mapping as the scenic branch, applied to the food shop list.
                LatLng latLng = new LatLng(Double.parseDouble(foodshopBean.getLat()), Double.parseDouble(foodshopBean.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(foodshopBean.getLat()), Double.parseDouble(foodshopBean.getLon()));
                list.add(latLng);
                l_Snippet.add("");
                String title = foodshopBean.getNAME();
                String address = foodshopBean.getAddress();
                int distance = (int) foodshopBean.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, address);
                poiItem.setAdName(address);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        } else if (currentTab == 3) {
            for (int i = 0; i < dataBean.getShopping().size(); i++) {
                GetnearBean.DataBean.ShoppingBean shoppingBean = dataBean.getShopping().get(i);
                // Same mapping as the scenic branch, applied to the shopping list.
                LatLng latLng = new LatLng(Double.parseDouble(shoppingBean.getLat()), Double.parseDouble(shoppingBean.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(shoppingBean.getLat()), Double.parseDouble(shoppingBean.getLon()));
                list.add(latLng);
                l_Snippet.add("");
                String title = shoppingBean.getNAME();
                String address = shoppingBean.getAddress();
                int distance = (int) shoppingBean.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, address);
                poiItem.setAdName(address);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        } else if (currentTab == 4) {
            for (int i = 0; i < dataBean.getEntertainment().size(); i++) {
                GetnearBean.DataBean.EntertainmentBean entertainmentBean = dataBean.getEntertainment().get(i);
                // Same mapping as the scenic branch, applied to the entertainment list.
                LatLng latLng = new LatLng(Double.parseDouble(entertainmentBean.getLat()), Double.parseDouble(entertainmentBean.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(entertainmentBean.getLat()), Double.parseDouble(entertainmentBean.getLon()));
                list.add(latLng);
                l_Snippet.add("");
                String title = entertainmentBean.getNAME();
                String address = entertainmentBean.getAddress();
                int distance = (int) entertainmentBean.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, address);
                poiItem.setAdName(address);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        }
        if (poiItems.isEmpty()) return;
        ll_01.setVisibility(View.VISIBLE);
        tv_01.setText(poiItems.get(0).getTitle());
        tv_03.setText(poiItems.get(0).getSnippet());
        // Markers must exist before selectPoi, which hides marker 0 under the highlight.
        addMarkers(list, l_Snippet);
        tv_02.setText("离我最近");
        // Expects selectedMarker to be null, as switchTab leaves it, so the highlight is created
        // fresh with this tab's icon.
        selectPoi(0, zoom);
    }

    /**
     * Adds one normal-icon marker per position and appends it, so marker i matches poiItems entry
     * i; markers already on the map are kept.
     */
    private void addMarkers(List<LatLng> list, List<String> l_Snippet) {
        for (int i = 0; i < list.size(); i++) {
            LatLng latLng = list.get(i);
            Marker addMarker = aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(markerIcons[0])));
            markers.add(addMarker);
        }
    }

    /**
     * Chooses the {normal, highlight} icon pair for currentTab; any value outside 0 to 8 falls
     * back to tab 0's pair.
     */
    private void updateMarkerIcons() {
        switch (currentTab) {
            case 0:
                markerIcons = new int[]{R.drawable.map_toilet_0, R.drawable.map_toilet_0b};//景区
                break;
            case 1:
                markerIcons = new int[]{R.drawable.map_toilet_1, R.drawable.map_toilet_1b};//酒店
                break;
            case 2:
                markerIcons = new int[]{R.drawable.map_toilet_2, R.drawable.map_toilet_2b};//餐饮
                break;
            case 3:
                markerIcons = new int[]{R.drawable.map_toilet_3, R.drawable.map_toilet_3b};//购物
                break;
            case 4:
                markerIcons = new int[]{R.drawable.map_toilet_4, R.drawable.map_toilet_4b};//娱乐
                break;
            case 5:
                markerIcons = new int[]{R.drawable.map_toilet_other_icon, R.drawable.map_toilet_other_iconb};//厕所
                break;
            case 6:
                markerIcons = new int[]{R.drawable.map_toilet_6, R.drawable.map_toilet_6b};//停车场
                break;
            case 7:
                markerIcons = new int[]{R.drawable.map_toilet_7, R.drawable.map_toilet_7b};//医院
                break;
            case 8:
                markerIcons = new int[]{R.drawable.map_toilet_8, R.drawable.map_toilet_8b};//派出所
                break;
            default:
                markerIcons = new int[]{R.drawable.map_toilet_0, R.drawable.map_toilet_0b};
                break;
        }
    }
}
