/*
 * Shows the web page named by the intent extra "url" in a WebView with JavaScript and DOM storage
 * on, and answers page location requests with an OK/Cancel dialog. initViews reads the address and
 * calls setupWebView, which may first wipe cached web data, then installs both clients and loads
 * the page. The WebViewClient sends map-app and tel: links out of the WebView and loads all other
 * links in place. ChromeClient drives the progress bar, the title text and the location prompt.
 * Back, from the hardware key or iv_back, steps through the WebView history before it closes the
 * activity.
 */
package com.velviro.ybsjyxiongan.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.ActivityNavigator;
import app.common.Logger;
import app.common.PrefsHelper;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * 有定位功能的webview
 */
public class WebViewActivity1 extends BaseActivity {

    @BindView(R.id.ll_activity_web_view_rootview)
    public LinearLayout ll_activity_web_view_rootview;
    @BindView(R.id.wv_activity_web_view_webview)
    public WebView mWbview;
    @BindView(R.id.pb_activity_web_view_progressbar)
    public ProgressBar pb_activity_web_view_progressbar;
    @BindView(R.id.tv_title_text)
    public TextView tv_title_text;

    public String url;
    public WebSettings webSettings;


    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        Logger.logDebug(url);

        setupWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view1;
    }

    @SuppressLint("JavascriptInterface")
    public final void setupWebView() {


        // The wipe runs only when the stored flag is exactly "YES". Any other value, or none,
        // keeps the cache, form data, history and both database files.
        String cleanWebCache = PrefsHelper.getInstance().get("LoginKeys_CleanWebCache", "");
        Logger.logDebug("cleanWebCache"+cleanWebCache);
        if (!TextUtils.isEmpty(cleanWebCache)&&TextUtils.equals(cleanWebCache,"YES")){
            mWbview.clearCache(true);
            mWbview.clearFormData();
            mWbview.clearHistory();
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        }

        webSettings = mWbview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //打开页面时， 自适应屏幕
        webSettings.setLoadWithOverviewMode(true); //自动缩放，最大视图大小
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage
        webSettings.setSupportZoom(false);

        mWbview.setWebChromeClient(new ChromeClient());
        mWbview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Every branch returns true, so the WebView never follows a link by itself. Each link
            // is handed to another app, dialled, dropped after an exception, or loaded again
            // through loadUrl.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.logDebug(url);
                try {
                    // If no app handles the map intent, startActivity throws. The catch then keeps
                    // the current page in the WebView.
                    if (url.startsWith("androidamap")) {
                        // 如果高德地图没有安装会进入异常
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("tel:")) {
                        // Everything after the first colon is taken as the number. For "tel:12345"
                        // the colon is at index 3, so the substring starts at 4 and gives "12345".
                        String phone = url.substring(url.indexOf(":") + 1);
                        ActivityNavigator.callPhone(phone);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                mWbview.loadUrl(url);
                return true;
            }
        });
        mWbview.loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first. Only when there is no earlier page does the normal
        // back handling finish the activity.
        if (mWbview.canGoBack()) {// 表示按返回键
            mWbview.goBack(); // 后退
            return;
        }
        super.onBackPressed();// 结束当前 activity
    }

    @OnClick({R.id.iv_back, R.id.view_01})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (mWbview.canGoBack()) {// 表示按返回键
                    mWbview.goBack(); // 后退
                    return;
                }
                finish();
                break;
            // view_01 closes at once, skipping the history that iv_back steps through.
            case R.id.view_01:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is taken out of its parent layout before destroy is called on it.
        ll_activity_web_view_rootview.removeView(mWbview);
        mWbview.destroy();
        super.onDestroy();

    }

    /**
     * 暂停
     */
    @Override
    public void onPause() {
        // Pauses the WebView together with the activity; onResume below resumes it.
        mWbview.onPause();
        super.onPause();
    }

    /**
     * 重新开始
     */
    @Override
    public void onResume() {
        mWbview.onResume();
        super.onResume();
    }


    public class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again if hidden and sets its
            // progress, so a new load after a finished one brings the bar back.
            if (newProgress == 100) {
                pb_activity_web_view_progressbar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (View.VISIBLE != pb_activity_web_view_progressbar.getVisibility()) {//开始加载网页时显示进度条
                    pb_activity_web_view_progressbar.setVisibility(View.VISIBLE);
                }
                pb_activity_web_view_progressbar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);

        }

        // 配置权限
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            // The dialog shows only the requesting origin and can't be dismissed without a choice.
            // OK grants and Cancel denies, and the false third argument keeps the answer from
            // being remembered for later requests.
            new AlertDialog.Builder(WebViewActivity1.this)
                    .setMessage(origin)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The header text is replaced by the page's own title each time one arrives.
            tv_title_text.setText(title);
        }
    }

}
