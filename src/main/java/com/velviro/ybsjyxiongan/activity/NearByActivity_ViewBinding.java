/*
 * Looks up NearByActivity's list, location label, title and map view, and stores them in its
 * fields. Taps on the back image go to onViewClicked, which finishes the activity. These fields
 * have to be filled before the activity's initViews uses them, and unbind clears them once.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velviro.ybsjyxiongan.R;

public class NearByActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public NearByActivity target;

  /**
   * Kept only here, so unbind can remove the back image's listener.
   */
  public View viewIvBack;

  @UiThread
  public NearByActivity_ViewBinding(final NearByActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    // The map view comes from R.id.map and, like the others, throws if it is missing or not a
    // MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing wrapper drops taps that arrive before the main thread re-enables it, so one
    // quick double tap finishes the activity once.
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
    NearByActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.tv_01 = null;
    target.tv_title_text = null;
    target.mMapView = null;

    // The listener is removed through the stored view, since the activity holds no reference to
    // the back image.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
