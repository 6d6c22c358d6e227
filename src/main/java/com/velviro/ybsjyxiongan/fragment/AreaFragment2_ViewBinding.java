/*
 * Connects an AreaFragment2 to the views of its layout. The constructor looks up the map, two text
 * views and two image views by id and stores them in the fragment's fields. It also sends clicks
 * on the play image, ll_01 and ll_16 to the fragment's onViewClicked. unbind reverses this once:
 * it nulls the fragment's view fields and removes the three click listeners, and a second call
 * throws IllegalStateException.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velviro.ybsjyxiongan.R;

public class AreaFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a repeated
   * call.
   */
  public AreaFragment2 target;

  /**
   * The clickable views are held here so unbind can still reach them after the fragment's fields
   * are nulled; ll_01 and ll_16 have no fragment field at all.
   */
  public View playButtonView;

  public View ll01View;

  public View ll16View;

  @UiThread
  public AreaFragment2_ViewBinding(final AreaFragment2 target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.iv_play_back = Utils.findRequiredViewAsType(source, R.id.iv_play_back, "field 'iv_play_back'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    // The description string goes into the exception that findRequiredView throws when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
    target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
    playButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_16, "method 'onViewClicked'");
    ll16View = view;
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
    AreaFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.iv_play_back = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.iv_play_botton = null;

    playButtonView.setOnClickListener(null);
    playButtonView = null;
    ll01View.setOnClickListener(null);
    ll01View = null;
    ll16View.setOnClickListener(null);
    ll16View = null;
  }
}
