/*
 * Checks that the start loads at least two regions with 正定县 first and stores the first region's
 * code, and that reloading keeps an area code already stored instead of replacing it.
 */
package com.velviro.ybsjyxiongan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.PrefsHelper;

import org.junit.Test;

public class BaseAppTest extends AppTestCase {

    @Test
    public void startLoadsTheRegionsAndKeepsAStoredAreaCode() {
        await(() -> !BaseApp.instance.regionList.isEmpty());
        assertTrue(BaseApp.instance.regionList.size() >= 2);
        assertEquals("正定县", BaseApp.instance.regionList.get(0).getName());
        assertEquals(BaseApp.instance.regionList.get(0).getRegion(), areaCode());

        String second = BaseApp.instance.regionList.get(1).getRegion();
        PrefsHelper.getInstance().put("LoginKeys_areacode", second);
        // Emptied so that the wait below waits for the reload instead of passing at once.
        BaseApp.instance.regionList.clear();
        BaseApp.instance.loadRegions();
        await(() -> !BaseApp.instance.regionList.isEmpty());
        assertEquals(second, areaCode());
    }
}
