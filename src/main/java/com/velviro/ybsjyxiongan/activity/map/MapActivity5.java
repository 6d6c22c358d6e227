/*
 * Shows an AMap map at zoom 18 on the fixed point defaultLat/defaultLng, with a marker titled by
 * destination, an indoor map and the my-location layer and button. Clicks can close the activity,
 * hand the point and title to MapNavigator.showMapChooser, or bring the camera back to the point.
 * initViews builds the map and places the camera. initData then adds the marker, so it needs map
 * from initViews. Lifecycle callbacks are forwarded to mapView.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import app.common.MapNavigator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * 地图：标出地点，回到地点，交给手机上的地图应用导航
 */
public class MapActivity5 extends BaseActivity {
    public MapView mapView = null;
    public AMap map;
    /**
     * The one point used for the initial camera, the marker, recentring and navigation. Changing
     * it here moves all four together.
     */
    public double defaultLat = 39.936713;
    public double defaultLng = 116.386475;
    /**
     * Used both as the marker title and as the name passed to the map chooser.
     */
    public String destination = "恭王府";

    @Override
    public int getLayoutId() {
        return R.layout.activity_map5;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        // onCreate with the saved state must come before getMap is used.
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        map.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = map.getUiSettings();
        map.showIndoorMap(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        // The my-location button lets the user jump to their own position. ll_02 brings the camera
        // back to the fixed point.
        uiSettings.setMyLocationButtonEnabled(true);
        map.setMyLocationEnabled(true);
        // The camera is placed in initViews, before initData adds the marker at the same
        // coordinates.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(defaultLat, defaultLng), 18));
    }

    @Override
    public void initData() {
        // The marker icon is the app's ic_launcher96 drawable.
        map.addMarker(new MarkerOptions().position(new LatLng(defaultLat, defaultLng)).title(destination)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_launcher96)));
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

    @OnClick({R.id.iv_back, R.id.iv_01, R.id.ll_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_01:
                // Passes this activity as the context, along with the fixed coordinates and
                // destination title.
                MapNavigator.showMapChooser(this, defaultLat, defaultLng, destination);
                break;
            case R.id.ll_02:
                // Recentres on the point and keeps the current zoom. For example, after the user
                // zooms out to 14 the camera returns to the point still at 14. moveCamera jumps
                // there without animating.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(defaultLat, defaultLng), map.getCameraPosition().zoom));
                break;
        }
    }
}
