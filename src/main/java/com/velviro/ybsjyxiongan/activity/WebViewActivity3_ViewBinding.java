/*
 * Binds WebViewActivity3's WebView, progress bar, title text, root layout and iv_02 fields to
 * views in its layout, and routes clicks on view_01 and iv_back to onClick through debouncing
 * listeners. The constructor must run before the activity touches those fields. unbind sets each
 * field back to null and removes both listeners, after which the activity can no longer use them.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class WebViewActivity3_ViewBinding implements Unbinder {
  public WebViewActivity3 target;

  public View viewView01;

  public View viewIvBack;

  @UiThread
  public WebViewActivity3_ViewBinding(final WebViewActivity3 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time instead of later.
    target.mWbview = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_view_webview, "field 'mWbview'", WebView.class);
    target.pb_activity_web_view_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_activity_web_view_progressbar, "field 'pb_activity_web_view_progressbar'", ProgressBar.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.ll_activity_web_view_rootview = Utils.findRequiredViewAsType(source, R.id.ll_activity_web_view_rootview, "field 'll_activity_web_view_rootview'", LinearLayout.class);
    target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
    // view_01 is both a field and a click target, so it is stored on the activity and also kept
    // here so its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.view_01, "field 'view_01' and method 'onClick'");
    target.view_01 = view;
    viewView01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back has no field on the activity; it is kept only here so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws because target is already null.
    WebViewActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbview = null;
    target.pb_activity_web_view_progressbar = null;
    target.tv_title_text = null;
    target.ll_activity_web_view_rootview = null;
    target.iv_02 = null;
    target.view_01 = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewView01.setOnClickListener(null);
    viewView01 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
