/*
 * Sends clicks on ComplainFragment's rl_01 and rl_02 views to its onViewClicked, through
 * debouncing listeners set in the constructor. The fragment has no view fields, so the two views
 * are kept here for unbind to detach their listeners. unbind checks and clears target before
 * touching the views, so a second call throws IllegalStateException.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ComplainFragment_ViewBinding implements Unbinder {
  public ComplainFragment target;

  public View rl01View;

  public View rl02View;

  @UiThread
  public ComplainFragment_ViewBinding(final ComplainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_01, "method 'onViewClicked'");
    rl01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_02, "method 'onViewClicked'");
    rl02View = view;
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
    // No fragment fields need nulling here; only the two click listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rl01View.setOnClickListener(null);
    rl01View = null;
    rl02View.setOnClickListener(null);
    rl02View = null;
  }
}
