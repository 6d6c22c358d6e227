/*
 * Connects a layout to EatShopListActivity: the constructor stores the required RecyclerView and
 * SwipeRefreshLayout in the activity's fields and routes iv_back clicks to its onViewClicked
 * through a debouncing listener, while unbind, allowed once, nulls those fields and removes the
 * listener.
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

public class EatShopListActivity_ViewBinding implements Unbinder {
  public EatShopListActivity target;

  /**
   * iv_back has no field on the activity; this reference is what unbind uses to remove its
   * listener.
   */
  public View viewIvBack;

  @UiThread
  public EatShopListActivity_ViewBinding(final EatShopListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    EatShopListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
