/*
 * Reaches the nearby maps through the home page, as a user does: fromHomePage starts the main
 * screen, clicks a button on one of its page fragments and returns the intent that click started,
 * which each test launches after setting a position. The tests then read the info panel (tv_01
 * name, tv_02 distance, tv_03 address, ll_01 the panel itself) after marker clicks, category
 * buttons and list picks, and also check navigation, emergency calls and a launch with no
 * location.
 */
package com.velviro.ybsjyxiongan.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.activity.MainActivityTest;
import com.velviro.ybsjyxiongan.activity.TransparentActivity2;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 附近 (MapActivity9, 12 and 13), opened from the home pages with a category. */
public class NearbyMapsTest extends AppTestCase {

    /** The screen the home page's button starts, with the category it passes. */
    static Intent fromHomePage(int page, int button) {
        MainActivity main = MainActivityTest.start();
        List<Fragment> pages = main.homeFragment.pageFragments;
        // The page's view is awaited first, because findViewById on a page whose view is still
        // null would throw.
        await(() -> pages.get(page).getView() != null);
        click(pages.get(page).getView().findViewById(button));
        return startedBy(main);
    }

    @Test
    public void scenicSpotsAndHotelsOfTheAreaComeFromTheServer() {
        // A position near 正定 is set before launch; the distances checked below, such as "距离5177米",
        // depend on it.
        setPosition(38.1450, 114.5660);
        MapActivity9 map = launch(MapActivity9.class, fromHomePage(1, R.id.tv_04));
        await(() -> map.markers.size() == 3);
        assertEquals("正定县景区1", map.tv_01.getText().toString());
        assertEquals("正定县中心路1号", map.tv_03.getText().toString());
        assertEquals(View.VISIBLE, map.ll_01.getVisibility());

        // Clicking the third marker shows 景区2 at 5177 metres, hides that marker and shows marker 0
        // again.
        map.map.clickMarker(map.markers.get(2));
        assertEquals("正定县景区2", map.tv_01.getText().toString());
        assertEquals("距离5177米", map.tv_02.getText().toString());
        assertTrue(!map.markers.get(2).isVisible() && map.markers.get(0).isVisible());

        // iv_b2 swaps the category to hotels: the marker count stays 3 and the panel jumps to the
        // nearest hotel, labelled "离我最近" in place of a distance.
        click(map.findViewById(R.id.iv_b2));
        assertEquals(3, map.markers.size());
        assertEquals("正定县酒店3", map.tv_01.getText().toString());
        assertEquals("离我最近", map.tv_02.getText().toString());

        click(map.bt_01);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView);
        // Row 1 of the list popup is built through the adapter and clicked; the popup must then
        // close and the panel show 酒店2.
        list.getAdapter().getView(1, null, list).performClick();
        await(() -> !popup.isShowing());
        assertEquals("正定县酒店2", map.tv_01.getText().toString());
        assertEquals(View.VISIBLE, map.ll_01.getVisibility());
    }

    @Test
    public void aCategoryWithNothingNearbyHidesThePanel() {
        setPosition(38.1450, 114.5660);
        MapActivity9 map = launch(MapActivity9.class, fromHomePage(1, R.id.tv_04));
        await(() -> map.markers.size() == 3);
        // No police station lies within reach of 正定, so navigate must not be offered for the
        // cleared list.
        click(map.findViewById(R.id.iv_b9));
        assertEquals(0, map.poiItems.size());
        assertEquals(View.GONE, map.ll_01.getVisibility());
    }

    @Test
    public void toiletsNearbyComeFromThePoiSearch() {
        // A position in 容城 gives the search ten toilets, and the toast reports that count.
        setPosition(39.0380, 115.9890);
        MapActivity12 map = launch(MapActivity12.class, fromHomePage(0, R.id.tv_01));
        await(() -> map.markers.size() > 0);
        assertEquals(10, map.markers.size());
        assertEquals("搜索到附近10个厕所信息", ShadowToast.getTextOfLatestToast());
        assertEquals("春华路1号公共厕所", map.tv_01.getText().toString());
        assertEquals("容城县春华路18号", map.tv_03.getText().toString());

        map.aMap.clickMarker(map.markers.get(1));
        assertEquals("秋实路1号公共厕所", map.tv_01.getText().toString());
        assertEquals("距离286米", map.tv_02.getText().toString());

        // iv_b8 starts a hospital search; the panel is read once the nearest hospital's name
        // appears.
        click(map.findViewById(R.id.iv_b8));
        await(() -> "容东人民医院".equals(map.tv_01.getText().toString()));
        assertEquals("离我最近", map.tv_02.getText().toString());
    }

    @Test
    public void hospitalsNavigationAndEmergencyCalls() {
        // A package under this name is registered before launch; the chooser is then expected to
        // hide tv_01 and to start an androidamap route from tv_02.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        setPosition(39.0380, 115.9890);
        MapActivity13 map = launch(MapActivity13.class, fromHomePage(1, R.id.tv_03));
        await(() -> map.tv_01.getText().length() > 0);
        assertEquals("容东人民医院", map.tv_01.getText().toString());

        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // The second marker is taken from the map itself; clicking it shows 容东中医医院 at 1240 metres.
        Marker second = aMap.getMapScreenMarkers().get(1);
        aMap.clickMarker(second);
        assertEquals("容东中医医院", map.tv_01.getText().toString());
        assertEquals("距离1240米", map.tv_02.getText().toString());

        click(map.findViewById(R.id.bt_02));
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, chooser.findViewById(R.id.tv_01).getVisibility());
        chooser.findViewById(R.id.tv_02).performClick();
        // The route URI carries the chosen hospital as dname and its latitude, 39.037514, as dlat.
        Uri route = startedBy(map).getData();
        assertEquals("androidamap", route.getScheme());
        assertEquals("容东中医医院", route.getQueryParameter("dname"));
        assertEquals("39.037514", route.getQueryParameter("dlat"));

        click(map.findViewById(R.id.ll_06));
        // ll_06 is expected to open TransparentActivity2 with the emergency number 120 as
        // phoneNum.
        Intent call = startedBy(map);
        assertEquals(TransparentActivity2.class.getName(), call.getComponent().getClassName());
        assertEquals("120", call.getStringExtra("phoneNum"));

        click(map.findViewById(R.id.iv_b6));
        await(() -> "春华路1号公共厕所".equals(map.tv_01.getText().toString()));
        assertEquals("离我最近", map.tv_02.getText().toString());
    }

    @Test
    public void navigateAfterASearchThatFoundNothingDoesNotCrash() {
        setPosition(38.1450, 114.5660);
        MapActivity13 map = launch(MapActivity13.class, fromHomePage(1, R.id.tv_03));
        // iv_b1 loads scenic spots so the panel holds 正定县景区1 before the empty toilet search.
        click(map.findViewById(R.id.iv_b1));
        await(() -> "正定县景区1".equals(map.tv_01.getText().toString()));
        // No toilet lies within reach of 正定; the panel of the scenic spots stays open.
        click(map.findViewById(R.id.iv_b6));
        click(map.findViewById(R.id.bt_02));
        click(map.findViewById(R.id.ll_02));
        // Neither navigate nor ll_02 may start an activity once the toilet search came back empty.
        assertEquals(null, shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void withoutAFixTheMapFallsBackToTheDefaultCity() {
        // No position is set here, so the screen shows the location failure toast, centres on
        // BaseApp.defaultLatitude with 石家庄 in tv_01, and hides the panel.
        MapActivity13 map = launch(MapActivity13.class, fromHomePage(1, R.id.tv_03));
        assertEquals("定位失败，请检查定位是否开启，稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("石家庄", map.tv_01.getText().toString());
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        assertEquals(BaseApp.defaultLatitude, aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(View.GONE, map.ll_01.getVisibility());
    }
}
