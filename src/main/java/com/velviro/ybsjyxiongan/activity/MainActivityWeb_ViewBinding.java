/*
 * Looks up the MainActivityWeb screen's views in a root view and stores them in the activity's
 * fields, including the ll_02 row. Taps on ll_02 go to the activity's onClick. unbind nulls those
 * fields, removes the listener and refuses to run a second time. The constructor needs the
 * inflated layout and runs on the UI thread.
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

public class MainActivityWeb_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  public MainActivityWeb target;

  /**
   * Same view object as target.ll_02, held here so unbind can still remove its listener after that
   * field is nulled.
   */
  public View viewLl02;

  @UiThread
  public MainActivityWeb_ViewBinding(final MainActivityWeb target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of the wrong type throws, and the quoted text names the field in the
    // error.
    target.mWbview = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_view_webview, "field 'mWbview'", WebView.class);
    target.pb_activity_web_view_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_activity_web_view_progressbar, "field 'pb_activity_web_view_progressbar'", ProgressBar.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.ll_activity_web_view_rootview = Utils.findRequiredViewAsType(source, R.id.ll_activity_web_view_rootview, "field 'll_activity_web_view_rootview'", LinearLayout.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    // ll_02 is both a field and a click source, so it is fetched once as a plain View for the
    // listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_02, "field 'll_02' and method 'onClick'");
    // castView throws if the view found under ll_02 is not a LinearLayout.
    target.ll_02 = Utils.castView(view, R.id.ll_02, "field 'll_02'", LinearLayout.class);
    viewLl02 = view;
    // The debouncing wrapper drops taps that arrive before the main thread re-enables it, so a
    // quick double tap calls onClick once.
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
    MainActivityWeb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbview = null;
    target.pb_activity_web_view_progressbar = null;
    target.tv_title_text = null;
    target.ll_activity_web_view_rootview = null;
    target.iv_01 = null;
    target.ll_01 = null;
    target.ll_02 = null;

    // The listener is removed through viewLl02 because the activity's own ll_02 field was just
    // nulled.
    viewLl02.setOnClickListener(null);
    viewLl02 = null;
  }
}
