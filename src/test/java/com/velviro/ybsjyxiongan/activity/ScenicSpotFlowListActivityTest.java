/*
 * Checks the busiest-spots screen and the detail screen it opens. The left list shows a first row
 * followed by the area's regions. Picking a row moves the selection, and the recycler pages ten
 * then two hot spots. A tapped row passes the spot's uuid to ScenicSpotDetailsActivity2, which
 * shows its count at once and loads weather, air quality and sub-spots. The second test checks
 * that a pull-to-refresh with no network does not leave the spinner running.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ScenicTestCase;
import com.velviro.ybsjyxiongan.activity.play.ScenicSpotDetailsActivity2;

import org.junit.Test;

public class ScenicSpotFlowListActivityTest extends ScenicTestCase {

    @Test
    public void listsTheRegionsAndTheBusiestSpotsAndOpensOne() {
        areaCode();
        ScenicSpotFlowListActivity activity = launch(ScenicSpotFlowListActivity.class);
        // Three rows: the first row plus the two regions 正定县 and 鹿泉区.
        assertEquals(3, activity.typeList.size());
        assertEquals("正定县", activity.typeList.get(1).getTitle());
        assertEquals("鹿泉区", activity.typeList.get(2).getTitle());
        // Selecting row 2 must also clear the selection of row 0.
        shadowOf(activity.lv_01).performItemClick(2);
        assertTrue(activity.typeList.get(2).isSelect() && !activity.typeList.get(0).isSelect());

        await(() -> activity.hotScenicList.size() == 10);
        assertEquals("正定县古塔", activity.hotScenicList.get(0).getScenicname());
        scrollToEnd(activity.rv_01);
        await(() -> activity.hotScenicList.size() == 12);
        // Row 0 is spot ts009, passed under the extra name "uuid".
        row(activity.rv_01, 0).findViewById(R.id.rl_01).performClick();
        Intent open = startedBy(activity);
        assertEquals(ScenicSpotDetailsActivity2.class.getName(), open.getComponent().getClassName());
        assertEquals("ts009", open.getStringExtra("uuid"));

        ScenicSpotDetailsActivity2 details = launch(ScenicSpotDetailsActivity2.class, open);
        // The visitor count is asserted before any wait, so it must be filled synchronously from
        // the intent when the screen is created.
        assertEquals("923人", details.tv_08.getText().toString());
        await(() -> "正定县古塔".equals(details.tv_02.getText().toString())
                && "雷阵雨 21℃ 空气质量".equals(details.tv_09.getText().toString()) && details.childScenicList.size() == 2);
        assertEquals("优", details.tv_10.getText().toString());
        assertEquals("古塔·景点1", details.childScenicList.get(0).getScenicname());
        // The spot's own name, 720 title and image path are checked as its media.
        assertOwnMedia(details, "正定县古塔", "正定县古塔720全景", "upload/spot/ts009.jpg");
    }

    @Test
    public void aRefreshWithNoNetworkStopsItsSpinner() throws Exception {
        areaCode();
        ScenicSpotFlowListActivity activity = launch(ScenicSpotFlowListActivity.class);
        await(() -> activity.hotScenicList.size() == 10);
        // Offline, the refresh ends right away; the spinner must already be stopped when the pull
        // returns.
        offline();
        pullToRefresh(activity.swipe_01);
        assertFalse(activity.swipe_01.isRefreshing());
    }
}
