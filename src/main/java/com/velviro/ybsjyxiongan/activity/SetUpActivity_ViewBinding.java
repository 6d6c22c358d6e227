/*
 * Binds SetUpActivity: ll_01 is stored in the activity's field and also made clickable, while
 * iv_back, ll_02 and ll_03 only get click listeners. All four route to onViewClicked, which
 * switches on the view id. unbind() clears the field and removes each listener.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  public SetUpActivity target;

  public View clearCacheView;
  public View backIconView;
  public View aboutLayoutView;
  public View supportLayoutView;

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it serves both the listener and, after castView checks
    // its class, the typed field.
    view = Utils.findRequiredView(source, R.id.ll_01, "field 'll_01' and method 'onViewClicked'");
    target.ll_01 = Utils.castView(view, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    clearCacheView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_03, "method 'onViewClicked'");
    supportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    // Guards against a second unbind(); target is nulled before the fields so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_01 = null;

    // Each stored view has its listener removed, since every listener closes over target.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    supportLayoutView.setOnClickListener(null);
    supportLayoutView = null;
  }
}
