/*
 * Shows points of interest that match a keyword near a location, both as map markers with text
 * labels and as a list. On start it centres the map on a location stored by MainActivity, or on a
 * fallback point, and searches at once. When the map turns on its location layer, a one-time
 * location fix arrives through onLocationChanged and starts another search. Each search callback
 * stores its result in poiResult and calls buildResults, which replaces the list items and every
 * marker, text and point, so repeated searches do not pile up. The map view is passed the
 * activity's lifecycle calls, and onDestroy releases the map and the location client.
 */
package com.velviro.ybsjyxiongan.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.ToastUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.NearByAdapter;
import com.velviro.ybsjyxiongan.entity.NearByFragmentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own marker, info-window and location listener, and also the map's location
 * source, so the map asks it to start and stop location updates.
 */
public class NearByActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, LocationSource, AMapLocationListener {
    @BindView(R.id.tv_title_text)
    public TextView tv_title_text;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.map)
    public MapView mMapView;

    /**
     * Null from onDestroy on; the search callback checks this to skip results that arrive after
     * the screen is gone.
     */
    public AMap aMap;
    public MainActivity mainActivity;
    /**
     * The adapter holds this same list, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    public List<NearByFragmentBean> items = new ArrayList<>();
    public PoiResult poiResult;
    /**
     * markers, texts and points are kept in step: addPoiMarker appends one entry to each per POI,
     * and buildResults clears all three together.
     */
    public List<Marker> markers = new ArrayList<>();
    public List<Text> texts = new ArrayList<>();
    public List<LatLng> points = new ArrayList<>();
    public String keyword = "";
    /**
     * Used only to zoom onto the first result; buildResults raises it to 18 for keyword results.
     */
    public float zoomLevel = 10;
    public NearByAdapter adapter;
    public PoiSearch poiSearch;
    public LinearLayoutManager layoutManager;

    /**
     * Given by the map in activate; each fix is passed on to it so the map draws the location dot.
     */
    public OnLocationChangedListener locationListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("searchString");
        tv_title_text.setText("附近" + keyword);
        // initMap must run before the camera moves below because it is what sets aMap.
        initMap(savedInstanceState);
        // The adapter keeps items itself, so later changes to the list show up once
        // notifyDataSetChanged is called.
        adapter = new NearByAdapter(this, items);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        rv_01.setHasFixedSize(true);//如果Item高度固定，增加此行代码，可提升RecyclerView性能
        rv_01.setNestedScrollingEnabled(false);//禁用嵌套滑动
        rv_01.setFocusableInTouchMode(false);
        rv_01.requestFocus();
        mainActivity = BaseApp.mainActivity;
        // A location stored by MainActivity feeds an immediate search; a later location fix may
        // search again and replace these results.
        if (MainActivity.lastLocation != null) {
            (aMap).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(MainActivity.lastLocation.getLatitude(), MainActivity.lastLocation.getLongitude()), 16));
            String district = MainActivity.lastLocation.getAddress();
            tv_01.setText(district + "附近");
            AMapLocation lastLocation = MainActivity.lastLocation;
            searchNearby(lastLocation.getLatitude(), lastLocation.getLongitude());
        } else {
            (aMap).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.latitude, BaseApp.longitude), 16));
            tv_01.setText("石家庄");
            // Without a stored location, the search starts from BaseApp's coordinates, and the
            // toast asks the user to turn on location.
            searchNearby(BaseApp.latitude, BaseApp.longitude);
            ToastUtils.showShort("请检查您的定位功能是否开启");
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Called from initViews before any use of aMap. It also hands the saved state to the map view,
     * which MapView needs before its other lifecycle calls.
     */
    public final void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);// 创建地图
        aMap = mMapView.getMap();
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);//定位蓝点展示模式
        aMap.setOnMarkerClickListener(this);//设置点击marker事件监听器
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        UiSettings mUiSettings = aMap.getUiSettings();
        aMap.showIndoorMap(true);
        mUiSettings.setCompassEnabled(true);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
        // With the location layer on and this activity set as location source just below, the map
        // calls activate and deactivate to run the client built afterwards.
        aMap.setMyLocationEnabled(true);//显示定位层并可触发定位
        aMap.setOnInfoWindowClickListener(this);
        // 设置定位监听
        aMap.setLocationSource(this);
        locationClient = new AMapLocationClient(this);
        //设置定位回调监听
        locationClient.setLocationListener(this);
        // 初始化定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为High_Accuracy
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true); // 设置是否返回地址信息
        locationOption.setOnceLocation(true); // 设置是否只定位一次
        locationOption.setWifiActiveScan(true); // 设置是否强制刷新WIFI
        locationOption.setMockEnable(false); // 设置是否允许模拟位置
        locationOption.setInterval(2000); // 设置定位间隔,单位毫秒
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is passed each lifecycle step so it can resume, pause and save its own
        // state along with the activity.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Removing the listeners and nulling aMap lets a search callback that is still pending see
        // aMap as null and return without touching the views.
        if (null != aMap) {
            aMap.setOnMarkerClickListener(null);
            aMap.setOnInfoWindowClickListener(null);
            aMap.setLocationSource(null);
            aMap.clear();
            aMap = null;
        }
        // The listener is unregistered before the client is destroyed, so no further fixes reach
        // this activity.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.setLocationListener(null);
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        locationListener = null;
        poiSearch = null;
        mainActivity = null;
    }

    /**
     * Returning false leaves the map's default marker-click handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // 当点击InfoWindow的时候,隐藏InfoWindow
        marker.hideInfoWindow();
    }

    /**
     * Only iv_back is handled; NearByActivity_ViewBinding connects that view to this method.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Splits text into lines whose GBK byte length is at most widthLim, recursing on the rest
     * after each break. In GBK a Chinese character takes two bytes and an ASCII character one, so
     * with widthLim 24 a line holds 12 Chinese characters. For a 15-character title the check
     * first fails at len 13 (26 bytes), giving the first 12 characters, a newline, and then the
     * last 3 wrapped again.
     */
    public String wrapText(int widthLim, String fontAndText) throws Exception {
        String resultText = fontAndText;
        for (int len = 1; len <= fontAndText.length(); len++) {
            // getBytes throws if the GBK charset is unavailable; addPoiMarker catches that.
            if (fontAndText.substring(0, len).getBytes("GBK").length > widthLim) {
                resultText = fontAndText.substring(0, len - 1) + "\n" + wrapText(widthLim, fontAndText.substring(len - 1));
                return resultText;
            }
        }
        return resultText;
    }

    /**
     * 添加POI标记及文字
     */
    public final void addPoiMarker(String text, String title, String lat, String lon, int imageRes, List<Marker> markers, List<Text> texts, List<LatLng> points, int textcolor) {
        // Coordinates arrive as strings; an empty latitude or longitude skips this POI entirely.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            String metTitle = "";
            try {
                // The marker's window title is wrapped at 24 GBK bytes per line; if wrapping
                // throws, the title stays empty.
                metTitle = wrapText(24, title);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The marker carries the wrapped title, while the text overlay at the same position
            // shows the label passed in as text.
            Marker marker = aMap.addMarker(new MarkerOptions().title(metTitle)//点覆盖物的Title
                    .position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon))) //点覆盖物的位置，使用经纬度表示
                    .icon(BitmapDescriptorFactory.fromResource(imageRes))); //点覆盖物的图标BitmapDescriptor类型对象
            TextOptions textOptions = new TextOptions()
                    .position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon))) // 设置文本覆盖物位置
                    .text(text) // 设置文本覆盖物内容
                    .fontColor(textcolor) // 设置文字颜色
                    .backgroundColor(Color.TRANSPARENT) // 设置背景颜色
                    .fontSize(30) // 设置文字大小
                    .rotate(0) // 设置Text覆盖物旋转角度
                    .align(4, 32) // 设置文字对齐方式
                    .zIndex(1.f) // 设置Text覆盖物的Z轴数值
                    .typeface(Typeface.DEFAULT_BOLD);
            Text mapText = aMap.addText(textOptions);
            // markers and texts grow together; hideMarkers indexes them in parallel.
            markers.add(marker);
            texts.add(mapText);
            // points collects every position added, so centroid can average them.
            points.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)));
            centroid(points);
        }
    }

    /**
     * The map calls this once the location layer is on; the listener is kept so onLocationChanged
     * can pass fixes to it.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationListener = listener;
        locationClient.startLocation();
    }

    /**
     * Stops the client only when it is running, so calling deactivate again has no further effect.
     */
    @Override
    public void deactivate() {
        if (locationClient.isStarted()) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored until activate has supplied a listener.
        if (locationListener != null && aMapLocation != null) {
            locationListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            double lat, lon;
            // Both branches end with coordinates for searchNearby: the fix itself on success, or
            // BaseApp's default point on failure.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                String district = aMapLocation.getAddress();
                tv_01.setText(district + "附近");
                lat = aMapLocation.getLatitude();
                lon = aMapLocation.getLongitude();
            } else {
                String errText;
                // Error code 12 gets its own message; every other failure shares one generic
                // message.
                if (aMapLocation.getErrorCode() == 12)
                    errText = "未开启定位功能,请打开定位功能";
                else
                    errText = "定位失败，请检查定位是否开启，稍后重试";
                ToastUtils.showShort(errText);
                // Stopping the client ends further attempts, and the camera then zooms out to
                // level 11 around the default point.
                locationClient.stopLocation();
                (aMap).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.defaultLatitude, BaseApp.defaultLongitude), 11));
                tv_01.setText("石家庄");
                lat = BaseApp.defaultLatitude;
                lon = BaseApp.defaultLongitude;
            }
            searchNearby(lat, lon);
        }
    }

    /**
     * Starts an asynchronous search for keyword within a radius of 1000 around the point,
     * returning at most 10 results per page. Each call replaces poiSearch, and its results arrive
     * through the listener set below.
     */
    public final void searchNearby(double lat, double lon) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // 设置每页最多返回多少条poiitem
        query.setPageSize(10);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 1000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // The screen was destroyed while the search was pending.
                if (aMap == null) return;
                // 1000 表示搜索成功
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // Results are used only when the search succeeded and returned at least one
                    // POI; otherwise the current list and markers stay as they are.
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        NearByActivity.this.poiResult = poiResult;
                        // Type 5 is the only type for which buildResults fills the list from POIs.
                        if (poiResult != null && poiResult.getPois() != null && NearByActivity.this.poiResult.getPois().size() != 0)
                            refreshResults(NearByActivity.this, 5);
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 计算中心点（经纬度取平均值）
     */
    public static LatLng centroid(List<LatLng> points) {
        // Converts each coordinate to radians, sums them, divides by the count and converts back.
        // The conversions cancel out, so the result is the plain mean of the degree values: (10,
        // 20) and (12, 24) give (11, 22).
        int size = points.size();
        double latSum = 0, lonSum = 0;
        for (LatLng point : points) {
            latSum += point.latitude * Math.PI / 180;
            lonSum += point.longitude * Math.PI / 180;
        }
        return new LatLng(latSum / size * 180 / Math.PI, lonSum / size * 180 / Math.PI);
    }

    //隐藏Lodmarkers函数
    public final void hideMarkers(List<Marker> iMarkers, List<Text> iTexts) {
        // Hides marker i and text i together, so iTexts must hold at least as many entries as
        // iMarkers.
        for (int i = 0; i < iMarkers.size(); i++) {
            iMarkers.get(i).setVisible(false);
            iTexts.get(i).setVisible(false);
        }
    }

    /**
     * Rebuilds the list from poiResult. Markers from earlier builds are removed and new ones are
     * added for the current results.
     */
    public final void buildResults(int type) {
        // When poiResult holds no POIs, the emptied list is shown and the method returns before
        // the camera move, leaving the old markers hidden but not removed.
        items.clear();
        hideMarkers(markers, texts);
        if (type == 5) {
            if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().size() == 0) {
                items.clear();
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("正在查找中");
                return;
            }
            ArrayList<PoiItem> pois = poiResult.getPois();
            // Markers of an earlier search are removed, so markers are added for these results.
            for (Marker m : markers) m.remove();
            for (Text t : texts) t.remove();
            markers.clear();
            texts.clear();
            points.clear();
            // Each POI yields one list item and, through addPoiMarker, one marker, one text and
            // one point, so 10 POIs give 10 of each.
            for (int i = 0; i < pois.size(); i++) {
                NearByFragmentBean item = new NearByFragmentBean();
                item.setLogo("pois");
                item.setType(type);
                item.setName(pois.get(i).getTitle());
                item.setAddress(pois.get(i).getSnippet());
                item.setDistance(pois.get(i).getDistance());
                item.setLat(String.valueOf(pois.get(i).getLatLonPoint().getLatitude()));
                item.setLon(String.valueOf(pois.get(i).getLatLonPoint().getLongitude()));
                // The phone field holds the business area and the getAdName value joined by two
                // underscores, not a phone number.
                item.setPhone(pois.get(i).getBusinessArea() + "__" + pois.get(i).getAdName());
                items.add(item);
                // The POI title becomes the map label, and its snippet becomes the marker's
                // wrapped window title.
                addPoiMarker(pois.get(i).getTitle(), pois.get(i).getSnippet(), String.valueOf(pois.get(i).getLatLonPoint().getLatitude()), String.valueOf(pois.get(i).getLatLonPoint().getLongitude()), R.drawable.fragment_nearby_map_eat, markers, texts, points, Color.parseColor("#E39B32"));
            }
            // This zoom is used by the camera move onto the first item's coordinates that follows.
            zoomLevel = 18;
        }
        //将地图移到第一个结果处
        (aMap).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(items.get(0).getLat()), Double.parseDouble(items.get(0).getLon())), zoomLevel));
        // Tells the adapter, which shares items, to redraw after the list was rebuilt.
        adapter.notifyDataSetChanged();
    }

    /**
     * Static entry point used by the search callback; it only forwards to buildResults on the
     * given instance.
     */
    public static void refreshResults(NearByActivity instance, int type) {
        instance.buildResults(type);
    }
}
