/*
 * Binds AllEatListActivity's views. The constructor looks up rv_01 and swipe_01 by id, stores them
 * in the activity's fields, and routes back-icon clicks to onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener; a second unbind throws because target is
 * already null.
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

public class AllEatListActivity_ViewBinding implements Unbinder {
  public AllEatListActivity target;

  public View ivBackView;

  @UiThread
  public AllEatListActivity_ViewBinding(final AllEatListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a repeat click that lands before the first one is handled.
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
    AllEatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
