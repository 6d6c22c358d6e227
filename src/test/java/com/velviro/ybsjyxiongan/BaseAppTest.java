package com.velviro.ybsjyxiongan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common.PrefsHelper;
import appserver.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("app.server", "http://127.0.0.1:" + AppServer.start(0).port());
    }

    static String areaCode() {
        return PrefsHelper.getInstance().get("LoginKeys_areacode", "");
    }

    /** Runs the main looper until the regions have arrived. */
    static void awaitRegions() throws InterruptedException {
        for (int i = 0; i < 100 && BaseApp.instance.regionList.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startLoadsTheRegionsAndKeepsAStoredAreaCode() throws InterruptedException {
        awaitRegions();
        assertTrue(BaseApp.instance.regionList.size() >= 2);
        assertEquals("正定县", BaseApp.instance.regionList.get(0).getName());
        assertEquals(BaseApp.instance.regionList.get(0).getRegion(), areaCode());

        String second = BaseApp.instance.regionList.get(1).getRegion();
        PrefsHelper.getInstance().put("LoginKeys_areacode", second);
        BaseApp.instance.regionList.clear();
        BaseApp.instance.loadRegions();
        awaitRegions();
        assertEquals(second, areaCode());
    }
}
