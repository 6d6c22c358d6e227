/*
 * Checks the guide list screen against the test server. The first load fills ten scenic items.
 * Scrolling to the end of the recycler fetches the next page, and tapping a row starts the guide
 * map with that row's id. The second test points the app.server system property at a refused port
 * for one scroll. That checks that the failed page is requested again on the next scroll, not
 * skipped.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ScenicTestCase;
import com.velviro.ybsjyxiongan.activity.map.MapActivity11;

import org.junit.Test;

public class GuideListActivityTest extends ScenicTestCase {

    @Test
    public void listsTheAreasMappedGuidesPageByPageAndOpensTheGuideMap() throws Exception {
        areaCode();
        GuideListActivity activity = launch(GuideListActivity.class);
        // The first page holds ten items, so the next scroll should add only the eleventh, with id
        // g011.
        await(() -> activity.scenicItems.size() == 10);
        assertEquals("正定县古城", activity.scenicItems.get(0).getName());

        scrollToEnd(activity.rv_01);
        await(() -> activity.scenicItems.size() == 11);
        assertEquals("g011", activity.scenicItems.get(10).getId());

        // Row 2 is the third item, so the map intent must carry id g003.
        row(activity.rv_01, 2).findViewById(R.id.rl_01).performClick();
        Intent map = startedBy(activity);
        assertEquals(MapActivity11.class.getName(), map.getComponent().getClassName());
        assertEquals("g003", map.getStringExtra("id"));
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextScroll() {
        areaCode();
        GuideListActivity activity = launch(GuideListActivity.class);
        await(() -> activity.scenicItems.size() == 10);

        String server = System.getProperty("app.server");
        // Port 1 on the loopback address refuses the connection, so the scroll's request fails
        // quickly and the loading dialog closes.
        System.setProperty("app.server", "http://127.0.0.1:1"); // the connection is refused
        try {
            scrollToEnd(activity.rv_01);
            await(() -> !activity.loadingDialog.isShowing());
        } finally {
            // Restored in finally so that a failed wait does not leave later requests, and later
            // tests, aimed at the refused port.
            System.setProperty("app.server", server);
        }
        // Only this second scroll, back on the real server, can bring item eleven; had the failed
        // page been counted as loaded, the list would jump past g011.
        scrollToEnd(activity.rv_01);
        await(() -> activity.scenicItems.size() == 11);
        assertEquals("g011", activity.scenicItems.get(10).getId());
    }
}
