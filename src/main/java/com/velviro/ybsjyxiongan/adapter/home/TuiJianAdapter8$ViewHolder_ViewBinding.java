/*
 * Binds a TuiJianAdapter8.ViewHolder to four views of its row: an image and three text views. The
 * constructor finds each by id and stores it. unbind nulls them all and releases the holder, and
 * throws if called again.
 */
package com.velviro.ybsjyxiongan.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class TuiJianAdapter8$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null here means the bindings are already cleared.
   */
  public TuiJianAdapter8.ViewHolder target;

  @UiThread
  public TuiJianAdapter8$ViewHolder_ViewBinding(TuiJianAdapter8.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, naming the field in the message.
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiJianAdapter8.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields turns any second unbind into the exception
    // above.
    this.target = null;

    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_04 = null;
  }
}
