/*
 * Shows a map and overlays a heat map built from 500 random points scattered around one fixed
 * coordinate. onCreate creates the MapView and takes its AMap, then calls loadRandomPoints.
 * loadRandomPoints hands the points to showHeatmap, which builds a tile provider with the shared
 * gradient, and addTileOverlay puts that provider on the map. The lifecycle overrides pass each
 * activity state change on to the MapView, and the back icon closes the screen.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.TileOverlayOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

import java.util.Arrays;

/**
 * 示例：热力图模拟GPS数据点的生成。
 */
public class MapActivity extends BaseActivity{
    public AMap map;
    public MapView mapView = null;

    /**
     * Five colors, paired one to one with gradientStartPoints; the first has alpha 0, so the
     * lowest densities stay transparent.
     */
    public static final int[] gradientColors = {
            Color.argb(0, 0, 255, 255),
            Color.argb(170, 0, 255, 0),
            Color.rgb(125, 191, 0),
            Color.rgb(185, 71, 0),
            Color.rgb(255, 0, 0)
    };

    /**
     * Must have the same length as gradientColors and rise from 0 to 1; for example, densities
     * between 0.20 and 0.60 of the scale blend from the third color toward the fourth.
     */
    public static final float[] gradientStartPoints = {
            0.0f, 0.10f, 0.20f, 0.60f, 1.0f
    };

    public static final Gradient gradient = new Gradient(gradientColors, gradientStartPoints);

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    public final void loadRandomPoints(){
        int num = 500;   //模拟加载500条随机点数据
        LatLng[] randomPoints = new LatLng[num];
        double movex, movey;
        for (int i = 0; i < num; i++) {
            // Math.random() is in [0, 1), so each offset falls in [-0.25, 0.25) degrees; a draw of
            // 0.8 gives 0.8 * 0.5 - 0.25 = 0.15.
            movex = (Math.random()) * 0.5 - 0.25;
            movey = (Math.random()) * 0.5 - 0.25;
            randomPoints[i] = new LatLng(39.904979 + movex, 116.409640 + movey);
        }
        showHeatmap(randomPoints);
    }
    public final void showHeatmap(LatLng[] randomPoints){
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        builder.data(Arrays.asList(randomPoints))
                .gradient(gradient);
        HeatmapTileProvider heatmapTileProvider = builder.build();
        addTileOverlay(heatmapTileProvider);
    }

    public final void addTileOverlay(HeatmapTileProvider heatmapTileProvider) {
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(heatmapTileProvider);
        // Relies on map having been set in onCreate, so this must not run before that.
        map.addTileOverlay(tileOverlayOptions);
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapView = findViewById(R.id.map);
        // The MapView must receive onCreate before getMap is used, and the same Bundle lets it
        // restore its saved state.
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();

        loadRandomPoints();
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

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
