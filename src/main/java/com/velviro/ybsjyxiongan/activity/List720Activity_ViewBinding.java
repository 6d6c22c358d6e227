/*
 * Binds List720Activity's list and refresh views from the layout and routes iv_back taps to
 * onViewClicked through a debounced listener. unbind clears those fields and the back listener and
 * can run once; a second call throws IllegalStateException.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class List720Activity_ViewBinding implements Unbinder {
  public List720Activity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  public View view2131296435;

  @UiThread
  public List720Activity_ViewBinding(final List720Activity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw with the quoted field description.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296435 = view;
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
    List720Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;

    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
