/*
 * Shows nearby places of nine kinds on an AMap map, with one place at a time in an info bar that
 * can be handed to a navigation chooser. Startup reads the category from the intent, sets up the
 * map and requests a one-shot location fix; the fix moves the camera and, while no markers exist,
 * loads the current category. Categories 0 to 4 come from a cached server response, categories 5
 * to 8 from a keyword search within 2000 metres. Both paths fill poiItems and markers in the same
 * order, so one index links an item, its plain marker and the single highlight marker.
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

import app.net.api.ApiRequest;
import app.map.route.WalkRouteOverlay;
import app.common.DialogUtils;
import app.common.InputMethodLeakFixer;
import app.common.MapNavigator;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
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

//附近
public class MapActivity12 extends BaseActivity implements AMap.OnMarkerClickListener {
    @BindView(R.id.tv_title_text) public TextView tv_title_text;
    @BindView(R.id.ll_01) public LinearLayout ll_01;
    @BindView(R.id.tv_01) public TextView tv_01;
    @BindView(R.id.tv_02) public TextView tv_02;
    @BindView(R.id.bt_01) public Button bt_01;
    @BindView(R.id.tv_03) public TextView tv_03;
    @BindView(R.id.iv_b6) public ImageView tempImageView;

    /**
     * Obtained from mapView in initMap; every camera move and marker operation goes through it, so
     * nothing map-related may run before initMap.
     */
    public AMap aMap;
    public MapView mapView = null;
    public PopupWindow popupWindow;

    /**
     * One plain marker per entry of poiItems, in the same order, so index i of this list and of
     * poiItems describe the same place.
     */
    public List<Marker> markers = new ArrayList<>();
    /**
     * A single extra marker drawn with the selected icon; focusPoi moves it between places and
     * hides the plain marker underneath. It is not in markers, so clicking it is not matched to an
     * index.
     */
    public Marker selectedMarker;//选中图标

    public PoiSearch poiSearch;//兴趣点搜索
    /**
     * Set only on a successful fix; searchNearbyPoi refuses to run while it is still null.
     */
    public LatLonPoint currentLocation;

    public float zoomLevel = 16f;//地图缩放
    public WalkRouteOverlay listHelper;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * On success the fix is stored and the map recentred. On failure, one error code gets a prompt
     * to enable location and any other code a generic retry notice, then the client stops and the
     * camera falls back to the default coordinates from BaseApp.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                if (loc.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    currentLocation = new LatLonPoint(loc.getLatitude(),loc.getLongitude());
                    moveToLocation(loc);
                } else {
                    int errorCode = loc.getErrorCode();
                    String tip;
                    if (errorCode == 12) {
                        tip = "未开启定位功能,请打开定位功能";  // 关闭定位功能，手机不让APP定位
                    } else {
                        tip = "定位失败，请检查定位是否开启，稍后重试";
                    }
                    ToastUtils.showShort(tip);
                    locationClient.stopLocation();
                    // 如果定位失败，地图也要移动到默认位置
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(BaseApp.defaultLatitude, BaseApp.defaultLongitude), zoomLevel));
                    tv_01.setText("石家庄");
                }
            }
        }
    };

    //分类按钮的普通图标、选中图标与控件id
    public int[][] iconPairs = {
            {R.drawable.map9_11, R.drawable.map9_12, R.id.iv_b1},
            {R.drawable.map9_21, R.drawable.map9_22, R.id.iv_b2},
            {R.drawable.map9_31, R.drawable.map9_32, R.id.iv_b3},
            {R.drawable.map9_41, R.drawable.map9_42, R.id.iv_b4},
            {R.drawable.map9_51, R.drawable.map9_52, R.id.iv_b5},
            {R.drawable.map9_61, R.drawable.map9_62, R.id.iv_b6},
            {R.drawable.map9_71, R.drawable.map9_72, R.id.iv_b7},
            {R.drawable.map9_81, R.drawable.map9_82, R.id.iv_b8},
            {R.drawable.map9_91, R.drawable.map9_92, R.id.iv_b9}
    };
    //当前选中的分类
    public int category = 0;
    /**
     * Used as the search keyword for categories 5 to 8 and inside the "nothing nearby" notice for
     * the others.
     */
    public String title = "";

    /**
     * Slot 0 is the icon for plain markers, slot 1 the icon for the highlight marker;
     * updateCategoryIcons replaces the pair whenever category changes.
     */
    public int[] categoryIcons = {R.drawable.map_toilet_0, R.drawable.map_toilet_0b,};

    /**
     * The list the info bar, the popup list, the navigation button and the recentre button all
     * index into; buildPoiItems appends to it, while a keyword search replaces it with the result
     * list.
     */
    public ArrayList<PoiItem> poiItems = new ArrayList<>();
    /**
     * First data entry of the server reply; once set, switching among categories 0 to 4 rebuilds
     * from it without another request.
     */
    public GetnearBean.DataBean nearData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map12;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The "tag" extra must be read before updateCategoryIcons and the icon swap, since both
        // depend on category; a missing extra falls back to 0.
        title = getIntent().getStringExtra("title");
        tv_title_text.setText("附近");
        bt_01.setText("其他");

        category = getIntent().getIntExtra("tag",0);
        updateCategoryIcons();

        //选中当前分类
        swapIconPair(iconPairs[category]);
        // Same toggle as switchCategory: after the swap, slot 1 holds the drawable this button
        // should now show.
        ImageView iv1 = findViewById(iconPairs[category][2]);
        iv1.setImageResource(iconPairs[category][1]);

        // The info bar stays hidden until a load produces at least one place.
        ll_01.setVisibility(View.GONE);

        initMap(savedInstanceState);
    }

    @Override
    public void initData() {
        // Loading is driven by the location result: moveToLocation starts the first category load
        // once a fix arrives.
        startLocation();
    }

    /**
     * Applies two option objects in turn: the first carries only the sign-in purpose and is
     * applied with a stop and start, the second carries accuracy, one-shot, address and cache
     * settings and is applied last before the final start.
     */
    public final void startLocation(){
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();

        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
         */
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            locationClient.stopLocation();
            locationClient.startLocation();
        }
        // 高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 是否只定位一次
        locationOption.setOnceLocation(true);
        //获取最近3s内精度最高的一次定位结果
        locationOption.setOnceLocationLatest(true);
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(true); // 允许模拟位置
        // Network timeout for the location request, in milliseconds (20 seconds).
        locationOption.setHttpTimeOut(20 * 1000);
        locationOption.setLocationCacheEnable(false); // 关闭缓存机制
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * mapView.onCreate must receive the saved bundle before getMap is called. The camera starts at
     * the last coordinates stored in BaseApp and moves again when a fix arrives.
     */
    public final void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("mMapView.setOnClickListener");
            }
        });

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Alpha 0 makes both the accuracy circle's border and fill invisible while the location
        // dot still shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.showIndoorMap(true);

        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setCompassEnabled(true);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setMyLocationButtonEnabled(false);

        aMap.setMyLocationEnabled(true);

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(BaseApp.latitude, BaseApp.longitude), zoomLevel));
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * Listeners are detached before the map and location client are destroyed so no callback
     * reaches a torn-down activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixLeak(this);// 防止内存泄露
        aMap.setOnMarkerClickListener(null);

        locationClient.setLocationListener(null);
        locationListener=null;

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
        // MapView needs the activity's lifecycle calls forwarded to it; onPause, onResume and
        // onSaveInstanceState each pass theirs on.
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

    @OnClick({R.id.view_01, R.id.iv_b1, R.id.iv_b2, R.id.iv_b3, R.id.iv_b4,
            R.id.iv_b5, R.id.iv_b6,  R.id.iv_b7, R.id.iv_b8,
            R.id.iv_b9, R.id.iv_back, R.id.bt_01, R.id.bt_02, R.id.ll_02,
            R.id.ll_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_01://隐藏信息栏
                ll_01.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01://其他
                ll_01.setVisibility(View.GONE);
                // The popup lists poiItems; a chosen row comes back to messageHandler as message
                // 1001 carrying "position".
                popupWindow=PopupHelper.showPoiPopup(this,R.layout.pop_list,poiItems,messageHandler,1001,ll_01);
                break;
            case R.id.bt_02://导航
                // lastIndex is not reset when a category is switched, so after switching to a
                // category with fewer or no places it may point past the list; this check then
                // ignores the tap.
                if (lastIndex >= poiItems.size()) break;
                LatLonPoint point0 = poiItems.get(lastIndex).getLatLonPoint();
                double latitude = point0.getLatitude();
                double longitude = point0.getLongitude();
                String targetName = poiItems.get(lastIndex).getTitle();
                MapNavigator.showMapChooser(MapActivity12.this, latitude, longitude, targetName);
                break;
            case R.id.ll_02:
                if (lastIndex >= poiItems.size()) break;
                //获取地图zoom
                float mapZoom = aMap.getCameraPosition().zoom;
                LatLng target = new LatLng(poiItems.get(lastIndex).getLatLonPoint().getLatitude(),
                        poiItems.get(lastIndex).getLatLonPoint().getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, mapZoom));
                break;
            case R.id.ll_03:
                // Requests another one-shot fix; moveToLocation reloads places only if no markers
                // are on the map.
                locationClient.startLocation();
                break;


            // Categories 0 to 4: title is set before loadCategoryData because an empty result puts
            // it in the notice.
            case R.id.iv_b1://景区
                switchCategory(0);
                category=0;
                title="景区";
                loadCategoryData();
                break;
            case R.id.iv_b2:
                switchCategory(1);
                category=1;
                title="酒店";
                loadCategoryData();
                break;
            case R.id.iv_b3:
                switchCategory(2);
                category=2;
                title="餐馆";
                loadCategoryData();
                break;
            case R.id.iv_b4:
                switchCategory(3);
                category=3;
                title="购物";
                loadCategoryData();
                break;
            case R.id.iv_b5:
                switchCategory(4);
                category=4;
                title="娱乐";
                loadCategoryData();
                break;

            // Categories 5 to 8 search AMap by keyword, so title doubles as the search term.
            case R.id.iv_b6:
                switchCategory(5); category=5;
                title="厕所";
                searchNearbyPoi(title);
                break;
            case R.id.iv_b7:
                switchCategory(6);
                category=6;
                title="停车场";
                searchNearbyPoi(title);
                break;
            case R.id.iv_b8:
                switchCategory(7);
                category=7;
                title="医院";
                searchNearbyPoi(title);
                break;
            case R.id.iv_b9:
                switchCategory(8);
                category=8;
                title="派出所";
                searchNearbyPoi(title);
                break;
        }
    }

    /**
     * Picks the plain and selected marker drawables for the current category; any value outside 0
     * to 8 falls back to the category 0 pair. Must run after category changes, before markers are
     * drawn.
     */
    public final void updateCategoryIcons() {
        // 每个分类对应的普通图标与选中图标
        switch (category) {
            case 0:
                categoryIcons = new int[]{R.drawable.map_toilet_0, R.drawable.map_toilet_0b};
                break;
            case 1:
                categoryIcons = new int[]{R.drawable.map_toilet_1, R.drawable.map_toilet_1b};
                break;
            case 2:
                categoryIcons = new int[]{R.drawable.map_toilet_2, R.drawable.map_toilet_2b};
                break;
            case 3:
                categoryIcons = new int[]{R.drawable.map_toilet_3, R.drawable.map_toilet_3b};
                break;
            case 4:
                categoryIcons = new int[]{R.drawable.map_toilet_4, R.drawable.map_toilet_4b};
                break;
            case 5:
                categoryIcons = new int[]{R.drawable.map_toilet_other_icon, R.drawable.map_toilet_other_iconb};
                break;
            case 6:
                categoryIcons = new int[]{R.drawable.map_toilet_6, R.drawable.map_toilet_6b};
                break;
            case 7:
                categoryIcons = new int[]{R.drawable.map_toilet_7, R.drawable.map_toilet_7b};
                break;
            case 8:
                categoryIcons = new int[]{R.drawable.map_toilet_8, R.drawable.map_toilet_8b};
                break;
            default:
                categoryIcons = new int[]{R.drawable.map_toilet_0, R.drawable.map_toilet_0b};
                break;
        }
    }

    /**
     * Fetches only on the first load; later switches among categories 0 to 4 rebuild from the
     * cached nearData.
     */
    public final void loadCategoryData() {
        if (nearData == null) {
            requestNearby();
        } else {
            buildPoiItems();
        }
    }

    /**
     * Checks the network before showing the loading dialog, so an offline tap shows only a toast.
     * The request posts the stored area code (empty if none saved) and the last coordinates in
     * BaseApp.
     */
    public final void requestNearby() {
        String areacode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!NetManager.isNetworkAvailable()) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.nearby-service.example/mobile/appnear/getnear");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("areacode", areacode);
        builder.addParam("lon", BaseApp.longitude + "");
        builder.addParam("lat", BaseApp.latitude + "");
        NetManager.request(builder.build(), GetnearBean.class, new NetManager.ResultCallback<GetnearBean>() {
            @Override
            public void onSuccess(GetnearBean bean) {
                bean.getMsg();
                bean.getStatus();
                // An empty data list leaves nearData null, so the next load for categories 0 to 4
                // requests again.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    ToastUtils.showShort(bean.getMsg());
                    return;
                }
                nearData = bean.getData().get(0);

                // Categories 0..4 come from this server response and 5..8 from the keyword search.
                // The check skips drawing if the user switched to a search category while the
                // request was in flight, or if an earlier reply already drew this category. Only
                // the first data entry is kept, and it is cached for later switches.
                if (category < 5 && markers.isEmpty()) {
                    buildPoiItems();
                }
            }

            @Override
            public void onError(String error) {
                // Failures only toast; onFinish still runs and dismisses the loading dialog.
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * For the current category 0 to 4, turns each server entry into a marker position and a
     * PoiItem appended in the same order, so marker i and poiItems i match. It appends, so
     * switchCategory must have cleared poiItems first. Latitude and longitude arrive as strings; a
     * non-numeric one makes Double.parseDouble throw NumberFormatException.
     */
    public final void buildPoiItems() {
        List<LatLng> positions = new ArrayList<>();
        List<String> childrens = new ArrayList<>();

        if (category == 0) {
            for (int i = 0; i < nearData.getScenic().size(); i++) {
                GetnearBean.DataBean.ScenicBean scenicBean = nearData.getScenic().get(i);
                LatLng position = new LatLng(Double.parseDouble(scenicBean.getLat()), Double.parseDouble(scenicBean.getLon()));
                LatLonPoint point = new LatLonPoint(Double.parseDouble(scenicBean.getLat()), Double.parseDouble(scenicBean.getLon()));
                positions.add(position);
                childrens.add("");
                // Every item gets the same literal ID, so places are told apart only by list
                // index.
                String poiID = "getPoiId";
                PoiItem pb = new PoiItem(poiID, point, scenicBean.getNAME(), scenicBean.getAddress());
                String getAddress = scenicBean.getAddress();
                // The cast truncates the distance, e.g. 356.8 becomes 356 metres in the "距离N米"
                // label.
                int getDistance = (int) scenicBean.getDistance();
                pb.setAdName(getAddress);
                pb.setDistance(getDistance);
                poiItems.add(pb);
            }
        } else if (category == 1) {
            for (int i = 0; i < nearData.getHotel().size(); i++) {
                GetnearBean.DataBean.HotelBean hotelBean = nearData.getHotel().get(i);
                LatLng position = new LatLng(Double.parseDouble(hotelBean.getLat()), Double.parseDouble(hotelBean.getLon()));
                LatLonPoint point = new LatLonPoint(Double.parseDouble(hotelBean.getLat()), Double.parseDouble(hotelBean.getLon()));
                positions.add(position);
                childrens.add("");
                String poiID = "getPoiId";
                PoiItem pb = new PoiItem(poiID, point, hotelBean.getNAME(), hotelBean.getAddress());
                String getAddress = hotelBean.getAddress();
                int getDistance = (int) hotelBean.getDistance();
                pb.setAdName(getAddress);
                pb.setDistance(getDistance);
                poiItems.add(pb);
            }
        } else if (category == 2) {
            for (int i = 0; i < nearData.getFoodshop().size(); i++) {
                GetnearBean.DataBean.FoodshopBean foodshopBean = nearData.getFoodshop().get(i);
                LatLng position = new LatLng(Double.parseDouble(foodshopBean.getLat()), Double.parseDouble(foodshopBean.getLon()));
                LatLonPoint point = new LatLonPoint(Double.parseDouble(foodshopBean.getLat()), Double.parseDouble(foodshopBean.getLon()));
                positions.add(position);
                childrens.add("");
                String poiID = "getPoiId";
                PoiItem pb = new PoiItem(poiID, point, foodshopBean.getNAME(), foodshopBean.getAddress());
                String getAddress = foodshopBean.getAddress();
                int getDistance = (int) foodshopBean.getDistance();
                pb.setAdName(getAddress);
                pb.setDistance(getDistance);
                poiItems.add(pb);
            }
        } else if (category == 3) {
            for (int i = 0; i < nearData.getShopping().size(); i++) {
                GetnearBean.DataBean.ShoppingBean shoppintBean = nearData.getShopping().get(i);
                LatLng position = new LatLng(Double.parseDouble(shoppintBean.getLat()), Double.parseDouble(shoppintBean.getLon()));
                LatLonPoint point = new LatLonPoint(Double.parseDouble(shoppintBean.getLat()), Double.parseDouble(shoppintBean.getLon()));
                positions.add(position);
                childrens.add("");
                String poiID = "getPoiId";
                PoiItem pb = new PoiItem(poiID, point, shoppintBean.getNAME(), shoppintBean.getAddress());
                String getAddress = shoppintBean.getAddress();
                int getDistance = (int) shoppintBean.getDistance();
                pb.setAdName(getAddress);
                pb.setDistance(getDistance);
                poiItems.add(pb);
            }
        } else if (category == 4) {
            for (int i = 0; i < nearData.getEntertainment().size(); i++) {
                GetnearBean.DataBean.EntertainmentBean entertainmentBean = nearData.getEntertainment().get(i);
                LatLng position = new LatLng(Double.parseDouble(entertainmentBean.getLat()), Double.parseDouble(entertainmentBean.getLon()));
                LatLonPoint point = new LatLonPoint(Double.parseDouble(entertainmentBean.getLat()), Double.parseDouble(entertainmentBean.getLon()));
                positions.add(position);
                childrens.add("");
                String poiID = "getPoiId";
                PoiItem pb = new PoiItem(poiID, point, entertainmentBean.getNAME(), entertainmentBean.getAddress());
                String getAddress = entertainmentBean.getAddress();
                int getDistance = (int) entertainmentBean.getDistance();
                pb.setAdName(getAddress);
                pb.setDistance(getDistance);
                poiItems.add(pb);
            }
        }

        // An empty category hides the info bar and shows a notice instead.
        if (poiItems.isEmpty()) {
            ll_01.setVisibility(View.GONE);
            ToastUtils.showShort("附近暂无" + title + "信息");
            return;
        }
        // The first item fills the info bar; it is labelled nearest without comparing distances,
        // so the server's order decides what appears first.
        ll_01.setVisibility(View.VISIBLE);
        tv_01.setText(poiItems.get(0).getTitle());
        tv_03.setText(poiItems.get(0).getSnippet());

        //根据id加载图标集合
        addMarkers(positions,childrens);
        tv_02.setText("离我最近");
        // Draws the highlight marker over item 0 and hides its plain marker.
        focusPoi(0,zoomLevel);
    }

    /**
     * Adds one marker per position in list order, all with the plain icon categoryIcons[0], and
     * appends them to markers so indices line up with poiItems.
     */
    public final void addMarkers(List<LatLng> positions, List<String> childrens) {
        for (int i = 0; i < positions.size(); i++) {
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(positions.get(i))
                    .icon(BitmapDescriptorFactory.fromResource(categoryIcons[i == 0 ? 0 : 0])));
            markers.add(marker);
        }
    }

    /**
     * Reads iconPairs[category] before category is overwritten, so the old button is flipped back
     * first. Re-selecting the current category swaps the same row twice, leaving it as it was.
     * Then all markers, the highlight marker and poiItems are cleared and the marker icons are
     * refreshed for the new category.
     */
    public final void switchCategory(int newCategory) {
        int[] oldPair = iconPairs[category];
        swapIconPair(oldPair);
        ImageView iv = findViewById(oldPair[2]);
        iv.setImageResource(oldPair[1]);

        int[] newPair = iconPairs[newCategory];
        swapIconPair(newPair);
        ImageView iv2 = findViewById(newPair[2]);
        iv2.setImageResource(newPair[1]);

        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).remove();
        }
        markers.clear();
        //移除选中图标并清空数据
        if (selectedMarker != null) {
            selectedMarker.remove();
            selectedMarker = null;
        }
        poiItems.clear();
        mapView.invalidate();
        category = newCategory;
        updateCategoryIcons();
    }

    /**
     * Mutates the row of iconPairs passed in, so the swap persists between calls.
     */
    public final void swapIconPair(int[] pair) {
        int tmp = pair[0];
        pair[0] = pair[1];
        pair[1] = tmp;
    }

    //marker
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (null != aMap) {
            if (!marker.equals(selectedMarker)) {//非之前选中的图标才赋值
                int tmp = 0;
                if (markers.contains(marker)) tmp = markers.indexOf(marker);
                // Index 0 reads as nearest; others show the stored distance, e.g. index 2 with 480
                // gives "距离480米".
                tv_02.setText(tmp == 0 ? "离我最近" : "距离" + poiItems.get(tmp).getDistance() + "米");

                focusPoi(tmp,zoomLevel);
                if (listHelper != null) {
                    listHelper.clearOverlays();
                }
            }
            ll_01.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Index of the place currently highlighted; its plain marker is the one hidden under
     * selectedMarker.
     */
    public int lastIndex=0;
    /**
     * Shows item tmp in the info bar and centres on it at the current zoom. The first call after a
     * clear creates the highlight marker; later calls unhide the previous plain marker, hide the
     * new one and move the highlight. Example: focus 0 then 3 leaves marker 0 visible, marker 3
     * hidden and lastIndex 3. Requires markers and poiItems to hold at least tmp + 1 entries.
     */
    public final void focusPoi(int tmp, float zoom) {
        tv_01.setText(poiItems.get(tmp).getTitle());
        tv_03.setText(poiItems.get(tmp).getSnippet());

        LatLonPoint point = poiItems.get(tmp).getLatLonPoint();
        double latitude = point.getLatitude();
        double longitude = point.getLongitude();
        LatLng Latlng1 = new LatLng(latitude, longitude);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Latlng1, aMap.getCameraPosition().zoom));

       String getName=poiItems.get(tmp).getTitle();

        if (null == selectedMarker) {
            selectedMarker = aMap.addMarker(new MarkerOptions().position(Latlng1).icon(BitmapDescriptorFactory.fromResource(categoryIcons[1])));
            markers.get(tmp).setVisible(false);
        }else {
            markers.get(lastIndex).setVisible(true);
            markers.get(tmp).setVisible(false);
            selectedMarker.setPosition(Latlng1);
        }
        lastIndex=tmp;
    }

    public final void moveToLocation(AMapLocation location) {//拿到当前位置后显示

        int locationErrorCode = location.getLocationType();
        double locLatitude = location.getLatitude();//获取纬度
        double locLongitude = location.getLongitude();//获取经度
        float locationAccuracy = location.getAccuracy();//获取精度信息
        String locationaddress = location.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果
        String locationcountry = location.getCountry();//国家信息
        String locationprovince = location.getProvince();//省信息
        String locationcity = location.getCity();//城市信息
        String locationdistrict = location.getDistrict();//城区信息
        String locationstreet = location.getStreet();//街道信息
        String locationstreetnum = location.getStreetNum();//街道门牌号信息
        String loccitycode = location.getCityCode();//城市编码
        String locaACD = location.getAdCode();//地区编码
        String locationaoiName = location.getAoiName();//获取当前定位点的AOI信息
        String locaBuildingId = location.getBuildingId();//获取当前室内定位的建筑物Id
        String locaFloor = location.getFloor();//获取当前室内定位的楼层
        int locaGpsStatus = location.getGpsAccuracyStatus();//获取GPS的当前状态

        // Always recentres on the fix at zoomLevel, even if places are already shown.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locLatitude, locLongitude), zoomLevel));

        // Stored in BaseApp so requestNearby and later map starts use the newest coordinates.
        BaseApp.latitude=locLatitude;//更新位置信息
        BaseApp.longitude=locLongitude;
        if (markers.size()==0){
            // For any category exactly one of these two conditions holds, so each fix with no
            // markers starts exactly one load.
            if (category > 4) searchNearbyPoi(title);
            if (category < 5) requestNearby();
        }
    }

    //popup监听
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            switch (msg.what) {
                case 0:
                    ll_01.setVisibility(View.VISIBLE);
                    break;
                case 1001://展开选中的项
                    int position = data.getInt("position", -1);
                    tv_02.setText(position == 0 ? "离我最近" : "距离" + poiItems.get(position).getDistance() + "米");
                    focusPoi(position,zoomLevel);

                    if (listHelper != null) {
                        listHelper.clearOverlays();
                    }
                    popupWindow.dismiss();//关闭pop
                    break;
            }
        }
    };

    //搜索附近
    public final void searchNearbyPoi(String keyword) {
        if (currentLocation == null) {
            ToastUtils.showShort("暂未获得定位信息，请稍后");
            return;
        }

        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(10);
        final PoiSearch search = new PoiSearch(this, query);
        poiSearch = search;
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()), 2000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {

            }

            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // search == poiSearch drops replies from an earlier tap that a newer search
                // replaced, and category > 4 drops replies that arrive after switching to a server
                // category. A reply with no places changes nothing and shows no notice.
                if (search == poiSearch && category > 4 && code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois().size() > 0) {
                    List<LatLng> positions = new ArrayList<>();
                    List<String> childrens = new ArrayList<>();
                    for (int i = 0; i < result.getPois().size(); i++) {
                        LatLonPoint point = result.getPois().get(i).getLatLonPoint();
                        LatLng position = new LatLng(point.getLatitude(), point.getLongitude());
                        positions.add(position);
                        childrens.add(result.getPois().get(i).getTitle());
                    }

                    // Clearing the reference makes focusPoi create a new highlight marker instead
                    // of moving one.
                    selectedMarker = null;
                    addMarkers(positions, childrens);

                    ll_01.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("搜索到附近" + result.getPois().size() + "个" + keyword + "信息");
                    // The result list replaces poiItems after the markers are built from it, so
                    // both follow the same order before focusPoi(0) reads them.
                    poiItems = result.getPois();
                    tv_02.setText("离我最近");
                    focusPoi(0,zoomLevel);
                }
            }

        });
        poiSearch.searchPOIAsyn();
    }
}
