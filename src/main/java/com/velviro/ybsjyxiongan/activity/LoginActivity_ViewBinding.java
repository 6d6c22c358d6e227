/*
 * Connects LoginActivity's four view fields and its click handler to views in a layout, and undoes
 * that in unbind. The constructor looks up each view by id, assigns it to the activity, and routes
 * clicks on iv_01 and bt_01 through debouncing listeners to onViewClicked. Both clickable views
 * are kept so unbind can detach their listeners. unbind nulls every reference and throws if called
 * twice.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View view_iv_01;

  public View view_bt_01;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
    target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
    view_iv_01 = view;
    // A debouncing listener drops a tap that arrives before the previous one has been handled, so
    // one press triggers one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.et_02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et_02'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    view_bt_01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: because it is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_01 = null;
    target.iv_01 = null;
    target.tv_02 = null;
    target.et_02 = null;

    view_iv_01.setOnClickListener(null);
    view_iv_01 = null;
    view_bt_01.setOnClickListener(null);
    view_bt_01 = null;
  }
}
