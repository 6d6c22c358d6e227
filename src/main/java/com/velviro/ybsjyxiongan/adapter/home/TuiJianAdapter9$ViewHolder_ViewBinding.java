/*
 * Binds a TuiJianAdapter9.ViewHolder to its row: an image, two text views and a RelativeLayout
 * container. The constructor finds and stores each view by id, and unbind nulls them and releases
 * the holder, once only.
 */
package com.velviro.ybsjyxiongan.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class TuiJianAdapter9$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. The null check there relies on it.
   */
  public TuiJianAdapter9.ViewHolder target;

  @UiThread
  public TuiJianAdapter9$ViewHolder_ViewBinding(TuiJianAdapter9.ViewHolder target, View source) {
    this.target = target;

    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    // The field named ll_01 must be a RelativeLayout in the layout, or this lookup throws.
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiJianAdapter9.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.ll_01 = null;
  }
}
