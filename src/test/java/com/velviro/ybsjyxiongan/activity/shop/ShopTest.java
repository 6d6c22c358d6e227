package com.velviro.ybsjyxiongan.activity.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.velviro.ybsjyxiongan.ListingTestCase;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.TransparentActivity2;
import com.velviro.ybsjyxiongan.entity.GetShoppingListBean2;

import org.junit.Test;

/** 购物: the shop list with conditions and paging, a shop's details with call. */
public class ShopTest extends ListingTestCase {

    @Test
    public void listsTheAreasShopsFilteredAndPagedAndCallsOne() {
        areaCode();
        ShopListActivity list = launch(ShopListActivity.class);
        await(() -> list.shopList.size() == 10);
        scrollToEnd(list.rv_01);
        await(() -> list.shopList.size() == 12);

        click(list.tv_02);
        choose(R.id.listView02, 0);
        click(popup().findViewById(R.id.bt_01));
        await(() -> join(list.shopList, GetShoppingListBean2.DataBean::getGuid).equals("sp001,sp004,sp007,sp010"));

        click(row(list.rv_01, 1).findViewById(R.id.iv_01));
        Intent open = startedBy(list);
        assertEquals("sp004", open.getStringExtra("guid"));
        ShopDetailsActivity shop = launch(ShopDetailsActivity.class, open);
        await(() -> shop.data != null);
        assertEquals("正定县老字号1", shop.data.getSname());
        click(shop.findViewById(R.id.ll_02));
        Intent call = startedBy(shop);
        assertEquals(TransparentActivity2.class.getName(), call.getComponent().getClassName());
        assertEquals(shop.data.getSphone(), call.getStringExtra("phoneNum"));
        assertEquals("0311-70000004", shop.tv_04.getText().toString());
    }
}
