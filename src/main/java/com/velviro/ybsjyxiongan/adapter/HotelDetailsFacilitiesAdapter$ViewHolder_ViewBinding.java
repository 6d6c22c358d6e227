/*
 * Connects a HotelDetailsFacilitiesAdapter.ViewHolder to its views: the constructor looks up iv_01
 * and tv_01 in the row view, checks their types and stores them on the holder, and unbind clears
 * both fields.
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

public class HotelDetailsFacilitiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotelDetailsFacilitiesAdapter.ViewHolder target;

  @UiThread
  public HotelDetailsFacilitiesAdapter$ViewHolder_ViewBinding(
      HotelDetailsFacilitiesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailsFacilitiesAdapter.ViewHolder target = this.target;
    // unbind works only once per binding; a second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_01 = null;
    target.tv_01 = null;
  }
}
