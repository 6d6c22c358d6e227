/*
 * Connects a layout to EatDeailActivity: the constructor finds each required view by id in source,
 * casts it and stores it in the activity's fields, and routes clicks on bt_01, bt_02, tv_03 and
 * iv_back to the activity's onViewClicked through debouncing listeners. The four clicked views are
 * also kept here so unbind can detach their listeners after nulling the activity's fields. The
 * constructor is marked to run on the UI thread, and unbind may run only once per binding.
 */
package com.velviro.ybsjyxiongan.activity.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.view.BannerView;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;

public class EatDeailActivity_ViewBinding implements Unbinder {
  public EatDeailActivity target;

  /**
   * Held so unbind can remove the click listener; the same object is also stored in target.bt_01.
   */
  public View viewBt01;

  public View viewBt02;

  public View viewTv03;

  public View viewIvBack;

  @UiThread
  public EatDeailActivity_ViewBinding(final EatDeailActivity target, View source) {
    this.target = target;

    View view;
    target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", EllipsisTextView.class);
    // The description string only feeds the error raised when the id is missing from source;
    // finding and casting are split so that one view gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
    viewBt01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
    target.bt_02 = Utils.castView(view, R.id.bt_02, "field 'bt_02'", Button.class);
    viewBt02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv_03' and method 'onViewClicked'");
    target.tv_03 = Utils.castView(view, R.id.tv_03, "field 'tv_03'", TextView.class);
    viewTv03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    // iv_back has no field on the activity, so viewIvBack is the only reference to it and the only
    // way unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    EatDeailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_02 = null;
    target.tv_01 = null;
    target.bt_01 = null;
    target.tv_02 = null;
    target.bt_02 = null;
    target.iv_01 = null;
    target.tv_04 = null;
    target.tv_03 = null;
    target.banner = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer point back to the activity.
    viewBt01.setOnClickListener(null);
    viewBt01 = null;
    viewBt02.setOnClickListener(null);
    viewBt02 = null;
    viewTv03.setOnClickListener(null);
    viewTv03 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
