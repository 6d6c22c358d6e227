/*
 * Hosts a web page in a WebView, starting from the "url" intent extra, with a loading bar, a page
 * title header and in-page back navigation. initViews stores the url and calls initWebView, which
 * sets up the settings, installs the two clients and loads the page. The WebViewClient keeps
 * navigation inside the view and sends baidumap links to another app, while WebViewChromeClient
 * drives the progress bar, the title and location prompts. The lifecycle overrides forward resume
 * and pause to the WebView and destroy it on exit.
 */
package com.velviro.ybsjyxiongan.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.Logger;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

public class WebViewActivity3 extends BaseActivity {
	@BindView(R.id.wv_activity_web_view_webview)
	public WebView mWbview;
	@BindView(R.id.pb_activity_web_view_progressbar)
	public ProgressBar pb_activity_web_view_progressbar;
	@BindView(R.id.iv_02)
	public ImageView iv_02;
	@BindView(R.id.view_01)
	public View view_01;

	public WebSettings settings;
	@BindView(R.id.ll_activity_web_view_rootview)
	public LinearLayout ll_activity_web_view_rootview;


	@BindView(R.id.tv_title_text)
	public TextView tv_title_text;

	public String url;

	@Override
	public int getLayoutId() {
		return R.layout.activity_web_view3;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		url = getIntent().getStringExtra("url");
		initWebView();
	}

	@Override
	public void initData() {

	}

	public final void initWebView() {
		settings = mWbview.getSettings();
		settings.setJavaScriptEnabled(true);
		//将图片调整到适合webView的大小
		settings.setUseWideViewPort(true);
		// Together with the wide viewport, zooms out so the whole page width fits the screen on
		// first load.
		settings.setLoadWithOverviewMode(true);
		settings.setDomStorageEnabled(true);

		settings.setSupportZoom(false);
		mWbview.setWebChromeClient(new WebViewChromeClient());
		mWbview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				// iv_02 and view_01 are shown only when the finished page is the starting url;
				// following a link hides them, and going back to the start shows them again.
				if (TextUtils.equals(getUrl(WebViewActivity3.this), url)) {
					iv_02.setVisibility(View.VISIBLE);
					view_01.setVisibility(View.VISIBLE);
				} else {
					iv_02.setVisibility(View.GONE);
					view_01.setVisibility(View.GONE);

				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Logger.logDebug(url);
				// Every branch returns true, so the WebView never loads a url by itself; ordinary
				// links are loaded into this same view by the loadUrl call below.
				try {
					//百度地图链接交给外部应用打开
					if (url.startsWith("baidumap")) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);
						return true;
					}
				} catch (Exception e) {
					e.printStackTrace();
					// If no app can open the link, the exception is swallowed and the click is
					// still consumed, so the page stays where it was.
					return true;
				}
				mWbview.loadUrl(url);
				return true;
			}
		});
		// Runs after both clients are set, so the first load already updates the progress bar, the
		// title and the icons.
		mWbview.loadUrl(url);

	}


	public class WebViewChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar is hidden; any lower value shows it again and sets its progress, so a
			// new navigation brings it back.
			if (newProgress == 100) {
				pb_activity_web_view_progressbar.setVisibility(View.GONE);
			} else {
				if (View.VISIBLE != pb_activity_web_view_progressbar.getVisibility()) {
					pb_activity_web_view_progressbar.setVisibility(View.VISIBLE);
				}
				pb_activity_web_view_progressbar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}

		//webView不支持定位的解决方法
		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
			// Asks the user on each request; the final false argument means the answer is not
			// remembered, so the origin is asked again next time. Cancelling the dialog counts as
			// a refusal.
			new AlertDialog.Builder(WebViewActivity3.this)
					.setMessage("是否允许 " + origin + " 获取您的位置信息？")
					.setPositiveButton("允许", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							callback.invoke(origin, true, false);
						}
					})
					.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							callback.invoke(origin, false, false);
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							callback.invoke(origin, false, false);
						}
					})
					.show();
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// The header always shows the title of the page now loaded.
			tv_title_text.setText(title);

		}
	}

	@Override
	public void onBackPressed() {
		// Back first walks the WebView's history and leaves the activity only when there is no
		// earlier page.
		if (mWbview.canGoBack()) {
			//网页回退
			mWbview.goBack();
		} else {
			super.onBackPressed();
		}
	}


	@OnClick({R.id.iv_back, R.id.view_01})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
			case R.id.view_01:
				finish();
				break;
			default:
		}
	}

	@Override
	public void onResume() {
		mWbview.onResume();

		super.onResume();


	}

	@Override
	public void onPause() {
		mWbview.onPause();
		super.onPause();

	}

	@Override
	public void onDestroy() {
		// The WebView is detached from its parent layout before being destroyed.
		ll_activity_web_view_rootview.removeView(mWbview);

		mWbview.destroy();
		super.onDestroy();
	}

	/**
	 * Static accessor the anonymous WebViewClient uses to read this activity's starting url.
	 */
	public static String getUrl(WebViewActivity3 webViewActivity3) {
		return webViewActivity3.url;
	}
}
