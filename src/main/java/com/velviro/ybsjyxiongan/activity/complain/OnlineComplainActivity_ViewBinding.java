/*
 * Binds OnlineComplainActivity's views. The constructor requires tv_01, the three inputs, the
 * picture grid, the back icon and bt_01 in source and stores them in the activity's fields. It
 * also points the three clickable views at onViewClicked through debouncing listeners. unbind,
 * allowed only once, clears the fields and the listeners.
 */
package com.velviro.ybsjyxiongan.activity.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class OnlineComplainActivity_ViewBinding implements Unbinder {
  public OnlineComplainActivity target;

  /**
   * These three views are held only so unbind can remove their listeners.
   */
  public View ivBackView;

  public View tv01View;

  public View bt01View;

  @UiThread
  public OnlineComplainActivity_ViewBinding(final OnlineComplainActivity target, View source) {
    this.target = target;

    View view;
    // tv_01 is both a field and a click target, so it is found once and then cast; if it is
    // missing, the error description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    tv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers only fill the activity's fields.
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    target.et_02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et_02'", EditText.class);
    target.et_03 = Utils.findRequiredViewAsType(source, R.id.et_03, "field 'et_03'", EditText.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    bt01View = view;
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
    OnlineComplainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them fails.
    target.tv_01 = null;
    target.et_01 = null;
    target.et_02 = null;
    target.et_03 = null;
    target.rv_01 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tv01View.setOnClickListener(null);
    tv01View = null;
    bt01View.setOnClickListener(null);
    bt01View = null;
  }
}
