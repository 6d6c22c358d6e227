/*
 * Binds TechnicalSupportActivity's back icon. The constructor requires the view in source and
 * sends its debounced clicks to onViewClicked; unbind removes the listener and may be called only
 * once.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class TechnicalSupportActivity_ViewBinding implements Unbinder {
  public TechnicalSupportActivity target;

  /**
   * Held so unbind can remove the listener.
   */
  public View ivBackView;

  @UiThread
  public TechnicalSupportActivity_ViewBinding(final TechnicalSupportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debounced, so quick repeated taps call onViewClicked once.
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
