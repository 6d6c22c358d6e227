/*
 * Binds WebViewActivity2's WebView, progress bar, title text and root layout, raising an error if
 * any id is missing. Clicks on iv_back and view_01 go to the activity's single onClick, with quick
 * repeat clicks dropped. The two clicked views are held only so unbind can remove their listeners.
 * unbind must run once: it nulls the fields, removes both listeners, and throws on a repeat call.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class WebViewActivity2_ViewBinding implements Unbinder {
  public WebViewActivity2 target;

  public View ivBackView;

  public View view01View;

  @UiThread
  public WebViewActivity2_ViewBinding(final WebViewActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it to the given class, so a view of
    // another type in the layout fails here rather than later.
    target.mWbview = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_view_webview, "field 'mWbview'", WebView.class);
    target.pb_activity_web_view_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_activity_web_view_progressbar, "field 'pb_activity_web_view_progressbar'", ProgressBar.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.ll_activity_web_view_rootview = Utils.findRequiredViewAsType(source, R.id.ll_activity_web_view_rootview, "field 'll_activity_web_view_rootview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_01, "method 'onClick'");
    view01View = view;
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
    WebViewActivity2 target = this.target;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    // target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.mWbview = null;
    target.pb_activity_web_view_progressbar = null;
    target.tv_title_text = null;
    target.ll_activity_web_view_rootview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    view01View.setOnClickListener(null);
    view01View = null;
  }
}
