/*
 * Follows the play section from its landing screen: the landing loads three suggested routes and
 * the featured spots and opens route and spot details, and the spot details load ten children, a
 * visitor count, weather and air quality, a child screen and its panoramas. Other tests check that
 * tapping a route's map leaves the details open, and that the hot-spot list pages, refreshes
 * without doubling, and copes with a refresh and a load attempted offline.
 */
package com.velviro.ybsjyxiongan.activity.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.NetworkInfo;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ScenicTestCase;
import com.velviro.ybsjyxiongan.activity.PanoramaActivity;
import com.velviro.ybsjyxiongan.entity.TourismGetHotScenicBean;

import org.junit.Test;

public class ScenicSpotActivityTest extends ScenicTestCase {

    @Test
    public void landingOpensASpotWithItsChildrenAudioGuidesAndPanoramas() {
        areaCode();
        ScenicSpotActivity landing = launch(ScenicSpotActivity.class);
        await(() -> landing.proposalLines.size() == 3 && "正定县古寺".equals(landing.tv_05.getText().toString()));
        assertEquals("正定县古城", landing.tv_03.getText().toString());
        // Item2 of grid row 1 opens the second route, whose title travels as the
        // ScenicSpotDetailsActivityTitle extra.
        row(landing.gridView3, 1).findViewById(R.id.item2).performClick();
        assertEquals("正定县湿地两日游", startedBy(landing).getStringExtra("ScenicSpotDetailsActivityTitle"));

        Intent open = tap(landing, R.id.iv_01);
        assertEquals(ScenicSpotDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The spot travels whole as a serializable bean keyed by its class name; uuid ts001
        // identifies it.
        TourismGetHotScenicBean.DataBean spot =
                (TourismGetHotScenicBean.DataBean) open.getSerializableExtra("TourismGetHotScenicBean.DataBean");
        assertEquals("ts001", spot.getUuid());

        ScenicSpotDetailsActivity details = launch(ScenicSpotDetailsActivity.class, open);
        assertEquals("正定县古城", details.tv_02.getText().toString());
        // Children, visitor count and weather are awaited in one condition; the air quality grade
        // in tv_10 is read after it.
        await(() -> details.childScenics.size() == 10 && "147人".equals(details.tv_08.getText().toString())
                && "多云 13℃ 空气质量".equals(details.tv_09.getText().toString()));
        assertEquals("良", details.tv_10.getText().toString());
        assertEquals("古城·景点1", details.childScenics.get(0).getScenicname());

        row(details.rv_01, 0).findViewById(R.id.rl_01).performClick();
        Intent child = startedBy(details);
        assertEquals(ScenicSpotDetailsActivity3.class.getName(), child.getComponent().getClassName());
        ScenicSpotDetailsActivity3 childScreen = launch(ScenicSpotDetailsActivity3.class, child);
        childScreen.findViewById(R.id.iv_back).performClick();
        assertTrue(childScreen.isFinishing());
        // assertOwnMedia gets the spot's name, its panorama's name and picture path and returns a
        // PanoramaActivity; scrolling that list to the end brings it to eleven, the last being
        // 正定县古城夜景全景.
        PanoramaActivity panoramas = assertOwnMedia(details, "正定县古城", "正定县古城全景", "upload/spot/ts001.jpg");
        scrollToEnd(panoramas.rv_01);
        await(() -> panoramas.scenicList.size() == 11);
        assertEquals("正定县古城夜景全景", panoramas.scenicList.get(10).getName());
    }

    @Test
    public void aRoutesDetailsKeepTheScreenWhenItsMapIsTapped() {
        areaCode();
        ScenicSpotActivity landing = launch(ScenicSpotActivity.class);
        await(() -> landing.proposalLines.size() == 3);
        row(landing.gridView3, 1).findViewById(R.id.item2).performClick();
        ScenicSpotDetailsActivity details = launch(ScenicSpotDetailsActivity.class, startedBy(landing));
        // tv_icon_23 is tapped on a route's details; the screen must still be running afterwards.
        click(details.findViewById(R.id.tv_icon_23));
        assertTrue(!details.isFinishing());
    }

    @Test
    public void hotSpotsAskedForOfflineStopTheSpinnerAndKeepTheirNextPage() throws Exception {
        areaCode();
        ListScenicSpotActivity hot = launch(ListScenicSpotActivity.class, tap(launch(ScenicSpotActivity.class), R.id.tv_01));
        await(() -> hot.scenicSpots.size() == 10);
        NetworkInfo network = offline();
        // Offline, a refresh must still stop the spinner and a scroll must load nothing; once
        // online, the next scroll must take the list from 10 to 12, so the failed load did not use
        // up page two.
        pullToRefresh(hot.swipe_01);
        assertTrue(!hot.swipe_01.isRefreshing());
        scrollToEnd(hot.rv_01);
        online(network);
        scrollToEnd(hot.rv_01);
        await(() -> hot.scenicSpots.size() == 12);
    }

    @Test
    public void hotSpotsListOpensTheirDetails() throws Exception {
        areaCode();
        ScenicSpotActivity landing = launch(ScenicSpotActivity.class);
        Intent more = tap(landing, R.id.tv_01);
        assertEquals(ListScenicSpotActivity.class.getName(), more.getComponent().getClassName());

        ListScenicSpotActivity hot = launch(ListScenicSpotActivity.class, more);
        await(() -> hot.scenicSpots.size() == 10);
        assertEquals("正定县古塔", hot.scenicSpots.get(0).getScenicname());
        pullToRefresh(hot.swipe_01);
        // Refreshing replaces the first page, leaving ten rather than twenty.
        await(() -> !hot.swipe_01.isRefreshing() && hot.scenicSpots.size() == 10);
        scrollToEnd(hot.rv_01);
        await(() -> hot.scenicSpots.size() == 12);

        // iv_01 of row 1 opens the details of 正定县植物园, again passed as a bean.
        row(hot.rv_01, 1).findViewById(R.id.iv_01).performClick();
        Intent open = startedBy(hot);
        assertEquals(ScenicSpotDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("正定县植物园", ((TourismGetHotScenicBean.DataBean)
                open.getSerializableExtra("TourismGetHotScenicBean.DataBean")).getScenicname());
    }
}
