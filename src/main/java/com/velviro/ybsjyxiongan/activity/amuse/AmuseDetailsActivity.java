/*
 * Shows one place's details: it fetches the record for the "guid" intent extra, then fills an
 * image carousel, the address, the phone, an HTML description and an AMap map with a marker and a
 * label at the place. initViews starts the request and then sets up the map. The success callback
 * calls fillData, which draws on the map through mMap, so it relies on init having assigned that
 * field. The returned DataBean is kept in data for the navigation click. The MapView gets the
 * activity's lifecycle calls, and two buttons switch between a shortened and a full copy of the
 * description.
 */
package com.velviro.ybsjyxiongan.activity.amuse;

import android.content.Context;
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
import app.net.api.ApiRequest.HttpMethod;
import app.common.ActivityNavigator;
import app.common.DialogUtils;
import app.common.MapNavigator;
import app.common.NetManager;
import app.common.ToastUtils;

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
import com.velviro.ybsjyxiongan.entity.GetAmuseDetailesBean;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AmuseDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.tv_04)
    public TextView tv_04;
    @BindView(R.id.map)
    public MapView map;
    @BindView(R.id.tv_01)
    public EllipsisTextView tv_01;
    @BindView(R.id.tv_15)
    public TextView tv_15;
    @BindView(R.id.bt_01)
    public Button bt_01;
    @BindView(R.id.bt_02)
    public Button bt_02;
    public AMap mMap;
    /**
     * Last DataBean from the server, or null until a response carries one. It is stored whatever
     * the status, and the ll_01 click reads it.
     */
    public GetAmuseDetailesBean.DataBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_amuse_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Requests the detail first; the data that comes back is drawn through mMap, which init
        // assigns in the next call.
        loadDetail(getIntent().getStringExtra("guid"));
        init(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    /**
     * Each lifecycle override calls the superclass first and then forwards to the MapView, so the
     * map's rendering and saved state follow the activity.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * bt_01 and bt_02 form a pair: bt_01 hides the shortened tv_01 and shows the full tv_15 with
     * bt_02, and bt_02 reverses this. Only one button of the pair is visible at a time.
     */
    @OnClick({R.id.iv_back, R.id.ll_01, R.id.ll_02, R.id.bt_01, R.id.bt_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_01:
                // Before any response, data is null and the tap does nothing. After one, lat and
                // lng must parse as doubles for the map chooser.
                if (data == null) {
                    break;
                }
                MapNavigator.showMapChooser(this, Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()), data.getAname());
                break;
            case R.id.ll_02:
                // Skips copying when the phone text is empty or is the placeholder that fillData
                // shows for a missing phone. Returning here has the same effect as break.
                if (TextUtils.isEmpty(tv_04.getText().toString()) || TextUtils.equals("无", tv_04.getText().toString())) {
                    return;
                }
                ActivityNavigator.copyText(tv_04.getText().toString());
                break;
        }
    }

    /**
     * 获取详情数据
     */
    public final void loadDetail(String guid) {
        // With no connection, shows the error toast and sends no request, so data keeps its
        // previous value.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // The check keeps the dialog from being shown twice; onFinish dismisses it.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.service.example/mobile/amuse/getDetailes.do");
        builder.method(HttpMethod.POST);
        builder.addParam("guid", guid);

        NetManager.request(builder.build(), GetAmuseDetailesBean.class, new NetManager.ResultCallback<GetAmuseDetailesBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(GetAmuseDetailesBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                data = bean.getData();
                // Only status 200 with non-null data fills the views; any other status shows the
                // server's msg instead.
                if (status == 200) {
                    if (data != null)
                        AmuseDetailsActivity.this.fillData(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String error) {
                // A failed request shows the same toast as having no connection.
                ToastUtils.showShortById(R.string.net_error);
            }
        });
    }

    /**
     * image_list and text_list pair up by index, one title per slide. The carousel auto-plays with
     * an 8000 ms delay and loads each URL with Glide. start() runs after the style, titles, images
     * and loader are set.
     */
    public final void setupBanner(List<String> image_list, List<String> text_list) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerTitles(text_list);
        banner.isAutoPlay(true);
        banner.setDelayTime(8000);
        banner.setImages(image_list);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(AmuseDetailsActivity.this).load(path).into(imageView);
            }
        });
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    /**
     * 初始化Amap对象
     */
    public final void init(Bundle savedInstanceState) {
        // map.onCreate must get the saved state before getMap is called. mMap is the object that
        // fillData later draws on.
        map.onCreate(savedInstanceState);
        mMap = map.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        mMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = mMap.getUiSettings();
        mMap.showIndoorMap(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        mMap.setMyLocationEnabled(true);
    }

    public final void fillData(final GetAmuseDetailesBean.DataBean data) {
        // Image paths are separated by commas, and each one is prefixed with the API host. For
        // example, "a.jpg,b.jpg" gives two URLs and two copies of aname as titles. An empty string
        // still splits into one entry.
        String[] aimges = data.getAimges().split(",");
        List<String> image_list = new ArrayList<>();
        List<String> text_list = new ArrayList<>();
        for (int i = 0; i < aimges.length; i++) {
            image_list.add(String.format("https://api.service.example/%s",aimges[i]));
            text_list.add(data.getAname());
        }
        setupBanner(image_list, text_list);
        tv_03.setText(data.getAaddress());
        // A missing phone is shown as a placeholder, which the ll_02 click recognises and refuses
        // to copy.
        tv_04.setText(TextUtils.isEmpty(data.getAphone()) ? "无" : data.getAphone());
        // Both text views get the same HTML-rendered content; only their visibility differs.
        tv_01.setText(Html.fromHtml(data.getAcontent()));
        tv_15.setText(Html.fromHtml(data.getAcontent()));

        //添加Marker
        MarkerOptions options = new MarkerOptions();
        // The marker is titled with the address. The marker, the label and the camera all use the
        // same lat and lng, parsed from strings.
        options.title(data.getAaddress()).position(new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()))).icon(BitmapDescriptorFactory.fromResource(R.drawable.home_24));
        mMap.addMarker(options);

        //文字显示标注，可以设置显示内容，位置，字体大小颜色，背景色旋转角度,Z值等
        TextOptions textOptions = new TextOptions()
                .position(new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng())))
                .text(data.getAname())
                .fontColor(Color.GRAY)
                .backgroundColor(Color.WHITE)
                .fontSize(30)
                .rotate(0)
                .align(4, 32)
                .zIndex(1.f)
                .typeface(Typeface.DEFAULT_BOLD);
        // Adds the name label at the marker's point; the camera then centres there at zoom 15.
        mMap.addText(textOptions);
        //缩放地图
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng())), 15));

    }
}
