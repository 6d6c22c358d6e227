/*
 * Shows the web page named by the intent extra "url" in a WebView with JavaScript and DOM storage
 * on. It works like WebViewActivity1 but has no cache wipe and no special link handling.
 * setupWebView installs a ChromeClient for progress, title and location prompts, and a
 * WebViewClient that loads every link in place. The hardware back key steps through page history,
 * while both header buttons close the activity at once.
 */
package com.velviro.ybsjyxiongan.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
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

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

public class WebViewActivity2 extends BaseActivity {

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
        setupWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view2;
    }


    public final void setupWebView() {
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

            // Each link is loaded into this same WebView, and returning true stops the system from
            // also handling it. No link leaves the page for another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWbview.loadUrl(url);
                return true;
            }
        });
        mWbview.loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only then lets the activity finish.
        if (mWbview.canGoBack()) {// 表示按返回键
            mWbview.goBack(); // 后退
            return;
        }
        super.onBackPressed();// 结束当前 activity
    }

    @OnClick({R.id.iv_back,R.id.view_01})
    public void onClick(View view) {
        // Unlike the hardware back key, iv_back does not step back through history; both buttons
        // finish straight away.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_01:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from the root layout and destroyed before the activity's own
        // onDestroy runs.
        ll_activity_web_view_rootview.removeView(mWbview);
        mWbview.destroy();
        super.onDestroy();

    }

    /**
     * 暂停
     *
     */
    @Override
    public void onPause() {
        // Pauses the WebView together with the activity; onResume resumes it.
        mWbview.onPause();
        super.onPause();
    }

    /**
     * 重新开始
     *
     */
    @Override
    public void onResume() {
        mWbview.onResume();
        super.onResume();
    }


    public class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. A lower value shows it again if hidden and updates it, so 40
            // makes the bar visible at 40.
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
            // Answers a location request with a dialog that shows only the origin and can't be
            // dismissed without a choice. OK allows and Cancel refuses, and false as the last
            // argument keeps the answer from being remembered.
            new AlertDialog.Builder(WebViewActivity2.this)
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
            // The header shows the page's title each time one arrives.
            tv_title_text.setText(title);

        }
    }


}
