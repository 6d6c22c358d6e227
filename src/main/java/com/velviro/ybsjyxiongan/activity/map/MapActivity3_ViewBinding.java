/*
 * Attaches a debounced click listener to MapActivity3's iv_back that calls onViewClicked, and
 * removes it once in unbind. A second unbind throws.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

/**
 * Binds MapActivity3's iv_back click to onViewClicked.
 */
public class MapActivity3_ViewBinding implements Unbinder {
  public MapActivity3 target;

  /**
   * Kept so unbind can remove the listener from this exact view.
   */
  public View ivBackView;

  @UiThread
  public MapActivity3_ViewBinding(final MapActivity3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout has no iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The listener captures the target parameter, so it keeps the activity reachable until unbind
    // clears it.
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
    // target is nulled first, so a repeated unbind throws at the null check.
    MapActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
