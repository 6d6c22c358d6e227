/*
 * Tests the hotel list screens and a hotel's details against the test server. HotelListActivity
 * gets the area code through an extra, while HotelListActivity2 is launched after areaCode() with
 * a fixed BaseApp location. guids() turns a list into one comma-joined string so that sort and
 * filter orders are compared as a whole. Details load their reviews a page per button tap until
 * the button hides, and call through TransparentActivity2. Launched offline, details leave both
 * the call row and the map row doing nothing.
 */
package com.velviro.ybsjyxiongan.activity.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.ListingTestCase;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.TransparentActivity2;
import com.velviro.ybsjyxiongan.entity.GetHotelBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 酒店: the list sorted, filtered, searched and paged; a hotel's details, facilities, reviews and call. */
public class HotelTest extends ListingTestCase {

    /**
     * Comma-joins the guids in list order, for example "ht010,ht007".
     */
    static String guids(java.util.List<GetHotelBean.DataBean> hotels) {
        return join(hotels, GetHotelBean.DataBean::getGuid);
    }

    @Test
    public void listsTheAreasHotelsSortedFilteredSearchedAndPaged() {
        // areaCode() returns the code, so the same value is passed on as the "areacode" extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class).putExtra("areacode", areaCode());
        HotelListActivity list = launch(HotelListActivity.class, start);
        await(() -> list.hotels.size() == 10);
        assertEquals("ht001", list.hotels.get(0).getGuid());
        scrollToEnd(list.rv_01);
        await(() -> list.hotels.size() == 12);

        click(list.tv_01);
        // The third sort entry, shown as the chosen label, reorders the list starting ht001,
        // ht010, ht003.
        choose(R.id.listView, 2);
        await(() -> guids(list.hotels).startsWith("ht001,ht010,ht003,ht012,ht005"));
        assertEquals("价格最低", list.tv_01.getText().toString());

        click(list.tv_02);
        choose(R.id.listView02, 0);
        // The filter takes effect when bt_01 in the popup is pressed, leaving four hotels; the
        // search "二店" then keeps two of them.
        click(popup().findViewById(R.id.bt_01));
        await(() -> guids(list.hotels).equals("ht001,ht010,ht007,ht004"));

        list.et_01.setText("二店");
        await(() -> guids(list.hotels).equals("ht010,ht007"));
    }

    @Test
    public void pagingStopsAtTheLastPageAndASortStartsOver() {
        areaCode();
        BaseApp.latitude = 38.14;
        BaseApp.longitude = 114.53;
        HotelListActivity2 list = launch(HotelListActivity2.class);
        await(() -> list.hotels.size() == 10);
        scrollToEnd(list.rv_01);
        await(() -> list.hotels.size() == 12);
        // Scrolling past the last page sets hasMore to false with a toast and leaves the 12 hotels
        // unchanged.
        scrollToEnd(list.rv_01);
        await(() -> !list.hasMore);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, list.hotels.size());

        click(list.tv_03);
        choose(R.id.listView, 2);
        // A new sort reloads from page one: exactly 10 guids, and hasMore is true again.
        await(() -> guids(list.hotels).equals("ht001,ht010,ht003,ht012,ht005,ht007,ht009,ht002,ht011,ht004"));
        assertTrue(list.hasMore);

        click(list.tv_03);
        choose(R.id.listView, 0);
        // The first entry sorts by distance from the fixed coordinates, putting ht012 first.
        await(() -> guids(list.hotels).startsWith("ht012,ht006,ht004,"));
    }

    @Test
    public void detailsShowFacilitiesPagedReviewsAndCall() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class).putExtra("areacode", areaCode());
        HotelListActivity list = launch(HotelListActivity.class, start);
        await(() -> list.hotels.size() == 10);
        click(row(list.rv_01, 0).findViewById(R.id.iv_01));
        Intent open = startedBy(list);
        assertEquals("ht001", open.getStringExtra("guid"));

        HotelDetailsActivity hotel = launch(HotelDetailsActivity.class, open);
        await(() -> hotel.evaluateList.size() == 10);
        assertEquals("正定县迎宾路1号", hotel.tv_03.getText().toString());
        assertEquals("免费WiFi,停车场,餐厅", join(hotel.facilityList, f -> f.getStr2()));
        // Each bt_03 tap loads the next page of reviews. The second tap finds no more, hides the
        // button and leaves the count at 12.
        click(hotel.bt_03);
        await(() -> hotel.evaluateList.size() == 12);
        click(hotel.bt_03);
        await(() -> hotel.bt_03.getVisibility() == View.GONE);
        assertEquals(12, hotel.evaluateList.size());
        assertEquals(View.VISIBLE, hotel.rv_01.getVisibility());
        // With reviews loaded, the list is shown and tv_05 stays gone.
        assertEquals(View.GONE, hotel.tv_05.getVisibility());

        click(hotel.findViewById(R.id.ll_02));
        Intent call = startedBy(hotel);
        assertEquals(TransparentActivity2.class.getName(), call.getComponent().getClassName());
        assertEquals("0311-60000001", call.getStringExtra("phoneNum"));
    }

    @Test
    public void detailsOpenedOfflineIgnoreTheCallAndMapTaps() {
        areaCode();
        // Going offline before launch means no hotel data loads, so neither tap below may start an
        // activity.
        offline();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HotelDetailsActivity.class).putExtra("guid", "ht001");
        HotelDetailsActivity hotel = launch(HotelDetailsActivity.class, open);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        click(hotel.findViewById(R.id.ll_02));
        click(hotel.findViewById(R.id.ll_01));
        assertNull(shadowOf(hotel).getNextStartedActivity());
    }
}
