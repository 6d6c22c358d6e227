/*
 * Shows nearby places of nine categories as markers on a map around the user's position, with an
 * info panel for the selected place. initViews marks the starting category's button and sets up
 * the map, and initData starts a single location fix; a successful fix goes to relayLocation,
 * which loads markers for the current category. Categories 0 to 4 come from a server reply cached
 * in nearbyData and expanded by loadNearbyPois, while categories 5 to 8 come from an SDK keyword
 * search within 2000 m of the fix. Both paths fill poiItems and markers in the same order, so one
 * index names a place in both lists. Marker taps and popup-list picks (handler message 1001) go
 * through focusPoi, which fills the panel and lays a highlighted selectedMarker over the hidden
 * normal marker.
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

// 附近地图：按分类在地图上展示周边地点
public class MapActivity9 extends BaseActivity implements AMap.OnMarkerClickListener {

    /**
     * Info panel for the focused place; it is hidden whenever the marker set is cleared and shown
     * again once a place is focused.
     */
    @BindView(R.id.ll_01)
    public LinearLayout ll_01;
    @BindView(R.id.tv_title_text)
    public TextView tv_title_text;
    @BindView(R.id.iv_b6)
    public ImageView tempImageView;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.bt_01)
    public Button bt_01;
    /**
     * Set in initMap; it must receive the activity's lifecycle calls (onCreate, onResume, onPause,
     * onSaveInstanceState, onDestroy), which the overrides below forward.
     */
    public MapView mapView = null;
    public AMap map;
    public WalkRouteOverlay adapter;
    /**
     * Normal markers of the current category, index-aligned with poiItems; switchCategory removes
     * them from the map and empties the list.
     */
    public List<Marker> markers = new ArrayList<>();
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Stays null until the first successful fix, and searchPoi refuses to run while it is null.
     */
    public LatLonPoint myLocation;
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // On success the fix is stored and passed on; on any error code, loading stops and the
            // map falls back to the app's default coordinates.
            if (null != location) {
                int errorCode = location.getErrorCode();
                if (errorCode == 0) {
                    myLocation = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    relayLocation(location);
                } else {
                    String errorInfo = "";
                    // Error code 12 gets the "turn on location" message; every other error code
                    // gets the generic "location failed, retry later" message.
                    if (errorCode == 12) {
                        errorInfo = "未开启定位功能,请打开定位功能";
                    } else {
                        errorInfo = "定位失败，请检查定位是否开启，稍后重试";
                    }
                    ToastUtils.showShort(errorInfo);
                    locationClient.stopLocation();
                    // myLocation is left untouched here, so if no fix ever succeeded, keyword
                    // categories (5 to 8) keep showing the "no location yet" toast.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.defaultLatitude, BaseApp.defaultLongitude), zoomLevel));
                    tv_01.setText("石家庄");
                }
            }
        }
    };
    /**
     * Latest keyword search; clearing it in switchCategory makes a reply still in flight fail the
     * identity check in its listener and be dropped.
     */
    public PoiSearch poiSearch;
    /**
     * Places shown for the current category, in marker order; searchPoi replaces the list object,
     * while loadNearbyPois appends to it after switchCategory has emptied it.
     */
    public ArrayList<PoiItem> poiItems = new ArrayList<>();
    /**
     * One row per category button: two drawables and the button's view id. The order of the two
     * drawables flips on each swapIconPair call, and the button always shows element 1, so the
     * order records whether the row is selected.
     */
    public int[][] categoryIconPairs = {
            {R.drawable.map9_11, R.drawable.map9_12, R.id.iv_b1},
            {R.drawable.map9_21, R.drawable.map9_22, R.id.iv_b2},
            {R.drawable.map9_31, R.drawable.map9_32, R.id.iv_b3},
            {R.drawable.map9_41, R.drawable.map9_42, R.id.iv_b4},
            {R.drawable.map9_51, R.drawable.map9_52, R.id.iv_b5},
            {R.drawable.map9_61, R.drawable.map9_62, R.id.iv_b6},
            {R.drawable.map9_71, R.drawable.map9_72, R.id.iv_b7},
            {R.drawable.map9_81, R.drawable.map9_82, R.id.iv_b8},
            {R.drawable.map9_91, R.drawable.map9_92, R.id.iv_b9},};

    /**
     * Current category index 0 to 8; it indexes categoryIconPairs directly, so the "tag" extra
     * read in initViews must be in that range.
     */
    public int category = 0;
    public String title = "";

    /**
     * Pair of normal and highlighted marker drawables for the current category, replaced by
     * updateMarkerIcons.
     */
    public int[] markerIcons = new int[]{R.drawable.map_toilet_0, R.drawable.map_toilet_0b};

    /**
     * Deselects the old button, selects the new one and drops every marker and the selected place,
     * then loads the new category's marker icons; it does not load data, which the caller starts
     * afterwards.
     */
    public final void switchCategory(int newCategory) {
        // Example: with row 0 selected as {map9_12, map9_11}, switching to 2 swaps row 0 back to
        // {map9_11, map9_12} and shows map9_12, then swaps row 2 and shows its first drawable.
        // Picking the current category swaps its row twice, so its button stays selected.
        swapIconPair(categoryIconPairs[category]);
        ImageView categoryImageView = findViewById(categoryIconPairs[category][2]);
        categoryImageView.setImageResource(categoryIconPairs[category][1]);
        swapIconPair(categoryIconPairs[newCategory]);
        ImageView imageView = findViewById(categoryIconPairs[newCategory][2]);
        imageView.setImageResource(categoryIconPairs[newCategory][1]);
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).remove();
        }
        markers.clear();
        // The highlighted marker is a separate map object and must be removed as well, or it would
        // stay on the map after the normal markers are gone.
        if (selectedMarker != null) {
            selectedMarker.remove();
        }
        selectedMarker = null;
        // Dropping the search reference makes a pending searchPoi reply for the previous category
        // be ignored.
        poiSearch = null;
        poiItems.clear();
        ll_01.setVisibility(View.GONE);
        mapView.invalidate();
        category = newCategory;
        updateMarkerIcons();
    }

    /**
     * Swaps the two drawables of a categoryIconPairs row in place, so the shared table itself
     * changes state.
     */
    public final void swapIconPair(int[] pair) {
        int temp = pair[0];
        pair[0] = pair[1];
        pair[1] = temp;
    }

    /**
     * Zoom used when the camera centres on a location fix or on the fallback position; focusPoi
     * and the ll_02 recentre keep the map's current zoom.
     */
    public float zoomLevel = 16;

    /**
     * Data loading starts with the location fix; markers appear only after relayLocation receives
     * a fix.
     */
    @Override
    public void initData() {
        startLocating();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The title extra is the keyword searchPoi uses when the starting category is 5 to 8.
        title = getIntent().getStringExtra("title");
        tv_title_text.setText("附近");
        bt_01.setText("其他");
        category = getIntent().getIntExtra("tag", 0);
        updateMarkerIcons();
        // Only one swap is done here, to select the starting row; switchCategory swaps the old row
        // as well.
        swapIconPair(categoryIconPairs[category]);
        ImageView categoryImageView = findViewById(categoryIconPairs[category][2]);
        categoryImageView.setImageResource(categoryIconPairs[category][1]);
        // The panel starts hidden until the first place is focused.
        ll_01.setVisibility(View.GONE);
        initMap(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map9;
    }

    /**
     * Detaches the marker and location listeners before destroying the map view and the location
     * client, so no callback reaches this activity after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixLeak(this);
        map.setOnMarkerClickListener(null);
        locationClient.setLocationListener(null);
        locationListener = null;
        mapView.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Focuses the tapped place unless it is already the highlighted one; in both cases the panel
     * is shown again.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (map != null) {
            if (!marker.equals(selectedMarker)) {
                // The highlighted marker is not in markers, but it is skipped by the check above,
                // so this fallback to 0 applies only to markers outside the current set.
                int index = 0;
                if (markers.contains(marker)) {
                    index = markers.indexOf(marker);
                }
                // The first entry is labelled "nearest to me"; any other entry shows its distance
                // in metres, e.g. 350 gives "距离350米".
                tv_02.setText(index == 0 ? "离我最近" : "距离" + poiItems.get(index).getDistance() + "米");
                focusPoi(index, zoomLevel);
                // Any walking-route overlay is cleared because the shown route belonged to the
                // previous selection.
                if (null != adapter) {
                    adapter.clearOverlays();
                }
            }
            ll_01.setVisibility(View.VISIBLE);
        }
        // return true，不显示infowindow；
        return true;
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
     * Buttons iv_b1 to iv_b5 (categories 0 to 4) use the cached or requested server data; iv_b6 to
     * iv_b9 (5 to 8) run a keyword search with the Chinese category name as the keyword.
     */
    @OnClick({R.id.iv_b1, R.id.iv_b2, R.id.iv_b3, R.id.iv_b4, R.id.iv_b5, R.id.iv_b6, R.id.iv_b7, R.id.iv_b8, R.id.iv_b9,
            R.id.iv_back, R.id.bt_01, R.id.ll_02, R.id.view_01, R.id.ll_03, R.id.bt_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_b1:
                switchCategory(0);
                category = 0;
                title = "景区";
                loadOrRequest();
                break;
            case R.id.iv_b2:
                switchCategory(1);
                category = 1;
                title = "酒店";
                loadOrRequest();
                break;
            case R.id.iv_b3:
                switchCategory(2);
                category = 2;
                title = "餐馆";
                loadOrRequest();
                break;
            case R.id.iv_b4:
                switchCategory(3);
                category = 3;
                title = "购物";
                loadOrRequest();
                break;
            case R.id.iv_b5:
                switchCategory(4);
                category = 4;
                title = "娱乐";
                loadOrRequest();
                break;
            // Keyword categories need myLocation, so these branches do nothing but show a toast
            // before the first fix.
            case R.id.iv_b6:
                switchCategory(5);
                category = 5;
                title = "厕所";
                searchPoi(title);
                break;
            case R.id.iv_b7:
                switchCategory(6);
                category = 6;
                title = "停车场";
                searchPoi(title);
                break;
            case R.id.iv_b8:
                switchCategory(7);
                category = 7;
                title = "医院";
                searchPoi(title);
                break;
            case R.id.iv_b9:
                switchCategory(8);
                category = 8;
                title = "派出所";
                searchPoi(title);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_01:
                ll_01.setVisibility(View.GONE);
                break;
            // Opens the list of current places; a pick comes back as handler message 1001 with its
            // "position", and the handler dismisses this popupWindow.
            case R.id.bt_01:
                ll_01.setVisibility(View.GONE);
                popupWindow = PopupHelper.showPoiPopup(this, R.layout.pop_list, poiItems, handler, 1001, ll_01);
                break;
            // Hands the selected place's coordinates and title to the external map-app chooser for
            // navigation; it reads poiItems at selectedIndex, so the list must not be empty.
            case R.id.bt_02:
                LatLonPoint latLng = poiItems.get(selectedIndex).getLatLonPoint();
                MapNavigator.showMapChooser(this,latLng.getLatitude(), latLng.getLongitude(), poiItems.get(selectedIndex).getTitle());
                break;
            // Recentres on the selected place without changing the zoom level.
            case R.id.ll_02:
                map.moveCamera(CameraUpdateFactory.newLatLngZoom
                        (new LatLng(poiItems.get(selectedIndex).getLatLonPoint().getLatitude(), poiItems.get(selectedIndex).getLatLonPoint().getLongitude()), map.getCameraPosition().zoom));
                break;
            // The client is set for a single fix, so a new fix needs another startLocation;
            // relayLocation then recentres, but only reloads markers if none are shown.
            case R.id.ll_03:
                locationClient.startLocation();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the map once per activity: the view receives onCreate with the saved state, the
     * location dot gets a transparent accuracy circle, and the camera starts at the last stored
     * app coordinates until a fix arrives.
     */
    public final void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("mMapView.setOnClickListener");
            }
        });
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        map.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        //高德地图进行设置以开启室内地图功能
        map.showIndoorMap(true);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false); //隐藏默认定位按钮
        // 设置map.setMyLocationEnabled(true)，可触发定位并显示当前位置，设置map.setMyLocationEnabled(false)，可隐藏定位点
        map.setMyLocationEnabled(true);//开启定位
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.latitude, BaseApp.longitude), zoomLevel));
        // Marker taps go to onMarkerClick; returning true there suppresses the SDK's info window.
        map.setOnMarkerClickListener(this);
    }

    // 声明成员变量用于跟踪当前选中的 Marker
    public Marker selectedMarker;
    /**
     * Index of the focused place in both poiItems and markers; 0 after a new list is loaded, since
     * loading ends with focusPoi(0).
     */
    public int selectedIndex = 0;

    /**
     * Fills the panel from poiItems[index] and moves the highlight there. Precondition: index is
     * valid for both poiItems and markers, which are built in the same order.
     */
    public final void focusPoi(int index, float zoomLevel) {
        tv_01.setText(poiItems.get(index).getTitle());
        tv_03.setText(poiItems.get(index).getSnippet());
        LatLonPoint latLonPoint = poiItems.get(index).getLatLonPoint();
        double latitude = latLonPoint.getLatitude();
        double longitude = latLonPoint.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);

        // The camera keeps the map's current zoom, so the user's zoom survives moving between
        // places.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, map.getCameraPosition().zoom));
        String title = poiItems.get(index).getTitle();

        // A null selectedMarker means a fresh marker set: no normal marker is hidden yet, so a
        // highlighted one is created in place of markers[index] rather than restoring an old one.
        if (selectedMarker == null) {
            // 如果还没有选中的 Marker，创建新的 Marker 并设置为选中状态
            selectedMarker = map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(markerIcons[1])));
            markers.get(index).setVisible(false);
        } else {
            // 如果已经有选中的 Marker，直接更新位置
            //恢复旧的标记的可见性
            markers.get(selectedIndex).setVisible(true);
            markers.get(index).setVisible(false);
            selectedMarker.setPosition(latLng);
        }
        // Updated last, because the else branch above needs the previous index to restore its
        // marker.
        selectedIndex = index;
    }

    /**
     * Receives messages from the popup list created in onViewClicked: 0 shows the panel, and 1001
     * focuses the picked place like a marker tap and closes the popup.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            switch (msg.what) {
                case 0:
                    ll_01.setVisibility(View.VISIBLE);
                    break;
                case 1001:
                    // The picked index arrives in the message data under "position".
                    int position = data.getInt("position", -1);
                    tv_02.setText(position == 0 ? "离我最近" : "距离" + poiItems.get(position).getDistance() + "米");
                    focusPoi(position, zoomLevel);
                    if (null != adapter) {
                        adapter.clearOverlays();
                    }
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Searches the SDK for up to 10 places matching keyword within 2000 m of the last fix and
     * shows them as the new marker set.
     */
    public final void searchPoi(String keyword) {
        if (myLocation == null){
            ToastUtils.showShort("暂未获得定位信息，请稍后");
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(10);
        final PoiSearch search = new PoiSearch(this, query);
        poiSearch = search;
        // The search circle is centred on myLocation, the last successful fix, not on the map's
        // camera position.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(myLocation.getLatitude(), myLocation.getLongitude()), 2000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // Only the most recent search may update the screen; a reply from a search
                // replaced or cleared by switchCategory is dropped.
                if (search != poiSearch) {
                    return;
                }
                // A failed or empty search changes nothing on screen and shows no message.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois().size() > 0) {
                    List<LatLng> latLngs = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    for (int i = 0; i < poiResult.getPois().size(); i++) {
                        LatLonPoint latLonPoint = poiResult.getPois().get(i).getLatLonPoint();
                        latLngs.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        titles.add(poiResult.getPois().get(i).getTitle());
                    }
                    // Forces focusPoi to create a new highlighted marker instead of restoring a
                    // marker at the old index in the new list.
                    selectedMarker = null;
                    addMarkers(latLngs, titles);
                    ll_01.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("搜索到附近" + poiResult.getPois().size() + "个" + keyword + "信息");
                    // The list is replaced only after the markers are added; both come from the
                    // same result in the same order, so indices still line up.
                    poiItems = poiResult.getPois();
                    tv_02.setText("离我最近");
                    focusPoi(0, zoomLevel);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();
    }
    /**
     * Cached first entry of the last non-empty server reply; once set, loadOrRequest reuses it for
     * categories 0 to 4 without another request.
     */
    public GetnearBean.DataBean nearbyData;
    /**
     * Posts the area code from preferences and the app's stored coordinates to the nearby
     * endpoint, showing the loading dialog until the call finishes.
     */
    public final void requestNearby() {
        String login_areacode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (NetManager.isNetworkAvailable()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            DialogUtils.getTimestamp();
            ApiRequest.Builder builder = new ApiRequest.Builder();
            // POST 请求
            builder.url("https://server.example/mobile/appnear/getnear");
            builder.method(ApiRequest.HttpMethod.POST);
            builder.addParam("areacode", login_areacode);
            // These coordinates come from BaseApp, which relayLocation updates on each successful
            // fix.
            builder.addParam("lon", BaseApp.longitude + "");
            builder.addParam("lat", BaseApp.latitude + "");
            NetManager.request(builder.build(), GetnearBean.class, new NetManager.ResultCallback<GetnearBean>() {
                @Override
                public void onSuccess(GetnearBean result) {
                    String msg = result.getMsg();
                    int status = result.getStatus();
                    // An empty or missing data list ends here with the server's message as a
                    // toast, and nearbyData keeps its old value.
                    if (result.getData() == null || result.getData().isEmpty()) {
                        ToastUtils.showShort(msg);
                        return;
                    }
                    nearbyData = result.getData().get(0);
                    // The user may have switched to a keyword category while the request was
                    // pending. In that case the data is only cached. A category already shown by
                    // an earlier reply is not added again.
                    if (category < 5 && markers.isEmpty()){
                        loadNearbyPois();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtils.showShortById(R.string.net_error);
                }

                @Override
                public void onFinish() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        } else {
            ToastUtils.showShortById(R.string.net_error);
        }
    }

    /**
     * Creates the location client and starts a fix. A first option with the sign-in purpose is
     * applied and started, then the client is given locationOption, a single high-accuracy fix
     * with address and a 20 s network timeout, and started again.
     */
    public final void startLocating() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        //设置定位参数
        locationOption = new AMapLocationClientOption();
        AMapLocationClientOption mLocationOption = null;
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置签到场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置场景后定位
        if (null != locationClient) {
            locationClient.setLocationOption(mLocationOption);
            //设置场景后,需要先停止定位
            locationClient.stopLocation();
            locationClient.startLocation();
        }

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位为true
        locationOption.setOnceLocation(true);
        //设置是否返回最近3s的缓存数据
        locationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);

        // 是否使用模拟位置，如果设置允许模拟位置，那么模拟位置也会用于定位
        locationOption.setMockEnable(true);
        // Network timeout in milliseconds, 20000 = 20 s.
        locationOption.setHttpTimeOut(20000);
        //设置是否开启缓存
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Handles a successful fix: recentres the map on it, stores it in BaseApp for later server
     * requests, and loads markers for the current category only if none are shown yet.
     */
    public final void relayLocation(AMapLocation location) {
        int locationType = location.getLocationType();//获取当前定位结果来源，如网络定位结果，详见官方定位类型表
        double latitude = location.getLatitude();//获取纬度
        double longitude = location.getLongitude();//获取经度
        float accuracy = location.getAccuracy();//获取精度信息
        String address = location.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果
        String country = location.getCountry();//国家信息
        String province = location.getProvince();//省信息
        String city = location.getCity();//城市信息
        String district = location.getDistrict();//城区信息
        String street = location.getStreet();//街道信息
        String streetNum = location.getStreetNum();//街道门牌号信息
        String cityCode = location.getCityCode();//城市编码
        String adCode = location.getAdCode();//地区编码
        String aoiName = location.getAoiName();//获取当前定位点的AOI信息
        String buildingId = location.getBuildingId();//获取当前室内定位的建筑物Id
        String floor = location.getFloor();//获取当前室内定位的楼层
        int gpsAccuracyStatus = location.getGpsAccuracyStatus();//获取GPS的当前状态
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel));
        BaseApp.latitude = latitude;
        BaseApp.longitude = longitude;
        // The empty-markers check keeps a repeated fix, e.g. from ll_03, from adding the same
        // places again.
        if (markers.size() == 0) {
            if (category > 4) {
                searchPoi(title);
            }
            if (category < 5){
                loadOrRequest();
            }
        }
    }



    /**
     * Categories 0 to 4 share one server reply, so only the first use sends a request; later
     * switches expand the cached data.
     */
    public final void loadOrRequest(){
        if (nearbyData == null){
            requestNearby();
        }else{
            loadNearbyPois();
        }
    }

    /**
     * Turns the cached server list for category 0 to 4 into PoiItems and markers, then focuses the
     * first one. Any other category adds nothing and ends with the "no nearby places" toast.
     */
    public final void loadNearbyPois() {
        List<LatLng> latLngs = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (category == 0) {
            for (int i = 0; i < nearbyData.getScenic().size(); i++) {
                GetnearBean.DataBean.ScenicBean item = nearbyData.getScenic().get(i);
                // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException
                // for a non-numeric value and NullPointerException for null.
                LatLng latLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                latLngs.add(latLng);
                titles.add("");
                String title = item.getNAME();
                String snippet = item.getAddress();
                // The cast drops any fraction, e.g. a distance of 152.8 becomes 152 m.
                int distance = (int) item.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, snippet);
                poiItem.setAdName(snippet);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        } else if (category == 1) {
            for (int i = 0; i < nearbyData.getHotel().size(); i++) {
                GetnearBean.DataBean.HotelBean item = nearbyData.getHotel().get(i);
                LatLng latLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                latLngs.add(latLng);
                titles.add("");
                String title = item.getNAME();
                String snippet = item.getAddress();
                int distance = (int) item.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, snippet);
                poiItem.setAdName(snippet);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        } else if (category == 2) {
            for (int i = 0; i < nearbyData.getFoodshop().size(); i++) {
                GetnearBean.DataBean.FoodshopBean item = nearbyData.getFoodshop().get(i);
                LatLng latLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                latLngs.add(latLng);
                titles.add("");
                String title = item.getNAME();
                String snippet = item.getAddress();
                int distance = (int) item.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, snippet);
                poiItem.setAdName(snippet);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        } else if (category == 3) {
            for (int i = 0; i < nearbyData.getShopping().size(); i++) {
                GetnearBean.DataBean.ShoppingBean item = nearbyData.getShopping().get(i);
                LatLng latLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                latLngs.add(latLng);
                titles.add("");
                String title = item.getNAME();
                String snippet = item.getAddress();
                int distance = (int) item.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, snippet);
                poiItem.setAdName(snippet);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        } else if (category == 4) {
            for (int i = 0; i < nearbyData.getEntertainment().size(); i++) {
                GetnearBean.DataBean.EntertainmentBean item = nearbyData.getEntertainment().get(i);
                LatLng latLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));
                latLngs.add(latLng);
                titles.add("");
                String title = item.getNAME();
                String snippet = item.getAddress();
                int distance = (int) item.getDistance();
                PoiItem poiItem = new PoiItem("getPoiId", latLonPoint, title, snippet);
                poiItem.setAdName(snippet);
                poiItem.setDistance(distance);
                poiItems.add(poiItem);
            }
        }

        // An empty list for the chosen category only shows a toast; no markers are added and the
        // panel stays hidden.
        if (poiItems.isEmpty()) {
            ToastUtils.showShort("附近暂无" + title + "信息");
            return;
        }
        ll_01.setVisibility(View.VISIBLE);
        // The chosen category's list is not empty here, so get(0) is safe.
        tv_01.setText(poiItems.get(0).getTitle());
        tv_03.setText(poiItems.get(0).getSnippet());


        // Markers are added in the same loop order as poiItems, which is what lets focusPoi use
        // one index for both.
        addMarkers(latLngs, titles);
        tv_02.setText("离我最近");
        focusPoi(0, zoomLevel);
    }

    /**
     * Adds one normal-icon marker per coordinate and appends it to markers, so marker i matches
     * the i-th item added to poiItems.
     */
    public final void addMarkers(List<LatLng> latLngs, List<String> titles) {
        for (int i = 0; i < latLngs.size(); i++) {
            LatLng latLng = latLngs.get(i);
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(markerIcons[0])));

            markers.add(marker);
        }
    }
    /**
     * Chooses the normal and highlighted marker drawables for the current category; any index
     * outside 0 to 8 falls back to the category 0 pair.
     */
    public final void updateMarkerIcons() {
        switch (category) {
            case 0:
                markerIcons = new int[]{R.drawable.map_toilet_0, R.drawable.map_toilet_0b};
                break;
            case 1:
                markerIcons = new int[]{R.drawable.map_toilet_1, R.drawable.map_toilet_1b};
                break;
            case 2:
                markerIcons = new int[]{R.drawable.map_toilet_2, R.drawable.map_toilet_2b};
                break;
            case 3:
                markerIcons = new int[]{R.drawable.map_toilet_3, R.drawable.map_toilet_3b};
                break;
            case 4:
                markerIcons = new int[]{R.drawable.map_toilet_4, R.drawable.map_toilet_4b};
                break;
            case 5:
                markerIcons = new int[]{R.drawable.map_toilet_other_icon, R.drawable.map_toilet_other_iconb};
                break;
            case 6:
                markerIcons = new int[]{R.drawable.map_toilet_6, R.drawable.map_toilet_6b};
                break;
            case 7:
                markerIcons = new int[]{R.drawable.map_toilet_7, R.drawable.map_toilet_7b};
                break;
            case 8:
                markerIcons = new int[]{R.drawable.map_toilet_8, R.drawable.map_toilet_8b};
                break;
            default:
                markerIcons = new int[]{R.drawable.map_toilet_0, R.drawable.map_toilet_0b};
                break;
        }
    }

    /**
     * Popup opened by bt_01; handler message 1001 dismisses it, so it must be set before a list
     * pick can arrive.
     */
    public PopupWindow popupWindow;

}
