/*
 * Opens ScenicSpotDetailsActivity4 by guid through the open helper, after storing an area code,
 * and checks the spot against the test service: its name, address, grade, phone and review count,
 * the route and notice popups, and the screens its icons start with the extras each carries.
 * Reviews are paged with bt_03 until the server has none left, and an unknown guid must leave the
 * screen empty, show the server's message and, for route and location, a no-data toast.
 */
package com.velviro.ybsjyxiongan.activity.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ScenicTestCase;
import com.velviro.ybsjyxiongan.activity.Image.ImageViewPagerActivity;
import com.velviro.ybsjyxiongan.activity.Image.ListImageActivity;
import com.velviro.ybsjyxiongan.activity.TransparentActivity2;
import com.velviro.ybsjyxiongan.activity.WebViewActivity2;
import com.velviro.ybsjyxiongan.activity.map.MapActivity11;
import com.velviro.ybsjyxiongan.activity.video.ListLiveVideoActivity;
import com.velviro.ybsjyxiongan.activity.video.ListVideActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScenicSpotDetailsActivity4Test extends ScenicTestCase {

    /**
     * Each test opens the screen with an explicit intent that carries only the guid extra.
     */
    static ScenicSpotDetailsActivity4 open(String guid) {
        areaCode();
        return launch(ScenicSpotDetailsActivity4.class, new Intent(RuntimeEnvironment.getApplication(),
                ScenicSpotDetailsActivity4.class).putExtra("guid", guid));
    }

    @Test
    public void showsTheSpotAndOpensItsPicturesVideosLiveMapPageAndPhone() {
        ScenicSpotDetailsActivity4 activity = open("sc001");
        // The spot's name and its first page of ten reviews are both awaited before any field is
        // read.
        await(() -> "正定县古城".equals(activity.tv_02.getText().toString()) && activity.evaluateList.size() == 10);
        assertEquals("正定县景区路1号", activity.tv_03.getText().toString());
        assertEquals("AAAAA", activity.tv_04.getText().toString());
        assertEquals("0311-80000001", activity.tv_06.getText().toString());
        assertEquals("359", activity.tv_08.getText().toString());
        assertEquals(View.VISIBLE, activity.rv_02.getVisibility());
        click(activity.findViewById(R.id.tv_icon_12));
        assertEquals("乘10路公交到古城站", ((TextView) popup().findViewById(R.id.tv_02)).getText().toString());
        // The notice popup's list holds plain strings, and the first is trimmed before comparison.
        click(activity.findViewById(R.id.tv_icon_13));
        assertEquals("请文明游览，注意安全。",
                ((String) ((ListView) popup().findViewById(R.id.listView)).getAdapter().getItem(0)).trim());

        Intent pictures = tap(activity, R.id.tv_icon_22);
        assertEquals(ListImageActivity.class.getName(), pictures.getComponent().getClassName());
        // The picture list is passed under imgList as three relative paths, in order.
        assertEquals(Arrays.asList("upload/scenic/sc001-1.jpg", "upload/scenic/sc001-2.jpg", "upload/scenic/sc001-3.jpg"),
                pictures.getStringArrayListExtra("imgList"));
        ListImageActivity list = launch(ListImageActivity.class, pictures);
        // Choosing the second picture opens the pager on item 1 of 3, and it can still move on to
        // item 2.
        row(list.rv_01, 1).findViewById(R.id.ll_01).performClick();
        Intent full = startedBy(list);
        assertEquals(ImageViewPagerActivity.class.getName(), full.getComponent().getClassName());
        ViewPager pager = launch(ImageViewPagerActivity.class, full).findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());

        Intent videos = tap(activity, R.id.tv_icon_14);
        assertEquals(ListVideActivity.class.getName(), videos.getComponent().getClassName());
        // Videos and live video both receive ls1, under the keys uuid and sid respectively.
        assertEquals("ls1", videos.getStringExtra("uuid"));
        Intent live = tap(activity, R.id.tv_icon_24);
        assertEquals(ListLiveVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("ls1", live.getStringExtra("sid"));
        Intent map = tap(activity, R.id.tv_icon_21);
        assertEquals(MapActivity11.class.getName(), map.getComponent().getClassName());
        // The map icon hands the guide id g001 to MapActivity11 under the key id.
        assertEquals("g001", map.getStringExtra("id"));
        Intent page = tap(activity, R.id.tv_icon_11);
        assertEquals(WebViewActivity2.class.getName(), page.getComponent().getClassName());
        // Only the page URL's ending is checked, so the server root before /h5/720/sc001.html may
        // differ.
        assertTrue(page.getStringExtra("url").endsWith("/h5/720/sc001.html"));
        // Tapping ll_02 passes the phone number shown in tv_06 to TransparentActivity2.
        Intent call = tap(activity, R.id.ll_02);
        assertEquals(TransparentActivity2.class.getName(), call.getComponent().getClassName());
        assertEquals("0311-80000001", call.getStringExtra("phoneNum"));
    }

    @Test
    public void reviewsLoadMoreUntilTheLastPage() {
        ScenicSpotDetailsActivity4 activity = open("sc001");
        await(() -> activity.evaluateList.size() == 10);
        activity.bt_03.performClick();
        // The second page is awaited together with the loading dialog closing, so the next click
        // is not made during a load.
        await(() -> activity.evaluateList.size() == 12 && !activity.loadingDialog.isShowing());
        activity.bt_03.performClick();
        // A further click must only toast "没有更多了！" (no more) and leave the twelve reviews as they
        // are.
        await(() -> "没有更多了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, activity.evaluateList.size());
    }

    @Test
    public void anUnknownSpotShowsTheServersMessage() {
        ScenicSpotDetailsActivity4 activity = open("nope");
        await(() -> "未找到：nope".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing loaded, so the name stays empty and only the toast reports the unknown guid.
        assertEquals("", activity.tv_02.getText().toString());
    }

    @Test
    public void anUnknownSpotsRouteAndLocationSayThereIsNoData() {
        ScenicSpotDetailsActivity4 activity = open("nope");
        await(() -> "未找到：nope".equals(ShadowToast.getTextOfLatestToast()));
        click(activity.findViewById(R.id.tv_icon_12));
        // With no spot loaded, the route icon and ll_01 each toast "暂无数据" (no data).
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(activity.findViewById(R.id.ll_01));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
