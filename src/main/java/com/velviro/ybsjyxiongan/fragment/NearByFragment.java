/*
 * Shows nearby places in five categories, both as map markers with name labels and as a list under
 * the map. On startup, if a stored area code exists, loadNearbyData posts it with the app-wide
 * coordinates, keeps the first data element in nearData and calls selectCategory(0). Each
 * radio-button change calls selectCategory again with an index from 0 to 4. selectCategory refills
 * the shared items list behind the adapter and creates a category's markers through addPoi only
 * while that category's marker list is empty; otherwise it only toggles visibility, so one
 * category shows at a time. A continuous location client, started and stopped by the map through
 * the LocationSource callbacks, sends locations back to the map and to the address label.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.StringUtils;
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
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.adapter.NearByAdapter;
import com.velviro.ybsjyxiongan.entity.GetnearBean;
import com.velviro.ybsjyxiongan.entity.NearByFragmentBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own marker, info-window and location-source listener and as the location client's
 * callback, so initMap must register it before the map can start or stop location updates.
 */
public class NearByFragment extends BaseFragment implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
        LocationSource, AMapLocationListener {

    /**
     * Obtained from the MapView in initMap; every marker, text and camera call goes through it, so
     * it is null until initMap has run.
     */
    public AMap aMap;

    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.rg_01)
    public RadioGroup rg_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    /**
     * First element of the last non-empty server response; selectCategory does nothing while it is
     * null.
     */
    public GetnearBean.DataBean nearData;
    public NearByAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Rows for the list, shared with the adapter by reference; selectCategory clears and refills
     * it for the chosen category, then notifies the adapter.
     */
    public List<NearByFragmentBean> items = new ArrayList<>();
    /**
     * For each category, addPoi fills the marker, text and point lists together, so index i in all
     * three refers to the same place; hideMarkers and showMarkers index the text list by the
     * marker count and rely on this.
     */
    public List<Marker> scenicMarkers = new ArrayList<>();
    public List<Marker> hotelMarkers = new ArrayList<>();
    public List<Marker> shoppingMarkers = new ArrayList<>();
    public List<Marker> entertainmentMarkers = new ArrayList<>();
    public List<Marker> foodMarkers = new ArrayList<>();
    public List<Text> scenicTexts = new ArrayList<>();
    public List<Text> hotelTexts = new ArrayList<>();
    public List<Text> shoppingTexts = new ArrayList<>();
    public List<Text> entertainmentTexts = new ArrayList<>();
    public List<Text> foodTexts = new ArrayList<>();
    public List<LatLng> scenicPoints = new ArrayList<>();
    public List<LatLng> hotelPoints = new ArrayList<>();
    public List<LatLng> shoppingPoints = new ArrayList<>();
    public List<LatLng> entertainmentPoints = new ArrayList<>();
    public List<LatLng> foodPoints = new ArrayList<>();
    /**
     * Camera target for the selected category, taken from its first point; null when that category
     * has no points, in which case the camera stays where it is.
     */
    public LatLng centerLatLng;
    /**
     * Zoom used with centerLatLng; each category branch in selectCategory sets its own value
     * before the camera move.
     */
    public float zoomLevel = 10f;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    //声明mlocationClient对象
    public AMapLocationClient locationClient = null;
    /**
     * Cast from getActivity(), so this fragment must be hosted by MainActivity or the cast throws.
     */
    public MainActivity mainActivity;
    //定位标志更改监听器地址
    public OnLocationChangedListener locationChangedListener = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void initView() {
        // The adapter holds the same items list that selectCategory refills, so notifying it after
        // a refill is enough to redraw the rows.
        adapter = new NearByAdapter(hostActivity, items);
        layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        rv_01.setHasFixedSize(true);
        rv_01.setNestedScrollingEnabled(false);
        rv_01.setFocusableInTouchMode(false);
        rv_01.requestFocus();
        mainActivity = (MainActivity) getActivity();

        //设置定位成功后显示当前定位点
        if (MainActivity.lastLocation != null) {
            // Uses the last location held statically by MainActivity to center at zoom 16 and fill
            // the label before this fragment's own client reports; aMap must already be set by
            // initMap here, or this call fails on null.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(MainActivity.lastLocation.getLatitude(), MainActivity.lastLocation.getLongitude()), 16));
            final String adds = MainActivity.lastLocation.getAddress();
            tv_01.setText(adds + "附近");
        }

        //初始加载信息
        String code = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        // With no stored area code, no request is made, and the list and map stay empty.
        if (!TextUtils.isEmpty(code)) {
            loadNearbyData(code);
        }
        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the five radio buttons to category indexes 0 to 4 in selectCategory:
                // scenic, hotel, shopping, entertainment, food; any other id is ignored.
                switch (checkedId) {
                    case R.id.rb_01:
                        selectCategory(0);
                        break;
                    case R.id.rb_02:
                        selectCategory(1);
                        break;
                    case R.id.rb_03:
                        selectCategory(2);
                        break;
                    case R.id.rb_04:
                        selectCategory(3);
                        break;
                    case R.id.rb_05:
                        selectCategory(4);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initMap runs here, so the MapView receives its create call with the saved state and aMap
        // gets assigned.
        super.initData(savedInstanceState);
        //地图
        initMap(savedInstanceState);
    }

    /**
     * Left empty; the initial request is made from initView through loadNearbyData.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Called by the map after setLocationSource(this) and setMyLocationEnabled(true);
        // onLocationChanged forwards each location to the listener stored here.
        locationChangedListener = listener;
        locationClient.startLocation();//启动定位
    }

    @Override
    public void deactivate() {
        // Called by the map when it no longer needs location updates.
        if (locationClient.isStarted()) {
            locationClient.stopLocation();//停止定位
        }
        // The client is released here; onDestroy checks for null, so clearing it keeps it from
        // being destroyed a second time.
        locationClient.onDestroy();
        locationClient = null;
        locationChangedListener = null;
    }

    /**
     * Adds one place to the map as an icon marker plus a bold text label at the same coordinates,
     * then appends the marker, text and point to the three lists passed in, keeping them
     * index-aligned. lat and lon go through Double.parseDouble before addMarker, so a non-numeric
     * or null value throws out of this method before anything is drawn or appended.
     */
    public final void addPoi(String name, String address, String lat, String lon, int logo, List<Marker> markers, List<Text> textList, List<LatLng> points, int color) {
        // The label gets the name passed through StringUtils.ellipsize with a limit of 8; the
        // marker title gets the full address wrapped at 24 GBK bytes per line.
        String nameInMap = StringUtils.ellipsize(name, 8);
        String mapAddress = "";
        // If wrapping throws, for example on a null address, the marker keeps an empty title
        // instead of the whole place failing.
        try {
            mapAddress = wrapText(24, address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //通过添加 MarkerOption 添加标记
        Marker marker = aMap.addMarker(new MarkerOptions().
                //position 是标记的坐标，title 是标记弹出显示的标题
                title(mapAddress).
                position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)))
                //icon 是标记的图标
                .icon(BitmapDescriptorFactory.fromResource(logo)));
        //文字
        TextOptions textOptions = new TextOptions()
                .position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)))
                .text(nameInMap)
                .fontColor(color)
                .backgroundColor(Color.TRANSPARENT)
                .fontSize(22)
                .rotate(0)
                .align(4, 32)
                .zIndex(1.f)
                .typeface(Typeface.DEFAULT_BOLD);
        // Text labels are map objects separate from the markers, so they are stored and hidden or
        // shown alongside them.
        Text text = aMap.addText(textOptions);

        markers.add(marker);
        textList.add(text);

        points.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)));
        // The returned point is not used here; selectCategory centers the camera later.
        firstLatLng(points);
    }

    /*
    * 获取标志物附近信息
    * */
    public final void loadNearbyData(final String areaCode) {
        // Without a connection the user gets a toast and no request is sent, so nearData keeps
        // whatever it already held.
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        // The loading dialog comes from the base class; it is shown once here and closed in
        // onFinish.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourism.example/mobile/appnear/getnear");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("areacode", areaCode);
        // Position comes from the app-wide BaseApp values, not from this fragment's location
        // client, and is sent as the string form of each double.
        builder.addParam("lon", "" + BaseApp.longitude);
        builder.addParam("lat", "" + BaseApp.latitude);
        NetManager.request(builder.build(), GetnearBean.class, new NetManager.ResultCallback<GetnearBean>() {
            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onSuccess(GetnearBean response) {
                response.getMsg();
                response.getStatus();
                // An empty data list leaves nearData, the list and the map unchanged.
                if (response.getData().isEmpty()) {
                    return;
                }
                // Only the first element is kept; it holds the per-category lists that
                // selectCategory reads. Selecting category 0 fills the list and, the first time,
                // creates the scenic markers.
                nearData = response.getData().get(0);
                selectCategory(0);
            }

            @Override
            public void onFinish() {
                // The dialog is closed here, not in onError or onSuccess.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the tap unconsumed, so the map's own marker handling, which can
        // show the info window with the wrapped address title, still runs.
        return false;
    }

    /**
     * Registered in initMap through setOnInfoWindowClickListener.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        //点击窗口自动消失
        marker.hideInfoWindow();
    }

    /**
     * 字符串按字节长度（GBK）换行
     */
    public String wrapText(int maxLength, String srcStr) throws Exception {
        // Grows a prefix one character at a time and encodes it as GBK; at the first prefix over
        // maxLength bytes it cuts before that character, inserts a newline and wraps the rest
        // recursively. GBK uses 2 bytes per Chinese character and 1 per ASCII character, so with
        // maxLength 24 a 30-character Chinese address becomes 12 characters, newline, 12, newline,
        // 6. A string that already fits, including an empty one, comes back unchanged.
        for (int i = 1; i <= srcStr.length(); i++) {
            if (srcStr.substring(0, i).getBytes("GBK").length > maxLength) {
                String newStr1 = srcStr.substring(0, i - 1);
                srcStr = newStr1 + "\n" + wrapText(maxLength, srcStr.substring(i - 1));
                return srcStr;
            }
        }
        return srcStr;

    }

    /**
     * Hides marker i and text i together; textList must be at least as long as markers, which
     * addPoi keeps by appending to both.
     */
    public final void hideMarkers(List<Marker> markers, List<Text> textList) {
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(false);
            textList.get(i).setVisible(false);
        }
    }

    /**
     * Hides all five groups first so that only the given group ends up visible, then shows each of
     * its markers and texts.
     */
    public final void showMarkers(List<Marker> markers, List<Text> textList) {
        //确保同时只显示一组
        hideMarkers(scenicMarkers, scenicTexts);
        hideMarkers(hotelMarkers, hotelTexts);
        hideMarkers(shoppingMarkers, shoppingTexts);
        hideMarkers(entertainmentMarkers, entertainmentTexts);
        hideMarkers(foodMarkers, foodTexts);
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(true);
            textList.get(i).setVisible(true);
        }

    }

    /**
     * Rebuilds the list and map for one category index from 0 to 4, after hiding all five groups.
     * A category whose marker list is empty counts as a first selection: each entry gets a list
     * row and also goes through addPoi, whose new markers are visible as added. Otherwise only the
     * rows are rebuilt and the existing markers are shown again, so markers keep the data present
     * when they were first built. An index outside 0 to 4 leaves items empty and reuses the
     * previous centerLatLng and zoomLevel.
     */
    public final void selectCategory(int type) {
        if (nearData == null) {
            return;
        }
        items.clear();
        //都隐藏
        hideMarkers(scenicMarkers, scenicTexts);
        hideMarkers(hotelMarkers, hotelTexts);
        hideMarkers(shoppingMarkers, shoppingTexts);
        hideMarkers(entertainmentMarkers, entertainmentTexts);
        hideMarkers(foodMarkers, foodTexts);
        if (type == 0) {
            //首次加载数据后所有marker皆为空，所点即是第一次加载
            boolean firstSelect = false;
            // If this category's data is empty, nothing is added, so every later selection counts
            // as a first selection again and still adds nothing.
            if (scenicMarkers.size() == 0) {
                firstSelect = true;
            }
            for (int i = 0; i < nearData.getScenic().size(); i++) {
                NearByFragmentBean item = new NearByFragmentBean();
                // Logo can hold several comma-separated paths; only the first is prefixed with the
                // server base and used, so "a.jpg,b.jpg" yields the base plus "a.jpg". An empty
                // logo leaves the row's logo unset.
                String logo = nearData.getScenic().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    logo = "https://api.tourism.example/" + logo.split(",")[0];
                    item.setLogo(logo);
                }
                item.setType(type);
                item.setName(nearData.getScenic().get(i).getNAME());
                item.setAddress(nearData.getScenic().get(i).getAddress());
                item.setDistance(nearData.getScenic().get(i).getDistance());
                item.setId(nearData.getScenic().get(i).getId());
                item.setLat(nearData.getScenic().get(i).getLat());
                item.setLon(nearData.getScenic().get(i).getLon());
                item.setPhone(nearData.getScenic().get(i).getPhone());
                items.add(item);
                // Markers are created only on the first selection, so switching back to this
                // category does not duplicate them on the map.
                if (firstSelect) {
                    addPoi(nearData.getScenic().get(i).getNAME(), nearData.getScenic().get(i).getAddress(),
                            nearData.getScenic().get(i).getLat(), nearData.getScenic().get(i).getLon(),
                            R.drawable.fragment_nearby_map_s, scenicMarkers, scenicTexts, scenicPoints, Color.parseColor("#778C0000"));
                }
            }

            // On a first selection addPoi has already put visible markers on the map, so only
            // later selections need showMarkers.
            if (!firstSelect) {
                showMarkers(scenicMarkers, scenicTexts);
            }
            // Scenic uses zoom 10, a wider view than the 12 or 13 of the other categories.
            zoomLevel = 10;
            //地图移到第一个景点
            centerLatLng = firstLatLng(scenicPoints);
        } else if (type == 1) {
            //酒店

            //首次加载数据后所有marker皆为空，所点即是第一次加载
            boolean firstSelect = false;
            if (hotelMarkers.size() == 0) {
                firstSelect = true;
            }
            // Same steps as the scenic branch, with hotel data, lists, icon and color, and zoom
            // 13.
            for (int i = 0; i < nearData.getHotel().size(); i++) {
                NearByFragmentBean item = new NearByFragmentBean();
                String logo = nearData.getHotel().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    logo = "https://api.tourism.example/" + logo.split(",")[0];
                    item.setLogo(logo);
                }
                item.setType(type);
                item.setName(nearData.getHotel().get(i).getNAME());
                item.setAddress(nearData.getHotel().get(i).getAddress());
                item.setDistance(nearData.getHotel().get(i).getDistance());
                item.setId(nearData.getHotel().get(i).getId());
                item.setLat(nearData.getHotel().get(i).getLat());
                item.setLon(nearData.getHotel().get(i).getLon());
                item.setPhone(nearData.getHotel().get(i).getPhone());
                items.add(item);
                if (firstSelect) {
                    addPoi(nearData.getHotel().get(i).getNAME(), nearData.getHotel().get(i).getAddress(),
                            nearData.getHotel().get(i).getLat(), nearData.getHotel().get(i).getLon(),
                            R.drawable.fragment_nearby_map_h, hotelMarkers, hotelTexts, hotelPoints, Color.parseColor("#5495E8"));
                }
            }

            if (!firstSelect) {
                showMarkers(hotelMarkers, hotelTexts);
            }
            zoomLevel = 13;
            //地图移到第一个酒店
            centerLatLng = firstLatLng(hotelPoints);
        } else if (type == 2) {
            //购物

            //首次加载数据后所有marker皆为空，所点即是第一次加载
            boolean firstSelect = false;
            if (shoppingMarkers.size() == 0) {
                firstSelect = true;
            }
            // Same steps with shopping data, lists, icon and color, and zoom 12.
            for (int i = 0; i < nearData.getShopping().size(); i++) {
                NearByFragmentBean item = new NearByFragmentBean();
                String logo = nearData.getShopping().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    logo = "https://api.tourism.example/" + logo.split(",")[0];
                    item.setLogo(logo);
                }
                item.setType(type);
                item.setName(nearData.getShopping().get(i).getNAME());
                item.setAddress(nearData.getShopping().get(i).getAddress());
                item.setDistance(nearData.getShopping().get(i).getDistance());
                item.setId(nearData.getShopping().get(i).getId());
                item.setLat(nearData.getShopping().get(i).getLat());
                item.setLon(nearData.getShopping().get(i).getLon());
                item.setPhone(nearData.getShopping().get(i).getPhone());
                items.add(item);
                if (firstSelect) {
                    addPoi(nearData.getShopping().get(i).getNAME(), nearData.getShopping().get(i).getAddress(),
                            nearData.getShopping().get(i).getLat(), nearData.getShopping().get(i).getLon(),
                            R.drawable.fragment_nearby_map_shop, shoppingMarkers, shoppingTexts, shoppingPoints, Color.parseColor("#EA6183"));
                }
            }

            if (!firstSelect) {
                showMarkers(shoppingMarkers, shoppingTexts);
            }
            zoomLevel = 12;
            //地图移到第一个购物点
            centerLatLng = firstLatLng(shoppingPoints);
        } else if (type == 3) {
            //娱乐

            //首次加载数据后所有marker皆为空，所点即是第一次加载
            boolean firstSelect = false;
            if (entertainmentMarkers.size() == 0) {
                firstSelect = true;
            }
            // Same steps with entertainment data, lists, icon and color, and zoom 13.
            for (int i = 0; i < nearData.getEntertainment().size(); i++) {
                NearByFragmentBean item = new NearByFragmentBean();
                String logo = nearData.getEntertainment().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    logo = "https://api.tourism.example/" + logo.split(",")[0];
                    item.setLogo(logo);
                }
                item.setType(type);
                item.setName(nearData.getEntertainment().get(i).getNAME());
                item.setAddress(nearData.getEntertainment().get(i).getAddress());
                item.setDistance(nearData.getEntertainment().get(i).getDistance());
                item.setId(nearData.getEntertainment().get(i).getId());
                item.setLat(nearData.getEntertainment().get(i).getLat());
                item.setLon(nearData.getEntertainment().get(i).getLon());
                item.setPhone(nearData.getEntertainment().get(i).getPhone());
                items.add(item);
                if (firstSelect) {
                    addPoi(nearData.getEntertainment().get(i).getNAME(), nearData.getEntertainment().get(i).getAddress(),
                            nearData.getEntertainment().get(i).getLat(), nearData.getEntertainment().get(i).getLon(),
                            R.drawable.fragment_nearby_map_m, entertainmentMarkers, entertainmentTexts, entertainmentPoints, Color.parseColor("#E546E5"));
                }
            }

            if (!firstSelect) {
                showMarkers(entertainmentMarkers, entertainmentTexts);
            }
            zoomLevel = 13;
            //地图移到第一个娱乐点
            centerLatLng = firstLatLng(entertainmentPoints);
        } else if (type == 4) {
            //美食

            //首次加载数据后所有marker皆为空，所点即是第一次加载
            boolean firstSelect = false;
            if (foodMarkers.size() == 0) {
                firstSelect = true;
            }
            // Same steps with food data, lists, icon and color, and zoom 13.
            for (int i = 0; i < nearData.getFoodshop().size(); i++) {
                NearByFragmentBean item = new NearByFragmentBean();
                String logo = nearData.getFoodshop().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    logo = "https://api.tourism.example/" + logo.split(",")[0];
                    item.setLogo(logo);
                }
                item.setType(type);
                item.setName(nearData.getFoodshop().get(i).getNAME());
                item.setAddress(nearData.getFoodshop().get(i).getAddress());
                item.setDistance(nearData.getFoodshop().get(i).getDistance());
                item.setId(nearData.getFoodshop().get(i).getId());
                item.setLat(nearData.getFoodshop().get(i).getLat());
                item.setLon(nearData.getFoodshop().get(i).getLon());
                item.setPhone(nearData.getFoodshop().get(i).getPhone());
                items.add(item);
                if (firstSelect) {
                    addPoi(nearData.getFoodshop().get(i).getNAME(), nearData.getFoodshop().get(i).getAddress(),
                            nearData.getFoodshop().get(i).getLat(), nearData.getFoodshop().get(i).getLon(),
                            R.drawable.fragment_nearby_map_eat, foodMarkers, foodTexts, foodPoints, Color.parseColor("#E39B32"));
                }
            }

            if (!firstSelect) {
                showMarkers(foodMarkers, foodTexts);
            }
            zoomLevel = 13;
            //地图移到第一个美食点
            centerLatLng = firstLatLng(foodPoints);
        }

        //移到中心（该类别没有数据时不移动）
        if (centerLatLng != null) {
            // Centers on the first point of the chosen category at that category's zoom.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(centerLatLng.latitude, centerLatLng.longitude), zoomLevel));
        }
        // The adapter shares items, so this redraws the list with the rows just built, or as an
        // empty list.
        adapter.notifyDataSetChanged();

    }

    public final void initMap(Bundle savedInstanceState) {
        // MapView.onCreate receives the saved state before getMap is called; the location client
        // is also created and configured in this method, so activate and deactivate depend on it
        // having run.
        mMapView.onCreate(savedInstanceState);

        aMap = mMapView.getMap();
        //创建一个展示当前定位位置的蓝色图标样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置定位蓝点的展示模式
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);

        // Marker clicks, info-window clicks and location start and stop are all routed back to
        // this fragment.
        aMap.setOnMarkerClickListener(this);
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings settings = aMap.getUiSettings();
        //显示室内地图
        aMap.showIndoorMap(true);
        //控制指南针图层是否可见
        settings.setCompassEnabled(true);
        //控制比例尺控件是否可见
        settings.setScaleControlsEnabled(true);
        //显示定位按钮
        settings.setMyLocationButtonEnabled(true);
        //定位
        aMap.setMyLocationEnabled(true);// 是否可触发定位并显示定位层
        //响应窗口点击事件
        aMap.setOnInfoWindowClickListener(this);

        //设置定位监听
        aMap.setLocationSource(this);
        //初始化定位客户端
        locationClient = new AMapLocationClient(hostActivity);

        //设置定位回调监听
        locationClient.setLocationListener(this);
        /**
         * 设置定位模式
         * AMapLocationMode.Hight_Accuracy高精度模式,
         * AMapLocationMode.Battery_Saving为低功耗模式，
         * AMapLocationMode.Device_Sensors是仅设备模式
         */
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置为高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Continuous mode with a 2000 ms interval makes onLocationChanged run repeatedly,
        // refreshing the address label each time until location stops; addresses are requested
        // because that label uses getAddress.
        locationOption.setNeedAddress(true);//设置是否返回地址信息
        locationOption.setOnceLocation(false);//设置是否只定位一次
        locationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI
        locationOption.setMockEnable(false);//设置是否允许模拟位置
        locationOption.setInterval(2000);//设置定位间隔,单位毫秒
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed along with the fragment; the location client is released only
        // if deactivate has not already released it and set it to null.
        mMapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the map view follows the fragment's resume and pause.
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
        // Lets the map view store its state in the bundle that comes back later as
        // savedInstanceState for onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is hidden among sibling fragments, the map view is taken out of layout
        // with GONE and brought back when shown.
        mMapView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Locations arrive here only while the listener from activate is set; each one is
        // forwarded first, so the map gets it even when it reports an error.
        if (locationChangedListener != null && amapLocation != null) {
            locationChangedListener.onLocationChanged(amapLocation);
            // On success the label shows the address followed by a fixed suffix.
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                final String adds = amapLocation.getAddress();
                tv_01.setText(adds + "附近");

            } else {
                // On failure the user sees a toast, error code 12 gets a different message,
                // updates stop, and the camera falls back to BaseApp's default coordinates at zoom
                // 11 with a fixed place label; in the shown code only activate starts updates
                // again.
                String errText = "定位失败，请检查定位是否开启，稍后重试";
                if (amapLocation.getErrorCode() == 12) {
                    errText = "未开启定位功能,请打开定位功能";
                }
                ToastUtils.showShort(errText);
                locationClient.stopLocation();//停止定位
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.defaultLatitude, BaseApp.defaultLongitude), 11));
                tv_01.setText("石家庄");
            }
        }
    }

    /**
     * Returns the first point, or null for an empty list; selectCategory treats null as no camera
     * move.
     */
    public static LatLng firstLatLng(List<LatLng> points) {
        return points.isEmpty() ? null : points.get(0);
    }
}
