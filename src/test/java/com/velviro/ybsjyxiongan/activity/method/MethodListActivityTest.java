/*
 * Covers the guide list: a first page of ten that grows to twelve on scrolling, a row that opens
 * its details for a result with request code 1190, and a back press whose result code 1191 carries
 * the raised browse count back to the row. A second test picks a sort and a two-list filter and
 * checks the reloaded order and size.
 */
package com.velviro.ybsjyxiongan.activity.method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ServiceTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** 攻略: the list with paging; a guide's details, whose visit comes back to the list. */
public class MethodListActivityTest extends ServiceTestCase {

    @Test
    public void aVisitedGuideCountsUpInTheList() {
        areaCode();
        MethodListActivity list = launch(MethodListActivity.class);
        await(() -> list.methodList.size() == 10);
        assertEquals("正定县游玩攻略12", list.methodList.get(0).getMtitle());
        scrollToEnd(list.rv_01);
        await(() -> list.methodList.size() == 12);

        // Row 1 is md011, so its details show 正定县游玩攻略11; the browse count read now must come back
        // one higher.
        int seen = Integer.parseInt(list.methodList.get(1).getBrowsenum());
        click(row(list.rv_01, 1));
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(1190, open.requestCode);
        assertEquals("md011", open.intent.getStringExtra("guid"));

        MethodDetailsActivity details = launch(MethodDetailsActivity.class, open.intent);
        await(() -> details.tv_02.getText().toString().equals("正定县游玩攻略11"));
        await(() -> details.tv_06.getText().toString().equals((seen + 1) + " 人浏览"));
        int likes = Integer.parseInt(details.rb_01.getText().toString().replace(" 人点赞", ""));
        click(details.rb_01);
        await(() -> details.rb_01.getText().toString().equals((likes + 1) + " 人点赞"));

        // Here a back press, not a back icon, must set result 1191.
        details.onBackPressed();
        assertEquals(1191, shadowOf(details).getResultCode());
        shadowOf(list).receiveResult(open.intent, 1191, shadowOf(details).getResultIntent());
        assertEquals((seen + 1) + " 人浏览", ((TextView) row(list.rv_01, 1).findViewById(R.id.tv_02)).getText().toString());
    }

    @Test
    public void aPickedSortAndFilterReloadTheList() {
        areaCode();
        MethodListActivity list = launch(MethodListActivity.class);
        await(() -> list.methodList.size() == 10 && list.sortNames.size() == 3);

        click(list.tv_01);
        // Sort option 2 is expected to put md003 first.
        choose(R.id.listView, 2);
        await(() -> "md003".equals(list.methodList.get(0).getGuid()));

        click(list.tv_02);
        // The filter takes one choice from each list and applies only on bt_01; the result is four
        // guides, the last being md011.
        choose(R.id.listView, 0);
        choose(R.id.listView02, 1);
        click(popup().findViewById(R.id.bt_01));
        await(() -> list.methodList.size() == 4);
        assertEquals("md011", list.methodList.get(3).getGuid());
    }
}
