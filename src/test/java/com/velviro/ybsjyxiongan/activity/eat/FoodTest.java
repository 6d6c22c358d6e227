/*
 * Follows the food screens end to end against the test server: the area's dish list leads to a
 * dish, then to that dish's full restaurant list, then to one restaurant's details. Each step
 * reuses the Intent the previous screen started, so the "getFid" and "guid" extras are checked
 * where they are passed on. The details test calls the restaurant and, with a map app package
 * installed, starts a route to it. The offline tests wrap a scroll or a launch in offline() and
 * online(). They check that a failed fetch shows the network toast, and that the address tap
 * starts nothing when no restaurant has loaded.
 */
package com.velviro.ybsjyxiongan.activity.eat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.NetworkInfo;

import com.velviro.ybsjyxiongan.ListingTestCase;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.TransparentActivity2;
import com.velviro.ybsjyxiongan.entity.GetRestaurantBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 美食: the area's dishes, a dish and the restaurants serving it, a restaurant with call and navigation. */
public class FoodTest extends ListingTestCase {

    @Test
    public void dishesOfTheAreaLeadToTheRestaurantsServingOne() {
        areaCode();
        EatActivity eat = launch(EatActivity.class);
        // The suggestion list and the dish list fill separately, so the test waits for both: 4
        // suggestions and 10 dishes.
        await(() -> eat.proposalList.size() == 4 && eat.foodList.size() == 10);
        assertEquals("正定县驴肉火烧", eat.proposalList.get(0).getName());
        assertEquals("正定县八大碗", eat.foodList.get(1).getName());
        scrollToEnd(eat.rv_02);
        await(() -> eat.foodList.size() == 12);

        // view_02 on the first dish row opens that dish with getFid "1".
        click(row(eat.rv_02, 0).findViewById(R.id.view_02));
        Intent open = startedBy(eat);
        assertEquals("1", open.getStringExtra("getFid"));
        EatDeailActivity dish = launch(EatDeailActivity.class, open);
        await(() -> dish.restaurantList.size() == 10);
        assertEquals("正定县驴肉火烧", dish.tv_04.getText().toString());
        // The dish screen loads 10 restaurants serving it, the first with sid 101.
        assertEquals(101, dish.restaurantList.get(0).getSid());

        // tv_03 opens the full restaurant list for the same getFid.
        click(dish.tv_03);
        Intent more = startedBy(dish);
        assertEquals("1", more.getStringExtra("getFid"));
        EatShopListActivity shops = launch(EatShopListActivity.class, more);
        await(() -> shops.restaurants.size() == 10);
        scrollToEnd(shops.rv_01);
        await(() -> shops.restaurants.size() == 12);
        // The twelve business names are joined with commas, and the regex requires exactly twelve
        // names that share the stem and end in digits.
        assertTrue(join(shops.restaurants, GetRestaurantBean.DataBean::getBusinessname).matches("(正定县驴肉火烧老店\\d+,?){12}"));

        click(row(shops.rv_01, 0).findViewById(R.id.iv_01));
        assertEquals("101", startedBy(shops).getStringExtra("guid"));
    }

    @Test
    public void aRestaurantIsCalledAndNavigatedTo() {
        areaCode();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EatShopDetailsActivity.class).putExtra("guid", "101");
        EatShopDetailsActivity shop = launch(EatShopDetailsActivity.class, open);
        await(() -> shop.restaurant != null);
        assertEquals("正定县美食街1号", shop.tv_03.getText().toString());

        click(shop.findViewById(R.id.ll_02));
        Intent call = startedBy(shop);
        assertEquals(TransparentActivity2.class.getName(), call.getComponent().getClassName());
        assertEquals("0311-50000101", call.getStringExtra("phoneNum"));

        // With a package of this name installed in the shadow package manager, the navigation
        // dialog's tv_02 starts a route URI. The URI must carry the restaurant's coordinates and
        // name.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        click(shop.findViewById(R.id.ll_01));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_02));
        String route = startedBy(shop).getDataString();
        // The route is passed as the assertion message, so a failure shows the whole URI.
        assertTrue(route, route.startsWith("androidamap://route?") && route.contains("dlat=38.1466&dlon=114.5823&dname=正定县驴肉火烧老店1"));
    }

    @Test
    public void aDishWithoutAPictureStillOpens() {
        areaCode();
        // The Intent carries title, content and getFid but no picture, and the screen must still
        // load its 10 restaurants.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EatDeailActivity.class)
                .putExtra("title", "正定县驴肉火烧").putExtra("content", "<p>驴肉火烧</p>").putExtra("getFid", "1");
        EatDeailActivity dish = launch(EatDeailActivity.class, open);
        await(() -> dish.restaurantList.size() == 10);
        assertEquals("正定县驴肉火烧", dish.tv_04.getText().toString());
    }

    @Test
    public void aPageMissedOfflineLoadsOnTheNextScroll() {
        areaCode();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EatShopListActivity.class).putExtra("getFid", "1");
        EatShopListActivity shops = launch(EatShopListActivity.class, open);
        await(() -> shops.restaurants.size() == 10);
        // offline() returns the network state so that online() can restore it. The offline scroll
        // only shows the toast, and the next scroll fetches the missed page, bringing the total to
        // 12.
        NetworkInfo network = offline();
        scrollToEnd(shops.rv_01);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        online(network);
        scrollToEnd(shops.rv_01);
        await(() -> shops.restaurants.size() == 12);
    }

    @Test
    public void aRestaurantOpenedOfflineIgnoresTheAddressTap() {
        areaCode();
        // The restaurant never loads offline, so the tap on ll_01 must start no activity.
        offline();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EatShopDetailsActivity.class).putExtra("guid", "101");
        EatShopDetailsActivity shop = launch(EatShopDetailsActivity.class, open);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        click(shop.findViewById(R.id.ll_01));
        assertNull(shadowOf(shop).getNextStartedActivity());
    }
}
