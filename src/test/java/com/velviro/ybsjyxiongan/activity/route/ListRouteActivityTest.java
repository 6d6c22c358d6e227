/*
 * Checks the route list: ten routes growing to twelve on scrolling, a two-list filter reloading it
 * to four, and a row opening route details with its two days; finally, a freshly opened list must
 * start its filter at its marked group.
 */
package com.velviro.ybsjyxiongan.activity.route;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.loading.PopupHelper;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ServiceTestCase;

import org.junit.Test;

/** 线路: the list with its conditions and paging; a route's details with its days. */
public class ListRouteActivityTest extends ServiceTestCase {

    @Test
    public void filtersPagesAndOpensARouteWithItsDays() {
        areaCode();
        ListRouteActivity list = launch(ListRouteActivity.class);
        await(() -> list.lines.size() == 10);
        assertEquals("正定县古城一日游", list.lines.get(0).getLname());
        scrollToEnd(list.rv_01);
        await(() -> list.lines.size() == 12);

        click(list.tv_02);
        choose(R.id.listView, 0);
        choose(R.id.listView02, 1);
        click(popup().findViewById(R.id.bt_01));
        await(() -> list.lines.size() == 4);
        assertEquals("ln011", list.lines.get(3).getGuid());

        // After filtering, row 0 is ln002, whose details give 正定县湿地两日游 over two days in 石家庄.
        click(row(list.rv_01, 0).findViewById(R.id.rl_01));
        Intent open = startedBy(list);
        assertEquals("ln002", open.getStringExtra("guid"));
        RouteDetailsActivity details = launch(RouteDetailsActivity.class, open);
        await(() -> details.detailList.size() == 2);
        assertEquals("正定县湿地两日游", details.tv_02.getText().toString());
        assertEquals("行程天数：2天", details.tv_03.getText().toString());
        assertEquals("所属城市：石家庄", details.tv_04.getText().toString());
        assertEquals("第2天：古寺", ((TextView) row(details.rv_01, 1).findViewById(R.id.tv_02)).getText().toString());

        // The list opened again starts its filter at the group it marks selected, not at the one picked before.
        click(list.tv_02);
        // PopupHelper.floorList is static and so shared by both lists, which is why the old list's
        // unapplied pick of group 1 is made before the new list opens its filter.
        choose(R.id.listView, 1);
        ListRouteActivity again = launch(ListRouteActivity.class);
        await(() -> again.attributeList.size() > 0);
        click(again.tv_02);
        assertEquals("一日游", PopupHelper.floorList.get(0).getFloorName());
    }
}
