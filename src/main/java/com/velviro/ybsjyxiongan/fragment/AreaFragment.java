/*
 * Shows one web page in a WebView, with a progress bar and a title bar that the page fills in.
 * initView sets the address and calls initWebView. initWebView sets up the WebView and attaches
 * both clients before the single loadUrl. WebChromeClientImpl moves the progress bar and sets the
 * title, and it answers geolocation prompts through isPageOrigin. The fragment's pause, resume and
 * destroy callbacks are passed on to the WebView.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import app.common.Logger;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

public class AreaFragment extends BaseFragment {

    @BindView(R.id.wv_activity_web_view_webview)
    WebView mWbview;
    private WebSettings settings;
    /**
     * Address that is loaded once in initWebView, and the one isPageOrigin compares origins
     * against; later in-page navigation does not change it, because those URLs arrive in
     * parameters that hide this field.
     */
    private String url;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.view_01)
    View view_01;
    @BindView(R.id.iv_02)
    ImageView iv_02;
    @BindView(R.id.pb_activity_web_view_progressbar)
    ProgressBar pb_activity_web_view_progressbar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_area;
    }

    @Override
    public void initView() {

        url = "http://720.redian720.com/vrpano/vrpano39/";
        initWebView();
        iv_02.setVisibility(View.GONE);
    }

    private void initWebView() {
        settings = mWbview.getSettings();
        // 先载入JS代码
        // 必须放在loadUrl之前，不然不会生效
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // 设置为可以自适应屏幕这两个参数是相辅相成的
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        //不支持缩放
        settings.setSupportZoom(false);

        //允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mode constant exists only from API 21, hence the version check; compatibility
            // mode lets a secure page still load some insecure subresources.
            mWbview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWbview.setWebChromeClient(new WebChromeClientImpl());//封装进度
        mWbview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.logDebug("______shouldOverrideUrlLoading____" + url);
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                mWbview.loadUrl(url);
                // Returning true tells the WebView that this code has already handled the
                // navigation, so the default handling does not process it again.
                return true;
            }
        });
        //必须放在最后
        mWbview.loadUrl(url);
    }

    @Override
    public void loadData() {

    }

    /**
     * Compares scheme and host ignoring case, and port exactly; Uri.getPort gives -1 when no port
     * is written, so an origin with an explicit port does not match an address without one; a null
     * origin or address gives false.
     */
    private boolean isPageOrigin(String origin) {
        if (origin == null || url == null) {
            return false;
        }
        Uri pageUri = Uri.parse(url);
        Uri originUri = Uri.parse(origin);
        return pageUri.getScheme() != null && pageUri.getScheme().equalsIgnoreCase(originUri.getScheme())
                && pageUri.getHost() != null && pageUri.getHost().equalsIgnoreCase(originUri.getHost())
                && pageUri.getPort() == originUri.getPort();
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before the superclass teardown; nothing may touch mWbview after
        // this.
        mWbview.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        //页面pause的时候pause webview的时候也需要同步把声音关掉
        mWbview.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mWbview.onResume();
        super.onResume();
    }

    /**
     * 封装 进度
     */
    public class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (isPageOrigin(origin)) {
                callback.invoke(origin, true, true);
            } else {
                callback.invoke(origin, false, false);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100 and only 100 hides the bar, so a value such as 40 shows
            // the bar and sets it to 40.
            if (newProgress == 100) {
                pb_activity_web_view_progressbar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                // A bar hidden at 100 (GONE) or INVISIBLE is shown again here when a later
                // load starts.
                if (View.VISIBLE != pb_activity_web_view_progressbar.getVisibility()) {
                    pb_activity_web_view_progressbar.setVisibility(View.VISIBLE);
                }
                pb_activity_web_view_progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Puts each new page's title in the title bar, replacing the previous one.
            tv_title_text.setText(title);
        }
    }
}
