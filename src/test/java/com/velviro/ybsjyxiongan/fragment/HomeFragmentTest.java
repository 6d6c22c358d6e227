package com.velviro.ybsjyxiongan.fragment;

import static com.velviro.ybsjyxiongan.activity.MainActivityTest.startedByClick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.common.PrefsHelper;

import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.GuideListActivity;
import com.velviro.ybsjyxiongan.activity.List720Activity;
import com.velviro.ybsjyxiongan.activity.LoginActivity;
import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.activity.MainActivityTest;
import com.velviro.ybsjyxiongan.activity.TransparentActivity2;
import com.velviro.ybsjyxiongan.activity.WebViewActivity1;
import com.velviro.ybsjyxiongan.activity.Robot.ActivityUiDialog;
import com.velviro.ybsjyxiongan.activity.activity.ActivityDetailsActivity;
import com.velviro.ybsjyxiongan.activity.eat.EatDeailActivity;
import com.velviro.ybsjyxiongan.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjyxiongan.activity.map.MapActivity12;
import com.velviro.ybsjyxiongan.activity.message.MessageListActivity;
import com.velviro.ybsjyxiongan.activity.method.MethodDetailsActivity;
import com.velviro.ybsjyxiongan.activity.route.RouteDetailsActivity;
import com.velviro.ybsjyxiongan.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjyxiongan.activity.scenic.VideoScenucSpotListActivity;
import com.velviro.ybsjyxiongan.activity.video.ListLiveVideoHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeFragmentTest extends AppTestCase {

    MainActivity main;

    HomeFragment loaded() {
        main = MainActivityTest.start();
        HomeFragment home = main.homeFragment;
        await(() -> home.selectList.size() > 0 && home.eventList.size() > 0 && home.lineList.size() > 0
                && home.liveTvList.size() > 0 && home.methodList.size() > 0 && home.tv_07.length() > 0
                && !home.imageTitles.isEmpty());
        return home;
    }

    /** The screen a click on the id in the list's row starts. */
    Intent opens(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        click(row.itemView.findViewById(id));
        return startedBy(main);
    }

    Intent opens(View view) {
        click(view);
        return startedBy(main);
    }

    static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsTheServersDataForTheArea() {
        HomeFragment home = loaded();
        assertEquals("26℃ - 14℃", home.tv_07.getText().toString());
        assertEquals("正定县风光1", home.imageTitles.get(0));
        assertEquals("正定县古城", home.selectList.get(0).getName());
        assertEquals("正定县灯会", home.eventList.get(0).getEname());
        assertEquals("1日游", home.tv_02.getText().toString());
        assertEquals(3, home.lineList.size());
        assertEquals("正定县古城", home.liveTvList.get(0).getCname());
        assertEquals("正定县游玩攻略12", home.methodList.get(0).getMtitle());
        for (int i = 0; i < home.imageTitles.size(); i++) {
            assertTrue(home.imageTitles.get(i).startsWith("正定县"));
        }

        String online = home.imageUrls.get(0);
        offline();
        home.requestLoopPics();
        assertEquals(online, home.imageUrls.get(0));
    }

    @Test
    public void startsOfflineBeforeAnyBannerWasCached() {
        areaCode();
        offline();
        main = MainActivityTest.start();
        HomeFragment home = main.homeFragment;
        assertTrue(home.isVisible() && home.imageTitles.isEmpty());
        click(home.iv_01);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        HomeFragment home = loaded();
        Intent scenic = opens(home.rv_01, 0, R.id.iv_01);
        assertScreen(ScenicSpotDetailsActivity4.class, scenic);
        assertEquals(home.selectList.get(0).getId(), scenic.getStringExtra("guid"));
        click(home.rootView.findViewById(R.id.rb_2));
        assertScreen(HotelDetailsActivity.class, opens(home.rv_01, 0, R.id.iv_01));
        click(home.rootView.findViewById(R.id.rb_3));
        Intent food = opens(home.rv_01, 0, R.id.iv_01);
        assertScreen(EatDeailActivity.class, food);
        assertEquals(String.valueOf(home.foodList.get(0).getFid()), food.getStringExtra("getFid"));

        Intent event = opens(home.rv_02, 0, R.id.iv_01);
        assertScreen(ActivityDetailsActivity.class, event);
        assertEquals(home.eventList.get(0).getGuid(), event.getStringExtra("guid"));
        Intent route = opens(home.iv_01);
        assertScreen(RouteDetailsActivity.class, route);
        assertEquals("ln001", route.getStringExtra("guid"));
        assertEquals(home.lineList.get(0).getGuid(), opens(home.gridView3, 0, R.id.iv_01).getStringExtra("guid"));
        Intent guide = opens(home.rv_03.findViewHolderForAdapterPosition(0).itemView);
        assertScreen(MethodDetailsActivity.class, guide);
        assertEquals(home.methodList.get(0).getGuid(), guide.getStringExtra("guid"));
        Intent live = opens(home.gridView4, 0, R.id.ll_01);
        assertScreen(ListLiveVideoHomeActivity.class, live);
        assertEquals(home.liveTvList.get(0).getId(), live.getStringExtra("sid"));

        assertTrue(opens(home.rootView.findViewById(R.id.rl_01)).getStringExtra("url").endsWith("region=130123"));
        assertScreen(List720Activity.class, opens(home.rootView.findViewById(R.id.iv_06)));
        assertScreen(VideoScenucSpotListActivity.class, opens(home.rootView.findViewById(R.id.iv_04)));
        assertScreen(ActivityUiDialog.class, opens(home.rootView.findViewById(R.id.iv_12)));
        assertScreen(GuideListActivity.class, opens(home.rootView.findViewById(R.id.daoLanTuBTN)));
        assertScreen(LoginActivity.class, opens(home.rootView.findViewById(R.id.iv_02)));
        PrefsHelper.getInstance().put("LoginKeys_alreadyLogin", true);
        click(home.rootView.findViewById(R.id.iv_02));
        assertEquals(R.id.rb_member2, main.rg_main.getCheckedRadioButtonId());

        View page1 = home.pageFragments.get(0).getView();
        Intent scenicList = opens(page1.findViewById(R.id.tv_home_scenicspot_list));
        assertScreen(WebViewActivity1.class, scenicList);
        assertTrue(scenicList.getStringExtra("url").endsWith("#/pages/scenic/sceniclist/sceniclist"));
        Intent toilets = opens(page1.findViewById(R.id.tv_01));
        assertScreen(MapActivity12.class, toilets);
        assertEquals(5, toilets.getIntExtra("tag", 0));
        assertScreen(MessageListActivity.class, opens(home.pageFragments.get(1).getView().findViewById(R.id.tv_08)));
    }

    @Test
    public void anEventsPhoneIsCalledOnceThePermissionIsGranted() {
        HomeFragment home = loaded();
        RecyclerView.ViewHolder row = home.rv_02.findViewHolderForAdapterPosition(0);
        Intent call = startedByClick(row.itemView.findViewById(R.id.tv_03));
        assertScreen(TransparentActivity2.class, call);
        assertEquals(home.eventList.get(0).getEphone(), call.getStringExtra("phoneNum"));

        TransparentActivity2 caller = launch(TransparentActivity2.class, call);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(caller).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        caller.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = startedBy(caller);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + home.eventList.get(0).getEphone(), dial.getDataString());
    }
}
