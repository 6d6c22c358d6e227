/*
 * Binds AreaFragment4's RecyclerView and SwipeRefreshLayout by id in the constructor and nulls
 * both fields in unbind. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class AreaFragment4_ViewBinding implements Unbinder {
  public AreaFragment4 target;

  @UiThread
  public AreaFragment4_ViewBinding(AreaFragment4 target, View source) {
    this.target = target;

    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
  }
}
