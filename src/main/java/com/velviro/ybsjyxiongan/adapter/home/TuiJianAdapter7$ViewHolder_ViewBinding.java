/*
 * Binds a TuiJianAdapter7.ViewHolder to its row. The ids are the same five as for the hot-spot
 * holder, since both adapters inflate item_tuijian6. The constructor looks up and stores each
 * view, and unbind nulls every field and forgets the holder, throwing on a second call.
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

public class TuiJianAdapter7$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected.
   */
  public TuiJianAdapter7.ViewHolder target;

  @UiThread
  public TuiJianAdapter7$ViewHolder_ViewBinding(TuiJianAdapter7.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or has the wrong view type. The quoted name appears
    // only in that message.
    target.imageTj6 = Utils.findRequiredViewAsType(source, R.id.image_tj6, "field 'imageTj6'", ImageView.class);
    target.titleTj6 = Utils.findRequiredViewAsType(source, R.id.title_tj6, "field 'titleTj6'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", RelativeLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiJianAdapter7.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so a second unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.imageTj6 = null;
    target.titleTj6 = null;
    target.item2 = null;
    target.tv_01 = null;
    target.tv_02 = null;
  }
}
