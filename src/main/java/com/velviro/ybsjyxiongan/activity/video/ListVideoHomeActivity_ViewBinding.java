/*
 * Connects ListVideoHomeActivity's views to its fields and click handling. The constructor looks
 * up the list, the refresh layout and three clickable views in the given root view. Clicks on all
 * three go to the activity's single onViewClicked, which tells them apart by the clicked view.
 * unbind undoes this once, clearing the activity fields and the listeners; the three View fields
 * exist only so unbind can reach those listeners again.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ListVideoHomeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which checks it to detect a second call.
   */
  public ListVideoHomeActivity target;

  public View rlView;

  public View backView;

  public View iv02View;

  @UiThread
  public ListVideoHomeActivity_ViewBinding(final ListVideoHomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, and the quoted description appears in
    // the error message.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click handler, and the same view is kept in rlView
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_01, "field 'rl_01' and method 'onViewClicked'");
    target.rl_01 = Utils.castView(view, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    rlView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one has
    // been handled, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'");
    iv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListVideoHomeActivity target = this.target;
    // A second unbind throws instead of clearing again; fields are nulled only after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.rl_01 = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    rlView.setOnClickListener(null);
    rlView = null;
    backView.setOnClickListener(null);
    backView = null;
    iv02View.setOnClickListener(null);
    iv02View = null;
  }
}
