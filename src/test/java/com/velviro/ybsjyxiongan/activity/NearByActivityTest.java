/*
 * Checks NearByActivity for a keyword search. The keyword in the intent sets the title and the
 * search near the current fix. Each result becomes both a map marker with a text label and a list
 * row showing distance. Tapping a row opens a dialog whose choice starts a route intent to an
 * installed map app. The second test checks that a fix newer than the one MainActivity cached
 * decides which places are shown.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.amap.api.maps.model.Marker;
import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.adapter.NearByAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 附近 by keyword (NearByActivity): the places near the fix as markers and a list, each row handed to a map app. */
public class NearByActivityTest extends AppTestCase {

    @Test
    public void toiletsNearTheFixAsMarkersAndRows() {
        // A package with this name is installed so the dialog's map choice can start a route.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        setPosition(39.0380, 115.9890);
        // As at a fresh start: MainActivity has not located yet.
        MainActivity.lastLocation = null;
        // With no cached location, the screen relies on the position set above for its search.
        NearByActivity nearby = launch(NearByActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NearByActivity.class).putExtra("searchString", "厕所"));
        await(() -> nearby.items.size() > 0);
        assertEquals("附近厕所", nearby.tv_title_text.getText().toString());
        // Six results give six markers, and the first text label belongs to the first result.
        assertEquals(6, nearby.items.size());
        assertEquals(6, nearby.aMap.getMapScreenMarkers().size());
        assertEquals("春华路1号公共厕所", nearby.aMap.getTexts().get(0).getText());

        Marker first = nearby.markers.get(0);
        // Clicking a marker must show its info window.
        nearby.aMap.clickMarker(first);
        assertEquals(true, first.isInfoWindowShown());

        // A holder is built and bound to position 1 by hand, so the second result's text can be
        // read without a laid-out row.
        NearByAdapter.ViewHolder row = nearby.adapter.createViewHolder(nearby.rv_01, 0);
        nearby.adapter.onBindViewHolder(row, 1);
        assertEquals("秋实路1号公共厕所", row.name.getText().toString());
        assertEquals("容城县秋实路35号", row.address.getText().toString());
        // The distance is shown in km with two decimals.
        assertEquals("距离您 0.29 km", row.distance.getText().toString());
        row.container.performClick();
        // The route URI carries the row's name as the dname query parameter.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_02).performClick();
        Uri route = startedBy(nearby).getData();
        assertEquals("秋实路1号公共厕所", route.getQueryParameter("dname"));
    }

    @Test
    public void aNewFixReplacesTheMarkersOfTheCachedLocation() {
        // MainActivity located the user in 雄县; the user has since moved to 容东.
        setPosition(38.9889, 116.1126);
        // The first fix is cached by MainActivity in lastLocation before NearByActivity opens.
        MainActivityTest.start();
        await(() -> MainActivity.lastLocation != null);
        setPosition(39.0380, 115.9890);
        NearByActivity nearby = launch(NearByActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NearByActivity.class).putExtra("searchString", "厕所"));
        // The six places and the first label match the later fix, not the cached one, so the old
        // markers were replaced.
        await(() -> nearby.items.size() == 6);
        assertEquals(6, nearby.aMap.getMapScreenMarkers().size());
        assertEquals("春华路1号公共厕所", nearby.aMap.getTexts().get(0).getText());
    }
}
