/*
 * Looks up the MainActivityWeb2 screen's views in a root view, stores them in the activity's
 * fields, and sends taps on the back image to the activity's onClick. unbind reverses this. The
 * constructor needs the inflated layout on the UI thread, and unbind works only once for each
 * binding.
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

public class MainActivityWeb2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is caught.
   */
  public MainActivityWeb2 target;

  /**
   * The back image is kept only here, not on the activity, so unbind can still remove its click
   * listener.
   */
  public View viewIvBack;

  @UiThread
  public MainActivityWeb2_ViewBinding(final MainActivityWeb2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.mWbview = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_view_webview, "field 'mWbview'", WebView.class);
    target.pb_activity_web_view_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_activity_web_view_progressbar, "field 'pb_activity_web_view_progressbar'", ProgressBar.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.ll_activity_web_view_rootview = Utils.findRequiredViewAsType(source, R.id.ll_activity_web_view_rootview, "field 'll_activity_web_view_rootview'", LinearLayout.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing wrapper ignores further taps until the main thread has re-enabled it after
    // the current one, so a fast double tap runs onClick once.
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
    MainActivityWeb2 target = this.target;
    // Throwing here, instead of returning, keeps a double unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbview = null;
    target.pb_activity_web_view_progressbar = null;
    target.tv_title_text = null;
    target.ll_activity_web_view_rootview = null;
    target.iv_01 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
