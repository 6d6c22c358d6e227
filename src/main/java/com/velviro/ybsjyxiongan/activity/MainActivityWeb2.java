/*
 * Shows the page named by the "url" extra in a WebView, with a progress bar and the page title in
 * the header, and hides a start picture once loading finishes. Both the back icon and the system
 * back walk the page history before closing.
 */
package com.velviro.ybsjyxiongan.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * A web page given by the "url" extra, with a back button.
 */
public class MainActivityWeb2 extends BaseActivity {

    public WebView mWbview;
    public ProgressBar pb_activity_web_view_progressbar;
    public TextView tv_title_text;
    public LinearLayout ll_activity_web_view_rootview;
    public ImageView iv_01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_web2;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(Bundle savedInstanceState) {
        // JavaScript and DOM storage are switched on for the pages it opens; unlike
        // MainActivityWeb, no bridge object is exposed.
        mWbview.getSettings().setJavaScriptEnabled(true);
        mWbview.getSettings().setDomStorageEnabled(true);
        mWbview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                iv_01.setVisibility(View.GONE);
            }
        });
        mWbview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 percent and shows for any lower value.
                pb_activity_web_view_progressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                pb_activity_web_view_progressbar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tv_title_text.setText(title);
            }
        });
    }

    @Override
    public void initData() {
        mWbview.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * iv_back: a page back, or the screen closes.
     */
    public void onClick(View view) {
        // Routed through onBackPressed, so the icon and the system key behave the same.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mWbview.canGoBack()) {
            mWbview.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Detached from its parent before destroy(), as MainActivityWeb does.
        ll_activity_web_view_rootview.removeView(mWbview);
        mWbview.destroy();
        super.onDestroy();
    }
}
