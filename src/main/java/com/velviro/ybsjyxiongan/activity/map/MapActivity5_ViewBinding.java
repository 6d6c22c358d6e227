/*
 * Attaches debounced click listeners to MapActivity5's iv_back, iv_01 and ll_02, each forwarding
 * to onViewClicked, and removes all three once in unbind. No view is stored into an activity
 * field.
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
 * Binds MapActivity5's clicks on iv_back, iv_01 and ll_02 to onViewClicked.
 */
public class MapActivity5_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, and a null here means the bindings are already cleared.
   */
  public MapActivity5 target;

  /**
   * The three View fields are held only so unbind can clear their listeners.
   */
  public View ivBackView;

  public View iv01View;

  public View ll02View;

  @UiThread
  public MapActivity5_ViewBinding(final MapActivity5 target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and throws IllegalStateException when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Every listener captures the final target parameter, so the activity stays reachable until
    // unbind detaches it. Debouncing turns a quick double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_01, "method 'onViewClicked'");
    iv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
    ll02View = view;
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
    // Reading and nulling target first makes a second unbind throw before any listener is touched.
    MapActivity5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed so the views stop holding the activity and stop forwarding clicks
    // to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    iv01View.setOnClickListener(null);
    iv01View = null;
    ll02View.setOnClickListener(null);
    ll02View = null;
  }
}
