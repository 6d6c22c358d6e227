/*
 * Fills ListImageActivity's rv_01 field from the layout and routes iv_back clicks to onViewClicked
 * through a debouncing listener; unbind clears both so the activity no longer holds the views.
 */
package com.velviro.ybsjyxiongan.activity.Image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ListImageActivity_ViewBinding implements Unbinder {
  public ListImageActivity target;

  public View viewIvBack;

  @UiThread
  public ListImageActivity_ViewBinding(final ListImageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rv_01 is missing from the layout or is not a RecyclerView.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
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
    // The local copy keeps the activity reachable for nulling its field after this.target is
    // cleared; a second unbind call throws instead.
    ListImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;

    // Removing the listener drops the button's reference back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
