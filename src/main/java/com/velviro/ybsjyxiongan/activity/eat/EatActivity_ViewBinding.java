/*
 * Binds EatActivity's views. The constructor looks up rv_02, swipe_01 and rv_01 by id into the
 * activity's fields, and routes clicks on iv_back and tv_02 to the single onViewClicked, which
 * tells them apart by view id. unbind nulls the view fields, removes both click listeners and
 * drops the target; calling it twice throws IllegalStateException because target is already null.
 */
package com.velviro.ybsjyxiongan.activity.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class EatActivity_ViewBinding implements Unbinder {
  public EatActivity target;

  public View ivBackView;

  /**
   * Kept so unbind can detach the listener set on tv_02.
   */
  public View tv02View;

  @UiThread
  public EatActivity_ViewBinding(final EatActivity target, View source) {
    this.target = target;

    View view;
    target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view is reused for the second lookup, while tv02View keeps its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_02, "method 'onViewClicked'");
    tv02View = view;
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
    EatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_02 = null;
    target.swipe_01 = null;
    target.rv_01 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tv02View.setOnClickListener(null);
    tv02View = null;
  }
}
