/*
 * Drives the events list against the test server. The location set in BaseApp decides the
 * nearest-first order, and the sort picker, the filter popup and the search box each reload the
 * list. names() flattens the guids so that a whole order can be compared as one string. The
 * details test reads the visit count from the server before and after opening, and checks that a
 * like click raises the shown count by one.
 */
package com.velviro.ybsjyxiongan.activity.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ServiceTestCase;

import org.junit.Test;

/** 热门活动: the list with its conditions, distance, search and paging; an event's details. */
public class ActivityListActivityTest extends ServiceTestCase {

    /**
     * Joins the guids of hotEvents in list order with commas, for example "ev007,ev001"; an empty
     * list gives "".
     */
    static String names(ActivityListActivity list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.hotEvents.size(); i++) {
            s.append(i > 0 ? "," : "").append(list.hotEvents.get(i).getGuid());
        }
        return s.toString();
    }

    @Test
    public void listsTheAreasEventsNearestFirstFilteredAndPaged() {
        areaCode();
        // Fixed coordinates make the nearest-first sort put ev011 at the top.
        BaseApp.latitude = 38.1066;
        BaseApp.longitude = 114.5343;
        ActivityListActivity list = launch(ActivityListActivity.class);
        await(() -> list.hotEvents.size() == 10);
        assertEquals("ev001", list.hotEvents.get(0).getGuid());
        scrollToEnd(list.rv_01);
        await(() -> list.hotEvents.size() == 12);
        assertEquals("ev012", list.hotEvents.get(11).getGuid());

        click(list.tv_01);
        choose(R.id.listView, 0);
        // The wait checks both size and first guid, because the list already held 10 items before
        // the reload.
        await(() -> list.hotEvents.size() == 10 && list.hotEvents.get(0).getGuid().equals("ev011"));
        assertEquals("距离最近", list.tv_01.getText().toString());

        click(list.tv_02);
        choose(R.id.listView, 0);
        // Two picker columns are chosen, and the filter is applied by pressing bt_01 in the popup,
        // leaving four events.
        choose(R.id.listView02, 0);
        click(popup().findViewById(R.id.bt_01));
        await(() -> names(list).equals("ev010,ev004,ev007,ev001"));

        // The keyword narrows the already filtered four events down to two.
        list.et_01.setText("灯会");
        await(() -> names(list).equals("ev007,ev001"));
    }

    @Test
    public void detailsCountTheVisitAndTheLike() {
        areaCode();
        ActivityListActivity list = launch(ActivityListActivity.class);
        await(() -> list.hotEvents.size() == 10);
        click(row(list.rv_01, 2).findViewById(R.id.iv_01));
        Intent open = startedBy(list);
        assertEquals("ev003", open.getStringExtra("guid"));

        // The server's count is read before details open, so the later wait can expect exactly one
        // more visit.
        int read = serverData("/mobile/hotevent/getDetailes.do", "guid", "ev003").getAsJsonObject().get("llnum").getAsInt();
        ActivityDetailsActivity details = launch(ActivityDetailsActivity.class, open);
        await(() -> details.tv_02.getText().toString().equals("正定县音乐节"));
        assertEquals("活动单位：正定县文化旅游局", details.tv_09.getText().toString());
        await(() -> serverData("/mobile/hotevent/getDetailes.do", "guid", "ev003").getAsJsonObject().get("llnum").getAsInt() == read + 1);

        // Stripping the suffix from the button label gives the current like count; one click must
        // add exactly one.
        int likes = Integer.parseInt(details.rb_01.getText().toString().replace(" 人点赞", ""));
        click(details.rb_01);
        await(() -> details.rb_01.getText().toString().equals((likes + 1) + " 人点赞"));
    }
}
