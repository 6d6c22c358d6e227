/*
 * Binds WXInfoActivity's views for Butter Knife. The constructor finds iv_back, tv_01 and iv_01 in
 * the source view and stores them in the activity's fields. It also sends back-button clicks to
 * onViewClicked, dropping quick repeats. unbind undoes all of this and may run only once.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class WXInfoActivity_ViewBinding implements Unbinder {
  public WXInfoActivity target;

  /**
   * Kept only so unbind can take the click listener off the back button again.
   */
  public View ivBackView;

  @UiThread
  public WXInfoActivity_ViewBinding(final WXInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.iv_back = null;
    target.tv_01 = null;
    target.iv_01 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
