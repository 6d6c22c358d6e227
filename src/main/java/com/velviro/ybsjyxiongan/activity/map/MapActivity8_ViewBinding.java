/*
 * Binds MapActivity8's view pager and back button from a root view: the constructor assigns vp_01
 * and routes debounced back clicks to onViewClicked, and unbind reverses both.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class MapActivity8_ViewBinding implements Unbinder {
  public MapActivity8 target;

  public View ivBackView;

  @UiThread
  public MapActivity8_ViewBinding(final MapActivity8 target, View source) {
    this.target = target;

    View view;
    // Throws if vp_01 is missing or is not a ViewPager; the quoted text names the field in that
    // error.
    target.vp_01 = Utils.findRequiredViewAsType(source, R.id.vp_01, "field 'vp_01'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    MapActivity8 target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_01 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
