/*
 * Checks the amusement list and its details against the test server. The BaseApp location fixes
 * the distance order, the sort picker reloads the first page, and a row's image opens details for
 * that guid. On the details screen the phone row copies the number to the system clipboard. A guid
 * the server doesn't know brings a not-found toast and leaves data null, and the navigation row
 * then does nothing.
 */
package com.velviro.ybsjyxiongan.activity.amuse;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.ListingTestCase;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.AmusementListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 娱乐: the list with conditions, distance and paging; details with the phone number copied. */
public class AmuseTest extends ListingTestCase {

    @Test
    public void listsTheAreasAmusementsNearestFirstAndCopiesAPhoneNumber() {
        areaCode();
        // These coordinates make am010 and then am004 the nearest two once the first sort entry is
        // chosen.
        BaseApp.latitude = 38.1026;
        BaseApp.longitude = 114.5183;
        AmusementListActivity list = launch(AmusementListActivity.class);
        await(() -> list.amuseList.size() == 10);
        assertEquals("am001", list.amuseList.get(0).getGuid());
        scrollToEnd(list.rv_01);
        await(() -> list.amuseList.size() == 12);

        click(list.tv_01);
        choose(R.id.listView, 0);
        // Both size and first guid are awaited, because the page before the sort also held 10
        // items.
        await(() -> list.amuseList.size() == 10 && list.amuseList.get(0).getGuid().equals("am010"));
        assertEquals("am004", list.amuseList.get(1).getGuid());

        click(row(list.rv_01, 0).findViewById(R.id.iv_01));
        Intent open = startedBy(list);
        assertEquals("am010", open.getStringExtra("guid"));
        AmuseDetailsActivity amuse = launch(AmuseDetailsActivity.class, open);
        await(() -> amuse.data != null);
        assertEquals("0311-30000010", amuse.tv_04.getText().toString());
        // ll_02 is the phone row; the clip's first item must carry the same number shown in tv_04.
        click(amuse.findViewById(R.id.ll_02));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0311-30000010", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theNavigationRowOfAnAmusementTheServerNoLongerHasDoesNothing() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AmuseDetailsActivity.class).putExtra("guid", "am999");
        AmuseDetailsActivity amuse = launch(AmuseDetailsActivity.class, open);
        // The toast text ends with the guid that was asked for.
        await(() -> "未找到：am999".equals(ShadowToast.getTextOfLatestToast()));
        // With data still null, the tap on ll_01 must leave it null and must not fail.
        click(amuse.findViewById(R.id.ll_01));
        assertEquals(null, amuse.data);
    }
}
