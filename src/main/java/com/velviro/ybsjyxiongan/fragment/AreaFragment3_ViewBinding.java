/*
 * Binds AreaFragment3's RecyclerView and RadioGroup by id in the constructor and nulls both fields
 * in unbind. unbind clears target before anything else, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class AreaFragment3_ViewBinding implements Unbinder {
  public AreaFragment3 target;

  @UiThread
  public AreaFragment3_ViewBinding(AreaFragment3 target, View source) {
    this.target = target;

    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.rg_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'rg_01'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.rg_01 = null;
  }
}
