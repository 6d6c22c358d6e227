/*
 * Checks the scenic spot list against the server replacement for the stored area code. It covers
 * paging by 10 as the list is dragged past its end, pull-to-refresh back to the first page,
 * opening a row's details, and sort and filter choices taken from popups whose options the server
 * supplies.
 */
package com.velviro.ybsjyxiongan.activity.scenic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ScenicTestCase;
import com.velviro.ybsjyxiongan.entity.GetScenicListBean;

import org.junit.Test;

public class ScenucSpotListActivityTest extends ScenicTestCase {

    @Test
    public void listsTheAreasSpotsPageByPageAndOpensOne() throws Exception {
        // The list asks for this area's spots, so every row's area name is 正定县.
        assertEquals("130123", areaCode());
        ScenucSpotListActivity activity = launch(ScenucSpotListActivity.class);
        await(() -> activity.dataList.size() == 10);
        assertEquals("正定县古城", activity.dataList.get(0).getSname());

        scrollToEnd(activity.rv_01);
        // A drag past the last row loads the next page, which holds the remaining 2 spots.
        await(() -> activity.dataList.size() == 12);
        for (GetScenicListBean.DataBean spot : activity.dataList) {
            assertEquals("正定县", spot.getAreaname());
        }
        scrollToEnd(activity.rv_01);
        // A further drag adds no rows; waiting for the dialog to close lets that request finish
        // before the count is checked.
        await(() -> activity.pageNo == 2 && !activity.loadingDialog.isShowing());
        assertEquals(12, activity.dataList.size());

        pullToRefresh(activity.swipe_01);
        await(() -> !activity.swipe_01.isRefreshing());
        // Refresh replaces the rows with the first page only.
        assertEquals(10, activity.dataList.size());

        // Tapping the second row's image opens its details with that spot's guid.
        row(activity.rv_01, 1).findViewById(R.id.iv_01).performClick();
        Intent details = startedBy(activity);
        assertEquals(ScenicSpotDetailsActivity4.class.getName(), details.getComponent().getClassName());
        assertEquals("sc002", details.getStringExtra("guid"));
    }

    @Test
    public void sortAndFilterComeFromTheServersConditionsAndNarrowTheList() {
        areaCode();
        ScenucSpotListActivity activity = launch(ScenucSpotListActivity.class);
        await(() -> activity.dataList.size() == 10 && activity.sortNames.size() == 3);

        activity.tv_01.performClick();
        // Picks the third sort option, after which the first row becomes sc011.
        choose(R.id.listView, 2);
        await(() -> "人气最高".equals(activity.tv_01.getText().toString()) && !activity.loadingDialog.isShowing());
        assertEquals("sc011", activity.dataList.get(0).getGuid());

        activity.tv_02.performClick();
        // The second filter option, confirmed with the popup's button, narrows the list to 4 spots
        // of one type.
        choose(R.id.listView02, 1);
        popup().findViewById(R.id.bt_01).performClick();
        await(() -> activity.dataList.size() == 4 && !activity.loadingDialog.isShowing());
        for (GetScenicListBean.DataBean spot : activity.dataList) {
            assertEquals("人文古迹", spot.getStype());
        }
    }
}
