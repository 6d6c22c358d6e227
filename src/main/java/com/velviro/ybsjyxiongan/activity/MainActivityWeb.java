/*
 * Hosts the H5 app. initViews sets up the WebView, publishes this activity in
 * BaseApp.mainActivityWeb and exposes JsBridge to the page, and initData then loads the start
 * page. The public methods here are the native actions the page asks for: location, WeChat login
 * and mini programs, version check, scanning and camera. Their answers go back to the page through
 * jsBridge.callBackResult or onLocationResult, and scan and picture results arrive through
 * onActivityResult and onSelectResult. onDestroy undoes the shared registrations before it
 * destroys the WebView.
 */
package com.velviro.ybsjyxiongan.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.bridge.JsBridge;
import app.bridge.LocationManager;
import app.bridge.PermissionManager;
import app.common.DialogUtils;
import app.common.ResultHelper;
import app.common.ToastUtils;

import com.amap.api.location.AMapLocation;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

import java.util.List;

/**
 * 网页版主界面: the H5 app in a WebView, with JsBridge as its "android" interface.
 */
public class MainActivityWeb extends BaseActivity {

    /**
     * Loaded when the launching intent carries no "url" extra.
     */
    public static final String HOME_URL = "https://app.xawl.gov.cn/xiongan/index.html";
    /**
     * Request code that onActivityResult matches to recognise the scanner's answer, so it must
     * differ from other request codes this activity uses, such as ResultHelper.CAMERA_REQUEST.
     */
    public static final int SCAN_REQUEST = 105;

    /** 拍照还是图库, set by the page before it asks for a picture. */
    public static String pickMode;
    /** The SVG overlay path CameraActivity draws over the preview. */
    public static String pendingUrl;

    public WebView mWbview;
    public ProgressBar pb_activity_web_view_progressbar;
    public TextView tv_title_text;
    public LinearLayout ll_activity_web_view_rootview;
    public ImageView iv_01;
    public LinearLayout ll_01;
    public LinearLayout ll_02;

    /**
     * Created in initViews and exposed to the page, and also the route for every answer this
     * activity sends back.
     */
    public JsBridge jsBridge;
    /**
     * WeChat API handle created in initViews; both the login and the mini-program requests go
     * through it.
     */
    public IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_web;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Static reference through which other code reaches the live page. onDestroy clears it
        // only if it still points here.
        BaseApp.mainActivityWeb = this;
        jsBridge = new JsBridge(this);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        WebSettings settings = mWbview.getSettings();
        // JavaScript and DOM storage let the H5 app run and keep its local data. A wide viewport
        // with overview mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The page reaches JsBridge as the global object window.android.
        mWbview.addJavascriptInterface(jsBridge, "android");
        mWbview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar disappears at 100 and reappears as soon as a new load reports less; a
                // report of 30, for example, shows it at 30%.
                pb_activity_web_view_progressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                pb_activity_web_view_progressbar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tv_title_text.setText(title);
            }
        });
        mWbview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The start picture covers the page until it has loaded.
                iv_01.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed main document shows the error layout ll_01. A failed image or
                // script inside the page is ignored.
                if (request.isForMainFrame()) {
                    ll_01.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // Started with a url extra, the activity loads that page; started without one, it loads
        // HOME_URL.
        mWbview.loadUrl(url != null ? url : HOME_URL);
    }

    /**
     * ll_02: load the page again after a failed load.
     */
    public void onClick(View view) {
        // Hides the error layout before reloading; if the reload fails again, onReceivedError
        // shows it anew.
        ll_01.setVisibility(View.GONE);
        mWbview.reload();
    }

    /**
     * The page's getLocation: one fix from the shared client once location may be used.
     */
    public void onLocationPermissionRetry() {
        // Location starts only after the permission is granted. The callback is registered under
        // the key that onDestroy removes.
        PermissionManager.getInstance().requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION,
                new PermissionManager.PermissionCallback() {
                    @Override
                    public void onPermissionGranted(String permission) {
                        LocationManager.getInstance().addCallback("MainActivityWeb", new LocationManager.LocationCallback() {
                            @Override
                            public void onLocationChanged(AMapLocation amapLocation) {
                                jsBridge.onLocationResult(amapLocation);
                            }
                        });
                        LocationManager.getInstance().startLocation();
                    }

                    @Override
                    public void onPermissionDenied(String permission) {
                    }
                });
    }

    /**
     * 微信登录: the request goes to the WeChat app; without it the user is told so.
     */
    public void sendWxAuthRequest() {
        // Without the WeChat app installed, no request is sent and the user only sees a toast.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for the user-info grant, and the state value "wx_login" travels with the
        // request to tag it.
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        wxApi.sendReq(req);
    }

    public void launchMiniProgram(String userName) {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // Opens the released build of the mini program named by userName, not a trial or
        // development build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    /**
     * The app knows no newer version than its own, so the page gets the installed one.
     */
    public void checkVersion(int type) {
        // Answers in the bridge's callback format: code "200", a message, the tag "VERSIONCHECK"
        // and the installed version name as data.
        jsBridge.callBackResult("200", "已是最新版本", "VERSIONCHECK", DialogUtils.getVersionName(this));
    }

    /**
     * 扫码: a barcode scanner app answers the scan intent; the result goes back to the page.
     */
    public void openScanner() {
        try {
            // The implicit scan intent needs another installed app to handle it. When none does,
            // the exception becomes a toast instead of a crash.
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), SCAN_REQUEST);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到扫码程序");
        }
    }

    /**
     * 拍照: CameraActivity takes or picks the picture once the camera may be used.
     */
    public void recheckCameraPermission() {
        PermissionManager.getInstance().requestPermission(this, Manifest.permission.CAMERA,
                new PermissionManager.PermissionCallback() {
                    @Override
                    public void onPermissionGranted(String permission) {
                        // Launched only after CAMERA is granted, with ResultHelper's camera
                        // request code.
                        startActivityForResult(new Intent(MainActivityWeb.this, CameraActivity.class), ResultHelper.CAMERA_REQUEST);
                    }

                    @Override
                    public void onPermissionDenied(String permission) {
                    }
                });
    }

    @Override
    public void onSelectResult(String tag, List<String> paths) {
        // Tells the page which source the picture came from by sending the tag under "ImageFrom".
        jsBridge.callBackResult("200", "成功", "ImageFrom", tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first. A scan is then handled only when it succeeded
        // and returned data, and its text is sent under "QRCODE".
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST && resultCode == RESULT_OK && data != null) {
            jsBridge.callBackResult("200", "成功", "QRCODE", data.getStringExtra("SCAN_RESULT"));
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; the activity closes only at the first page.
        if (mWbview.canGoBack()) {
            mWbview.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The check keeps a newer MainActivityWeb that has already registered from being cleared
        // when an older one is destroyed.
        if (BaseApp.mainActivityWeb == this) {
            BaseApp.mainActivityWeb = null;
        }
        LocationManager.getInstance().removeCallback("MainActivityWeb");
        // The WebView is detached from its parent before destroy(), so the layout no longer holds
        // a destroyed view.
        ll_activity_web_view_rootview.removeView(mWbview);
        mWbview.destroy();
        super.onDestroy();
    }
}
