/*
 * Shows an AMap map with a compass, a scale bar and the my-location layer, centred on
 * BaseApp.latitude/longitude at zoom 11. The back button closes the activity. initViews creates
 * the map and initData then moves the camera, so initData needs map to be set first. Each
 * lifecycle callback is forwarded to mapView so the map follows the activity.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * 全景：整片地区的地图，以当前位置为中心
 */
public class MapActivity3 extends BaseActivity {
    public MapView mapView = null;
    public AMap map;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // mapView.onCreate gets the saved state before getMap is used, as the AMap MapView
        // lifecycle expects.
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        // The style is set before setMyLocationEnabled(true), so the location layer starts with
        // it. LOCATION_TYPE_SHOW marks the location without the camera following it.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        map.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        map.setMyLocationEnabled(true);
    }

    @Override
    public void initData() {
        // BaseApp.latitude and longitude are read once here. Later changes to them do not move the
        // camera.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.latitude, BaseApp.longitude), 11));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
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
     * MapActivity3_ViewBinding routes iv_back clicks here. Any other id falls through the switch
     * and does nothing.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
