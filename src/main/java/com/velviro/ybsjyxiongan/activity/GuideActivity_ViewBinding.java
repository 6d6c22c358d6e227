/*
 * Binds GuideActivity's pager, three indicator images and button by ID from the given view tree,
 * and routes button clicks to onViewClicked. unbind clears those fields and the listener, and
 * throws if it is called a second time. Every lookup requires its ID to be present in the layout.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  /**
   * Kept only so that unbind can remove the button's click listener.
   */
  public View bt01View;

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.vp_01 = Utils.findRequiredViewAsType(source, R.id.vp_01, "field 'vp_01'", ViewPager.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
    target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
    bt01View = view;
    // Debounced, so clicks arriving in quick succession are ignored before onViewClicked is
    // called.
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.vp_01 = null;
    target.iv_01 = null;
    target.iv_02 = null;
    target.iv_03 = null;
    target.bt_01 = null;

    bt01View.setOnClickListener(null);
    bt01View = null;
  }
}
