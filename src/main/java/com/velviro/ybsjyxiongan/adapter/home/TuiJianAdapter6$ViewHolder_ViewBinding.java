/*
 * Fills a TuiJianAdapter6.ViewHolder with its row views and clears them again. The constructor
 * finds five views by id inside the row view and stores each in a holder field. unbind then nulls
 * those fields and drops the holder, and it works only once per binding.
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

public class TuiJianAdapter6$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  public TuiJianAdapter6.ViewHolder target;

  @UiThread
  public TuiJianAdapter6$ViewHolder_ViewBinding(TuiJianAdapter6.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // ImageView. The quoted field name is only used in that error message.
    target.imageTj6 = Utils.findRequiredViewAsType(source, R.id.image_tj6, "field 'imageTj6'", ImageView.class);
    target.titleTj6 = Utils.findRequiredViewAsType(source, R.id.title_tj6, "field 'titleTj6'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", RelativeLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiJianAdapter6.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind hit the null check
    // above and throw.
    this.target = null;

    target.imageTj6 = null;
    target.titleTj6 = null;
    target.item2 = null;
    target.tv_01 = null;
    target.tv_02 = null;
  }
}
