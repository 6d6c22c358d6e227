/*
 * Covers MainActivity's tabs and its process-wide state. `start` stores the area code and launches
 * through the package's launcher intent. `startedByClick` catches screens that fragments start
 * through the application context. The tests check paging and offline retry in the guide and
 * service fragments, and the login redirect of the mine tab. They also check the bottom buttons,
 * the double-back exit and how location fixes reach BaseApp's static fields.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import app.common.PrefsHelper;

import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.complain.ComplainListActivity;
import com.velviro.ybsjyxiongan.activity.complain.FeedBackActivity;
import com.velviro.ybsjyxiongan.activity.message.MessageListActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestCase {

    /** The app as its launcher starts it, once the area code is stored. */
    public static MainActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        // The area code has to be stored before launch, since the fragments read it when they load
        // their lists.
        areaCode();
        return launch(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The screen a click on the view starts through the application context. */
    public static Intent startedByClick(View view) {
        // Clearing the queue first means the intent returned is the one this click started, not
        // one left over from earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(view);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen started", next != null);
        return next;
    }

    @Test
    public void guideAndServiceTabsShowTheServersRegionsSpotsAndCameras() {
        MainActivity main = start();
        // The guide fragment is created on first selection, so the wait also covers its field
        // being null until then.
        click(main.rb_checked);
        await(() -> main.guideFragment != null && main.guideFragment.scenicSpotList.size() > 0);
        assertTrue(main.homeFragment.isHidden());
        assertEquals("正定县古塔", main.guideFragment.scenicSpotList.get(0).getScenicname());
        scrollToEnd(main.guideFragment.rv_01);
        // Ten spots on the first page plus two on the next make twelve.
        await(() -> main.guideFragment.scenicSpotList.size() == 12);
        // Row 0 of the flow types is not a region; the regions from BaseApp start at index 1.
        assertEquals(BaseApp.instance.regionList.get(0).getName(), main.guideFragment.flowTypeList.get(1).getTitle());

        // Every resume builds the region rows anew instead of adding them again.
        int rows = main.guideFragment.flowTypeList.size();
        main.guideFragment.onResume();
        assertEquals(rows, main.guideFragment.flowTypeList.size());

        click(main.findViewById(R.id.rb_member));
        await(() -> main.serviceFragment != null && main.serviceFragment.liveVideoList.size() > 0);
        assertTrue(main.guideFragment.isHidden());
        // Opening the service tab should leave area code 130123 in the preferences.
        assertEquals("130123", PrefsHelper.getInstance().get("LoginKeys_areacode", ""));
        assertEquals("正定县古城机位1", main.serviceFragment.liveVideoList.get(0).getName());
        scrollToEnd(main.serviceFragment.rv_01);
        // The camera list reaches twenty after one further page.
        await(() -> main.serviceFragment.liveVideoList.size() == 20);
    }

    @Test
    public void aPageAskedForOfflineIsLoadedOnceBackOnline() {
        MainActivity main = start();
        click(main.rb_checked);
        await(() -> main.guideFragment != null && main.guideFragment.scenicSpotList.size() > 0);
        // `offline` returns the network info that `online` needs to restore the connection.
        NetworkInfo network = offline();
        // This scroll's request fails while offline. The page must stay unloaded so that the
        // scroll after going back online fetches it and brings the list to twelve.
        scrollToEnd(main.guideFragment.rv_01);
        online(network);
        scrollToEnd(main.guideFragment.rv_01);
        await(() -> main.guideFragment.scenicSpotList.size() == 12);

        click(main.findViewById(R.id.rb_member));
        await(() -> main.serviceFragment != null && main.serviceFragment.liveVideoList.size() > 0);
        offline();
        scrollToEnd(main.serviceFragment.rv_01);
        online(network);
        scrollToEnd(main.serviceFragment.rv_01);
        await(() -> main.serviceFragment.liveVideoList.size() == 20);
    }

    @Test
    public void mineTabAsksForTheLogInAndReturnsToTheLastTab() {
        MainActivity main = start();
        click(main.findViewById(R.id.rb_member));
        // Without a login, the mine tab starts LoginActivity and the radio group falls back to the
        // tab checked before. No mine fragment is created.
        click(main.findViewById(R.id.rb_member2));
        assertEquals(LoginActivity.class.getName(), startedBy(main).getComponent().getClassName());
        assertEquals(R.id.rb_member, main.rg_main.getCheckedRadioButtonId());
        assertTrue(main.mineFragment == null);

        // Writing the login preferences directly stands in for a finished sign-in, so the next
        // click shows the mine fragment.
        PrefsHelper.getInstance().put("LoginKeys_alreadyLogin", true);
        PrefsHelper.getInstance().put("LoginKeys_login_name", "7");
        click(main.findViewById(R.id.rb_member2));
        assertTrue(main.mineFragment.isVisible() && main.serviceFragment.isHidden());
        // The header text is built from the stored login name, here 7.
        assertEquals("用户 7", main.mineFragment.tv_01.getText().toString());
        assertEquals(ComplainListActivity.class.getName(), startedByClick(main.mineFragment.getView().findViewById(R.id.rl_01)).getComponent().getClassName());
        assertEquals(FeedBackActivity.class.getName(), startedByClick(main.mineFragment.getView().findViewById(R.id.rl_02)).getComponent().getClassName());
        assertEquals(SetUpActivity.class.getName(), startedByClick(main.mineFragment.getView().findViewById(R.id.rl_03)).getComponent().getClassName());
    }

    @Test
    public void theThreeButtonsOpenMessagesAndTheTwoWebPagesAndBackTwiceLeaves() {
        MainActivity main = start();
        click(main.findViewById(R.id.rb_nearby));
        assertEquals(MessageListActivity.class.getName(), startedBy(main).getComponent().getClassName());
        click(main.findViewById(R.id.rb_shoppingcar));
        Intent web = startedBy(main);
        assertEquals(WebViewActivity1.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("#/pages/tousu/tousulist/tousulist"));
        click(main.findViewById(R.id.rb_area));
        assertTrue(startedBy(main).getStringExtra("url").endsWith("#/pages/cate/index"));

        // The first back press only shows the exit hint and does not finish.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        // Waiting 2.1 s lets the first press expire, so the next press again counts as a first
        // press. Only the press right after that one finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Runs out the pending exit timer so it does not carry into later tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void theLocationClientStoresTheFixInBaseApp() {
        // The position must be set before `start`, because the location client begins reporting as
        // soon as MainActivity launches.
        setPosition(38.1234, 114.5678);
        start();
        MainActivity main = (MainActivity) BaseApp.mainActivity;
        // The fix is stored in BaseApp's latitude and longitude and in
        // MainActivity.lastLatLonPoint.
        await(() -> BaseApp.latitude == 38.1234);
        assertEquals(114.5678, BaseApp.longitude, 0);
        assertEquals(38.1234, MainActivity.lastLatLonPoint.getLatitude(), 0);

        // A later MainActivity of the same process still gets fixes.
        main.onDestroy();
        // After the first activity is destroyed, a new position must still reach BaseApp through
        // the second launch.
        setPosition(38.2, 114.6);
        start();
        await(() -> BaseApp.latitude == 38.2);
    }
}
