/*
 * Tests MainActivityWeb, the web-view shell, through the JavaScript interface it registers under
 * the name "android". `open` launches the shell from its launcher entry and keeps both the
 * activity and that bridge object. `page` reads the last URL loaded into the web view, which is
 * how the shell's answers to the page are checked. `assertOpens` checks the screen and,
 * optionally, one string extra of the next started intent. The tests cover bridge routing by type,
 * results from scan and camera, location permission handling, pushed notification pages and the
 * robot question screen.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.bridge.JsBridge;
import app.bridge.LocationManager;

import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.Robot.ActivityUiDialog;
import com.velviro.ybsjyxiongan.activity.activity.ActivityDetailsActivity;
import com.velviro.ybsjyxiongan.activity.activity.ActivityListActivity;
import com.velviro.ybsjyxiongan.activity.amuse.AmuseDetailsActivity;
import com.velviro.ybsjyxiongan.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjyxiongan.activity.hotel.HotelListActivity;
import com.velviro.ybsjyxiongan.activity.method.MethodDetailsActivity;
import com.velviro.ybsjyxiongan.activity.route.ListRouteActivity;
import com.velviro.ybsjyxiongan.activity.route.RouteDetailsActivity;
import com.velviro.ybsjyxiongan.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjyxiongan.activity.scenic.VideoScenucSpotListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class MainActivityWebTest extends AppTestCase {

    /**
     * Both are set by `open` and replaced in each test that calls it.
     */
    MainActivityWeb web;
    JsBridge bridge;

    void open() {
        web = launch(MainActivityWeb.class, launcherIntent("MainActivityWeb"));
        // The bridge object is the one the web view exposes to the page as `android`, so calling
        // it here acts like a call from the page.
        bridge = (JsBridge) shadowOf(web.mWbview).getJavascriptInterface("android");
    }

    String page() {
        // Answers to the page are sent as javascript: URLs, so the last loaded URL holds the
        // latest reply.
        return shadowOf(web.mWbview).getLastLoadedUrl();
    }

    void assertOpens(Class<?> screen, String extra, String value) {
        Intent intent = startedBy(web);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null extra name checks only the target class, for screens started without a checked
        // extra.
        if (extra != null) {
            assertEquals(value, intent.getStringExtra(extra));
        }
    }

    @Test
    public void theBridgeOpensEachScreenByTypeAndAnswersThePage() {
        open();
        // The shell registers itself in BaseApp and in the bridge, which starts screens through
        // that activity.
        assertSame(web, BaseApp.mainActivityWeb);
        assertSame(web, bridge.activity);
        assertEquals(MainActivityWeb.HOME_URL, page());

        bridge.gotoDetial("SCENIC", "sc001");
        assertOpens(ScenicSpotDetailsActivity4.class, "guid", "sc001");
        bridge.gotoDetial("HOTEL", "ht001");
        assertOpens(HotelDetailsActivity.class, "guid", "ht001");
        bridge.gotoDetial("LINE", "ln001");
        assertOpens(RouteDetailsActivity.class, "guid", "ln001");
        bridge.gotoDetial("YULE", "am001");
        assertOpens(AmuseDetailsActivity.class, "guid", "am001");
        bridge.gotoDetial("HUODONG", "ev001");
        assertOpens(ActivityDetailsActivity.class, "guid", "ev001");
        bridge.gotoDetial("GONGLUE", "md001");
        assertOpens(MethodDetailsActivity.class, "guid", "md001");
        bridge.gotoDetial("LIVEVIDEO", "ls1");
        // Live video passes its id as "sid", not "guid" like the detail screens above.
        assertOpens(VideoScenucSpotListActivity.class, "sid", "ls1");
        bridge.gotoDetial("ROBOT", "");
        assertOpens(ActivityUiDialog.class, null, null);

        bridge.gotoListView("HUODONG", "130123");
        assertOpens(ActivityListActivity.class, null, null);
        bridge.gotoListView("LINE", "130123");
        assertOpens(ListRouteActivity.class, "areacode", "130123");
        bridge.gotoListView("HOTEL", "130185");
        assertOpens(HotelListActivity.class, "areacode", "130185");

        // SVGLINE starts no screen; the path is only kept in MainActivityWeb.pendingUrl.
        bridge.gotoDetial("SVGLINE", "upload/svg/line1.svg");
        assertEquals("upload/svg/line1.svg", MainActivityWeb.pendingUrl);

        bridge.gotoDetial("WxUserInfo", "");
        // With the required app not installed, this type only shows the install prompt.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        bridge.gotoDetial("QRCODE", "");
        Intent scan = startedBy(web);
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The scan result is fed back as the activity result. The shell then calls back into the
        // page with the type and the scanned text as the last two arguments.
        shadowOf(web).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "ticket-7"));
        assertTrue(page().endsWith("'QRCODE','ticket-7');"));

        // The camera permission is granted first so that ImageFrom with "1" starts CameraActivity
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        bridge.gotoDetial("ImageFrom", "1");
        Intent camera = startedBy(web);
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/ybsjy/1.jpeg")));
        assertTrue(page().endsWith("'ImageFrom','file:///sdcard/ybsjy/1.jpeg');"));
    }

    @Test
    public void thePagesLocationComesFromTheLocationClientAndIsAskedForAgainAfterADenial() {
        // Clearing the singleton makes the shell create a fresh location manager in this test.
        LocationManager.instance = null;
        open();
        // With the rationale flag set, the first getLocation only requests the fine-location
        // permission.
        shadowOf(web.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        bridge.getLocation();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);

        // Once the permission is granted, the next call gets the fix from the location client. It
        // answers the page through callBackGpsResult with code 200 and the coordinates as strings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setPosition(38.3, 114.7);
        bridge.getLocation();
        await(() -> page().contains("callBackGpsResult"));
        assertEquals("javascript:getApp().__proto__.$util.callBackGpsResult('200','成功','38.3','114.7');", page());
    }

    @Test
    public void anInterruptedLocationRequestLeavesTheShellOnItsPage() {
        open();
        bridge.getLocation();
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The dialog was interrupted: Android answers with no permissions and no results.
        web.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        // Empty permission and result arrays are neither a grant nor a denial, so the shell keeps
        // its home page.
        assertEquals(MainActivityWeb.HOME_URL, page());
    }

    @Test
    public void theShellStartsFromItsLauncherEntryLoadsAPushedPageAndAnswersTheBridge() {
        open();
        // The notification extra is JSON whose url field is a relative page. The shell loads it
        // after the #/ of its web app's index.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"url\":\"pages/news/detail?id=3\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        await(() -> page().endsWith("pages/news/detail?id=3"));
        assertEquals("https://app.xawl.gov.cn/xiongan/index.html/#/pages/news/detail?id=3", page());
        bridge.gotoDetial("GetVersionInfo", "");
        // The version reply is expected to start with code 200 and end with the version 1.0.
        assertTrue(page(), page().contains("getAndroidData('200'") && page().endsWith("'GetVersionInfo','1.0');"));
    }

    @Test
    public void theRobotScreenListsTheQuestionsAsked() {
        ActivityUiDialog robot = launch(ActivityUiDialog.class);
        // An empty question gives a hint and adds nothing. A typed question becomes the first list
        // item and clears the input.
        click(robot.findViewById(R.id.bt_01));
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        robot.et_01.setText("门票多少钱");
        click(robot.findViewById(R.id.bt_01));
        assertEquals(1, robot.items.size());
        assertEquals("门票多少钱", robot.items.get(0).getStr1());
        assertEquals("", robot.et_01.getText().toString());
        click(robot.findViewById(R.id.iv_back));
        assertTrue(robot.isFinishing());
    }
}
