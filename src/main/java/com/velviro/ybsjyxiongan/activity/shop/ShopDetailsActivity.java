/*
 * Shows one shop's details: it fetches them by the "guid" intent extra, then fills an image
 * banner, address, phone, HTML description and an AMap marker with a label. initViews starts the
 * request and then sets up the map. On success the callback stores the result in data, and on
 * status 200 it passes it through showShopData to bindShopData, which draws on aMap as assigned by
 * initMap. The activity forwards its lifecycle events to the MapView. Clicks switch between the
 * two description views, open the map navigation chooser, dial the phone or close the screen.
 */
package com.velviro.ybsjyxiongan.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.ActivityNavigator;
import app.common.MapNavigator;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.ToastUtils;
import app.loading.LoadingDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TextOptions;
import com.bumptech.glide.Glide;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.entity.GetShopDetailesBean;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情
 */
public class ShopDetailsActivity extends BaseActivity {

    /**
     * Stays null until a response arrives, so the navigation tap does nothing before loading. It
     * is set from every successful response, even when the status is not 200.
     */
    public GetShopDetailesBean.DataBean data;
    /**
     * Assigned in initMap and used by bindShopData to place the marker, the label and the camera.
     */
    public AMap aMap;

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.tv_04)
    public TextView tv_04;
    @BindView(R.id.map)
    public MapView map;
    /**
     * Holds the same parsed description as tv_15; bt_01 hides this pair and shows tv_15 with
     * bt_02, and bt_02 swaps them back.
     */
    @BindView(R.id.tv_01)
    public EllipsisTextView tv_01;
    @BindView(R.id.bt_01)
    public Button bt_01;
    @BindView(R.id.bt_02)
    public Button bt_02;
    @BindView(R.id.tv_15)
    public TextView tv_15;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The guid is sent unchanged as the only request parameter.
        String guid = intent.getStringExtra("guid");
        getShopDetails(guid);
        initMap(savedInstanceState);

    }

    @Override
    public void initData() {

    }

    /**
     * The map view does not follow the activity lifecycle by itself, so destroy, pause, resume and
     * save are forwarded to it here; create is forwarded in initMap.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The map state is written into the same bundle, so map.onCreate in initMap can restore
        // it.
        map.onSaveInstanceState(savedInstanceState);
    }

    @OnClick({R.id.bt_01, R.id.bt_02, R.id.ll_01, R.id.iv_back, R.id.ll_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_01:
                //打开地图导航
                if (data != null) {
                    // The coordinates arrive as strings; if either one is not numeric, parseDouble
                    // throws NumberFormatException.
                    MapNavigator.showMapChooser(this, Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()), data.getSname());
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_02:
                //调起打电话的方法
                if (TextUtils.isEmpty(tv_04.getText().toString()) || TextUtils.equals("无", tv_04.getText().toString())) {

                } else {
                    ActivityNavigator.callPhone(tv_04.getText().toString());
                }
                break;
            // bt_01 and bt_02 always set their two pairs to opposite visibility, so exactly one
            // description view and one button show at a time.
            case R.id.bt_01:
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);

                tv_15.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);

                tv_15.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * When offline, this only shows a toast and returns, and the loading dialog never appears.
     * Otherwise it shows the dialog if it is not already up and posts the guid; onFinish closes
     * the dialog.
     */
    public final void getShopDetails(String guid) {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.shop.example/mobile/shopping/getDetailes.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", guid);

        ApiRequest request = builder.build();
        NetManager.request(request, GetShopDetailesBean.class, new NetManager.ResultCallback<GetShopDetailesBean>() {
            @Override
            public void onError(String error) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onSuccess(GetShopDetailesBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                // The data is stored before the status check, so onViewClicked can use it even
                // when the status is not 200.
                data = response.getData();
                if (status == 200) {
                    if (data != null) {
                        showShopData(ShopDetailsActivity.this, data);
                    }

                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                // getProgress and getProgressDialog return the same loadingDialog, so this checks
                // and dismisses one dialog.
                if (getProgress(ShopDetailsActivity.this).isShowing()) {
                    getProgressDialog(ShopDetailsActivity.this).dismiss();
                }
            }
        });

    }


    /**
     * imagesList and titleList are paired by index, so the banner shows titleList[i] over
     * imagesList[i]. Pages auto-advance every 8000 ms, each image is loaded through Glide, and
     * banner clicks are ignored.
     */
    public final void setupBanner(List<String> imagesList, List<String> titleList) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerTitles(titleList);
        banner.isAutoPlay(true);
        banner.setDelayTime(8000);
        banner.setImages(imagesList);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(ShopDetailsActivity.this).load(path).into(imageView);
            }
        });
        // start is called after all settings so the banner is built with the style, images and
        // loader already in place.
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    public final void initMap(Bundle savedInstanceState) {

        // map.onCreate runs before getMap, so the controller comes from a map view that is already
        // created.
        map.onCreate(savedInstanceState);

        //初始化地图控制器对象
        aMap = map.getMap();

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);

        aMap.setMyLocationStyle(myLocationStyle);

        UiSettings uiSettings = aMap.getUiSettings();

        //设置是否显示室内地图
        aMap.showIndoorMap(true);

        //设置指南针是否显示
        uiSettings.setCompassEnabled(true);
        //设置是否显示比例尺
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);//显示默认的定位按钮

        // Turns on location, which, together with the style above, draws the user's current
        // position next to the shop marker.
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
    }

    /**
     * Static access to the loading dialog for the request callback; it returns the same object as
     * getProgressDialog.
     */
    public static LoadingDialog getProgress(ShopDetailsActivity shopDetailsActivity) {

        return shopDetailsActivity.loadingDialog;
    }

    public static LoadingDialog getProgressDialog(ShopDetailsActivity shopDetailsActivity) {

        return shopDetailsActivity.loadingDialog;
    }

    public static void showShopData(ShopDetailsActivity shopDetailsActivity, GetShopDetailesBean.DataBean data) {
        shopDetailsActivity.bindShopData(data);
    }

    /**
     * Splits simges on commas and adds the API host prefix to each piece. For example,
     * "a.jpg,b.jpg" gives two image URLs, each titled with the shop name. An empty string still
     * gives one entry, because split returns one empty element.
     */
    public final void bindShopData(GetShopDetailesBean.DataBean data) {

        String simges = data.getSimges();
        String[] split = simges.split(",");
        List<String> imagesList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            imagesList.add("https://api.shop.example/" + split[i]);
            titleList.add(data.getSname());
        }
        setupBanner(imagesList, titleList);
        tv_03.setText(data.getSaddress());
        // An empty phone becomes "无", which the ll_02 tap handler then refuses to dial.
        tv_04.setText(TextUtils.isEmpty(data.getSphone()) ? "无" : data.getSphone());
        // The same HTML content is parsed into both description views, so toggling never shows
        // different text.
        tv_01.setText(Html.fromHtml(data.getScontent()));
        tv_15.setText(Html.fromHtml(data.getScontent()));
        // The marker and the text label share the same parsed coordinates, and the label sits
        // above the marker at z-index 1.
        MarkerOptions markerOptions = new MarkerOptions()
                .title(data.getSaddress())
                .position(new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng())))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_34));

        TextOptions textOptions = new TextOptions()
                .position(new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng())))
                .text(data.getSname())
                .fontColor(Color.GRAY)
                .backgroundColor(Color.WHITE)
                .fontSize(30)
                .rotate(0)
                .align(4, 32)
                .zIndex(1.f)
                .typeface(Typeface.DEFAULT_BOLD);

        aMap.addMarker(markerOptions);

        aMap.addText(textOptions);
        // Centres the camera on the shop at zoom level 15, with no animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(data.getLat()),
                Double.parseDouble(data.getLng())), 15));
    }

}
