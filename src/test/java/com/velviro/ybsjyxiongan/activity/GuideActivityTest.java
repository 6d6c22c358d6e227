package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import appserver.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("app.server", "http://127.0.0.1:" + AppServer.start(0).port());
    }

    @Test
    public void pagesThroughToTheFinishButton() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(3, activity.vp_01.getAdapter().getCount());
        assertEquals(View.GONE, activity.bt_01.getVisibility());

        activity.vp_01.setCurrentItem(1);
        assertEquals(View.GONE, activity.bt_01.getVisibility());
        activity.vp_01.setCurrentItem(2);
        assertEquals(View.VISIBLE, activity.bt_01.getVisibility());

        activity.bt_01.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1190, shadowOf(activity).getResultCode());
    }
}
