/*
 * Looks up the six views of a HotelListAdapter3 row by id, stores them in the holder's fields, and
 * clears them again on unbind. Each findRequiredViewAsType call throws if the id is missing from
 * the row or the view is not the expected type, and its message names the quoted field.
 */
package com.velviro.ybsjyxiongan.adapter.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class HotelListAdapter3$ViewHolder_ViewBinding implements Unbinder {
  public HotelListAdapter3.ViewHolder holder;

  @UiThread
  public HotelListAdapter3$ViewHolder_ViewBinding(HotelListAdapter3.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    holder.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    holder.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    holder.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    holder.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    holder.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListAdapter3.ViewHolder holder = this.holder;
    // unbind may run once per binding; a second call finds the holder reference already cleared
    // and throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what lets a repeated unbind be detected.
    this.holder = null;

    holder.iv_01 = null;
    holder.tv_01 = null;
    holder.tv_02 = null;
    holder.tv_03 = null;
    holder.tv_04 = null;
    holder.tv_05 = null;
  }
}
