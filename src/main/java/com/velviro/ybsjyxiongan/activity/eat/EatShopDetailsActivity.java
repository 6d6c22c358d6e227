/*
 * Shows one restaurant: initViews reads the guid extra and the stored area code, requests the
 * record when the area code is present, and always sets up the map. A status-200 reply with data
 * goes to bindRestaurant, which fills the banner, address, phone, and collapsed and expanded
 * descriptions, and puts a marker, a text label and the camera on the restaurant's coordinates.
 * The MapView needs onCreate from initMap and the pause, resume, save and destroy calls forwarded
 * from the activity lifecycle. onViewClicked toggles the two description views, opens a map
 * chooser for the restaurant and dials the shown phone number.
 */
package com.velviro.ybsjyxiongan.activity.eat;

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

import app.common.ActivityNavigator;
import app.common.DialogUtils;
import app.common.MapNavigator;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.net.api.ApiRequest;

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
import com.velviro.ybsjyxiongan.entity.GetRestaurantByIdBean;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EatShopDetailsActivity extends BaseActivity {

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

    /**
     * Assigned in initMap and used by bindRestaurant for the marker, label and camera; initViews
     * starts the request before it calls initMap.
     */
    public AMap aMap;
    public String areaCode;
    /**
     * Replaced by the data of every successful reply, even when the status is not 200; it stays
     * null until a reply arrives, which keeps the ll_01 click inert.
     */
    public GetRestaurantByIdBean.DataBean restaurant;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eat_shop_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("guid");
        // An empty area code means no request is made, leaving the page without data while the map
        // is still set up below.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadRestaurant(id);
        }

        initMap(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        map.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        map.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        map.onSaveInstanceState(outState);
    }

    /**
     * ll_01 and ll_02 have no bound fields; only their clicks arrive here.
     */
    @OnClick({R.id.iv_back, R.id.bt_01, R.id.bt_02, R.id.ll_01, R.id.ll_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The collapsed EllipsisTextView tv_01 and the full tv_15 carry the same HTML from
            // bindRestaurant; each button swaps which of the two is visible and shows the other
            // button, so after either click one view of each pair is on screen.
            case R.id.bt_01:   //展开详情
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);
                tv_15.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:   //关闭详情
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                tv_15.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;
            case R.id.ll_01:
                if (restaurant != null) {
                    // Latitude and longitude arrive as strings; Double.parseDouble throws if
                    // either is null or not numeric.
                    MapNavigator.showMapChooser(this, Double.parseDouble(restaurant.getLat()), Double.parseDouble(restaurant.getLon()), restaurant.getBusinessname());
                }
                break;
            case R.id.ll_02:
                // "无" is the placeholder bindRestaurant writes when the restaurant has no phone,
                // so tapping with no number does nothing.
                if (!TextUtils.isEmpty(tv_04.getText().toString()) && !TextUtils.equals("无", tv_04.getText().toString())) {
                    ActivityNavigator.callPhone(tv_04.getText().toString());
                }
                break;
        }
    }

    /***
     * 加载数据
     * **/
    public final void loadRestaurant(String rid) {
        // When offline there is only a toast, and the loading dialog is never shown, so there is
        // nothing for onFinish to dismiss.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        // The isShowing check avoids showing an already visible dialog; onFinish dismisses it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/food/restaurant/getRestaurantById");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("id", rid);
        builder.addParam("areacode", areaCode);
        NetManager.request(builder.build(), GetRestaurantByIdBean.class,
                new NetManager.ResultCallback<GetRestaurantByIdBean>() {
                    @Override
                    public void onError(String error) {
                        // The server's error text is not shown; the user sees the generic network
                        // message.
                        ToastUtils.showShortById(R.string.net_error);
                    }

                    @Override
                    public void onSuccess(GetRestaurantByIdBean bean) {
                        String msg = bean.getMsg();
                        int status = bean.getStatus();
                        // restaurant is taken before the status check, so a failed reply that
                        // carries data still sets it.
                        restaurant = bean.getData();
                        if (status == 200) {
                            if (restaurant != null) {
                                // A status-200 reply without data leaves the page untouched and
                                // shows no message.
                                bindRestaurant(restaurant);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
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
     * 设置banner的样式包括内置指示器，标题、图片数据
     **/
    public final void setupBanner(List<String> urlList, List<String> titleList) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置标题
        banner.setBannerTitles(titleList);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(8000);
        //设置图片源
        banner.setImages(urlList);
        //创建自定义图片加载方式
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide is tied to this activity, so image loads follow its lifecycle.
                Glide.with(EatShopDetailsActivity.this).load(path).into(imageView);
            }
        });
        //banner设置方法全部调用完毕时开始轮播
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    //在activity中初始化地图
    public final void initMap(Bundle savedInstanceState) {
        // The MapView's onCreate must come before getMap and before any of the lifecycle calls
        // forwarded above.
        map.onCreate(savedInstanceState);

        //初始化地图控制器对象
        aMap = map.getMap();

        MyLocationStyle myLocationStyle;
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();

        //设置定位蓝点展示模式
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);

        aMap.setMyLocationStyle(myLocationStyle);

        UiSettings uiSettings = aMap.getUiSettings();

        aMap.showIndoorMap(true);
//设置罗盘
        uiSettings.setCompassEnabled(true);
//设置比例尺
        uiSettings.setScaleControlsEnabled(true);
//设置定位按钮
        uiSettings.setMyLocationButtonEnabled(true);
//设置可显示定位层并可触发定位
        aMap.setMyLocationEnabled(true);

    }

    /**
     * 设置商家信息
     * **/
    public final void bindRestaurant(GetRestaurantByIdBean.DataBean restaurant) {
        //banner显示图片
        List<String> urlList = new ArrayList<>();
        // One title goes in per image, each the business name, so the banner gets equal-length
        // lists; for example, three image paths give three URLs and three identical titles.
        List<String> titleList = new ArrayList<>();
        for (int j = 0; j < restaurant.getImgList().size(); j++) {
            // Image entries are relative paths joined to the server base address.
            urlList.add("https://portal.example/" + restaurant.getImgList().get(j));
            titleList.add(restaurant.getBusinessname());
        }
        setupBanner(urlList, titleList);

        tv_03.setText(restaurant.getAddress());
        // An empty or null phone becomes "无", the value the ll_02 click checks before dialing.
        tv_04.setText(TextUtils.isEmpty(restaurant.getTel()) ? "无" : restaurant.getTel());
        tv_01.setText(Html.fromHtml(restaurant.getContent()));
        tv_15.setText(Html.fromHtml(restaurant.getContent()));

        //设置点标记
        aMap.addMarker(new MarkerOptions().title(restaurant.getAddress())
                .position(new LatLng(Double.parseDouble(restaurant.getLat()), Double.parseDouble(restaurant.getLon())))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_24)));

        TextOptions textOptions = new TextOptions()
                .position(new LatLng(Double.parseDouble(restaurant.getLat()), Double.parseDouble(restaurant.getLon()))) //经纬度
                .text(restaurant.getBusinessname())  //文本内容
                .fontColor(Color.GRAY) //文字颜色
                .backgroundColor(Color.WHITE)  //背景颜色
                .fontSize(30) //字体大小
                .rotate(0) //旋转角度，绕着锚点旋转
                .align(4, 32)  //对齐方式（横向，纵向）
                .zIndex(1.f)  //设置text的z轴值，控制图层的前后关系，z值较大的覆盖在较小的上面。
                .typeface(Typeface.DEFAULT_BOLD);  //字体样式

        //在地图上显示文本
        aMap.addText(textOptions);

        //在地图上移动地图
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(restaurant.getLat()), Double.parseDouble(restaurant.getLon())), 15));
    }
}
