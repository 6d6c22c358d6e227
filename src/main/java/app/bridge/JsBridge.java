/*
 * Connects a WebView page to native Android screens and services. Methods marked
 * @JavascriptInterface are called from page script to open native activities or trigger actions on
 * the host activity. Results go back to the page by loading "javascript:" URLs into the host's
 * WebView on the UI thread: onLocationResult sends location results and callBackResult sends
 * everything else. Every value is placed inside a single-quoted string literal of the generated
 * script. The host must be a MainActivityWeb on every path that casts it (callbacks, getLocation
 * and several gotoDetial branches); any other activity throws ClassCastException there.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.common.DialogUtils;
import app.common.Logger;
import app.common.PrefsHelper;

import com.amap.api.location.AMapLocation;
import com.velviro.ybsjyxiongan.activity.MainActivityWeb;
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

public class JsBridge {

    /**
     * Host activity used to start screens and, after a cast, to reach the WebView and its helper
     * methods.
     */
    public Activity activity;

    public JsBridge(Activity mContext) {
        activity = mContext;
    }

    //获取地图定位结果的回调
    public void onLocationResult(AMapLocation location) {
        try {
            // The cast is inside the try, so a host of the wrong type is logged and ignored
            // instead of thrown to the caller.
            MainActivityWeb mainActivityWeb = (MainActivityWeb) activity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String log = "";
                    // On success the page gets code '200' plus latitude and longitude turned into
                    // text by concatenation, e.g. 39.9 becomes '39.9'.
                    if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        String latitude = location.getLatitude() + "";
                        String longitude = location.getLongitude() + "";
                        mainActivityWeb.mWbview.loadUrl("javascript:getApp().__proto__.$util.callBackGpsResult('200','成功','" + latitude + "','" + longitude + "');");
                        log = "定位成功，返回结果：" + latitude + "--------" + longitude;
                    } else {
                        //定位失败
                        String err = location.getErrorInfo();
                        if (!TextUtils.isEmpty(err)) {
                            // Only the text before the first space reaches the page: "Network
                            // error" becomes "Network". Text without a space is sent whole, and a
                            // null message is concatenated as the word null.
                            int end = err.indexOf(" ");
                            if (end >= 0) {
                                err = err.substring(0, end);
                            }
                        }
                        mainActivityWeb.mWbview.loadUrl("javascript:getApp().__proto__.$util.callBackGpsResult('0','" + err + "','','');");
                        // The log keeps the full error text, unlike the shortened text sent to the
                        // page.
                        log = "AmapErrorlocation Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo();
                    }
                    Logger.logDebug(log);
                }
            });
        } catch (Exception ex) {
            Logger.logDebug("getLocation  Exception " + ex.toString());
        }
    }

    /**
     * Sends code, msg, type and data, in that order, to the page's getAndroidData. The loadUrl
     * call is posted to the UI thread because WebView methods must run there, while interface
     * methods run on a background thread.
     */
    public void callBackResult(final String code, final String msg, final String type, final String data) {
        //执行完成后要回调到h5的方法名getAndroidData
        Logger.logDebug("JSInteface1 ______________  callBackResult");
        // This cast is not guarded, so a host of the wrong type throws here in the caller.
        MainActivityWeb mainActivityWeb = (MainActivityWeb) activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainActivityWeb.mWbview.loadUrl("javascript:getApp().__proto__.$util.getAndroidData('" + code + "'    ,  '" + msg + "','" + type + "','" + data + "');");
                Logger.logDebug("runOnUiThread ______________" + code + msg + type + data);
            }
        });
    }

    /**
     * Only starts the location request through the host; no result is returned from this call.
     */
    @JavascriptInterface
    public void getLocation() {
        Logger.logDebug("@JavascriptInterface--getLocation");
        ((MainActivityWeb) activity).onLocationPermissionRetry();
    }

    /**
     * The type picks the action. Detail screens get guid as the "guid" extra and the live video
     * list gets it as "sid". ImageFrom, SVGLINE and JumpApplet use guid as a value, and the other
     * actions ignore it. Unknown types do nothing, and a null type throws NullPointerException
     * from the String switch.
     */
    @JavascriptInterface
    public void gotoDetial(String type, String guid) {
        Logger.logDebug(type + "__gotoDetial_" + guid);
        switch (type) {
            case "SCENIC"://景区详情
                activity.startActivity(new Intent(activity, ScenicSpotDetailsActivity4.class).putExtra("guid", guid));
                break;
            case "HOTEL"://酒店详情
                activity.startActivity(new Intent(activity, HotelDetailsActivity.class).putExtra("guid", guid));
                break;
            case "LINE"://一日游、路线详情
                activity.startActivity(new Intent(activity, RouteDetailsActivity.class).putExtra("guid", guid));
                break;
            case "YULE"://娱乐详情
                activity.startActivity(new Intent(activity, AmuseDetailsActivity.class).putExtra("guid", guid));
                break;
            case "HUODONG"://活动详情
                activity.startActivity(new Intent(activity, ActivityDetailsActivity.class).putExtra("guid", guid));
                break;
            case "GONGLUE"://出行攻略详情
                activity.startActivity(new Intent(activity, MethodDetailsActivity.class).putExtra("guid", guid));
                break;
            case "LIVEVIDEO"://直播
                activity.startActivity(new Intent(activity, VideoScenucSpotListActivity.class).putExtra("sid", guid));
                break;
            case "ROBOT"://AI机器人
                activity.startActivity(new Intent(activity, ActivityUiDialog.class));
                break;
            case "WxUserInfo":
                ((MainActivityWeb) activity).sendWxAuthRequest();
                break;
            case "DEVICEID"://激光推送设备码
                // Success is reported only when the stored flag is true and the stored device id
                // is non-empty. Otherwise the page gets code "-1" with data "-1".
                boolean alreadySetAliasAndTags = PrefsHelper.getInstance().get("LoginKeys_alreadySetAliasAndTags", false);
                String deviceId = PrefsHelper.getInstance().get("LoginKeys_DeviceId", "");
                if (alreadySetAliasAndTags && !TextUtils.isEmpty(deviceId))
                    callBackResult("200", "成功", "DEVICEID", deviceId);
                else callBackResult("-1", "失败", "DEVICEID", "-1");
                break;
            case "VERSIONCHECK"://检查版本
                ((MainActivityWeb) activity).checkVersion(1);
                break;
            case "QRCODE"://开启摄像头扫码
                ((MainActivityWeb) activity).openScanner();
                break;
            case "ImageFrom"://拍照还是图库
                // The mode is stored in a static field before the permission recheck, so it is
                // already set however the recheck continues.
                MainActivityWeb.pickMode = guid;
                ((MainActivityWeb) activity).recheckCameraPermission();
                break;
            case "SVGLINE"://svg
                // Only stores the URL in a static field; nothing is opened here.
                MainActivityWeb.pendingUrl = guid;
                break;
            case "JumpApplet"://跳转小程序
                ((MainActivityWeb) activity).launchMiniProgram(guid);
                break;
            case "GetVersionInfo"://获取版本号
                String versionName = DialogUtils.getVersionName(activity);
                // Answers at once through callBackResult, with the version name as the data
                // argument.
                callBackResult("200", "操作成功", "GetVersionInfo", versionName);
                break;
        }
    }

    /**
     * Only three keys open list screens, and each passes value as the "areacode" extra.
     */
    @JavascriptInterface
    public void gotoListView(String key, String value) {
        // A null key throws NullPointerException, and unknown keys are ignored.
        switch (key) {
            case "HUODONG":
                activity.startActivity(new Intent(activity, ActivityListActivity.class).putExtra("areacode", value));
                break;
            case "LINE":
                activity.startActivity(new Intent(activity, ListRouteActivity.class).putExtra("areacode", value));
                break;
            case "HOTEL":
                activity.startActivity(new Intent(activity, HotelListActivity.class).putExtra("areacode", value));
                break;
        }
    }
}
