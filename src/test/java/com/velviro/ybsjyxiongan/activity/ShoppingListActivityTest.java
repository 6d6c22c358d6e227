/*
 * Checks the specialties list screen against the test server's data. One area's first load fills
 * both the data list and its RecyclerView adapter with 12 items. A larger area's first load holds
 * 50 items, and scrolling to the end fetches one more.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;

import com.velviro.ybsjyxiongan.ListingTestCase;

import app.common.PrefsHelper;

import org.junit.Test;

/** 特产: the area's specialties. */
public class ShoppingListActivityTest extends ListingTestCase {

    @Test
    public void listsTheAreasSpecialties() {
        areaCode();
        ShoppingListActivity list = launch(ShoppingListActivity.class);
        // Waiting on the exact count of 12 also proves no second page is appended for this area,
        // so the adapter count checked below must equal it.
        await(() -> list.dataList.size() == 12);
        assertEquals("正定县驴肉", list.dataList.get(0).getName());
        assertEquals("当地特产", list.dataList.get(0).getRemark());
        assertEquals(12, list.rv_01.getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheLastSpecialtyLoadsTheNextPage() {
        // The key is written directly rather than through areaCode() so that the area has a second
        // page: 50 items first, then 51 after the scroll.
        PrefsHelper.getInstance().put("LoginKeys_areacode", "130185");
        ShoppingListActivity list = launch(ShoppingListActivity.class);
        await(() -> list.dataList.size() == 50);
        scrollToEnd(list.rv_01);
        await(() -> list.dataList.size() == 51);
    }
}
