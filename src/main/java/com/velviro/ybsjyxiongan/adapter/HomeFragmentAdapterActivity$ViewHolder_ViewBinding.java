/*
 * Fills the six view fields of HomeFragmentAdapterActivity.ViewHolder from a row view and clears
 * them again when unbound. ButterKnife.bind in the holder's constructor locates this class by name
 * and calls its constructor.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

/**
 * Holds the bound holder until unbind; a null target marks the binding as released.
 */
public class HomeFragmentAdapterActivity$ViewHolder_ViewBinding implements Unbinder {
  public HomeFragmentAdapterActivity.ViewHolder target;

  @UiThread
  public HomeFragmentAdapterActivity$ViewHolder_ViewBinding(HomeFragmentAdapterActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or not of the
    // expected type, so the layout must contain all six ids.
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentAdapterActivity.ViewHolder target = this.target;
    // A second call to unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_05 = null;
  }
}
