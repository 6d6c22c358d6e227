/*
 * Steps the guide pager from the test thread and checks the finish button. It should stay hidden
 * on every page but the last one. Clicking it must finish the activity with result code 1190.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.velviro.ybsjyxiongan.AppTestCase;

import org.junit.Test;

public class GuideActivityTest extends AppTestCase {

    @Test
    public void pagesThroughToTheFinishButton() {
        // The adapter is expected to hold exactly three pages, so index 2 is the last one.
        GuideActivity activity = launch(GuideActivity.class);
        assertEquals(3, activity.vp_01.getAdapter().getCount());
        assertEquals(View.GONE, activity.bt_01.getVisibility());

        activity.vp_01.setCurrentItem(1);
        assertEquals(View.GONE, activity.bt_01.getVisibility());
        // Only moving to index 2, the last page, should make the button visible; index 1 leaves it
        // gone.
        activity.vp_01.setCurrentItem(2);
        assertEquals(View.VISIBLE, activity.bt_01.getVisibility());

        activity.bt_01.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1190, shadowOf(activity).getResultCode());
    }
}
