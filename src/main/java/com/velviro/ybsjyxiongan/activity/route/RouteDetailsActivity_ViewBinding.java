/*
 * Wires the layout views of a RouteDetailsActivity into its fields and sends clicks on bt_01,
 * bt_02 and the back icon to its onViewClicked. The constructor does every lookup at once against
 * the source view, and unbind reverses it. unbind can run only once, because a second call throws.
 */
package com.velviro.ybsjyxiongan.activity.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;
import com.velviro.ybsjyxiongan.view.MyRecyclerView;
import com.youth.banner.Banner;

public class RouteDetailsActivity_ViewBinding implements Unbinder {
  public RouteDetailsActivity target;

  /**
   * The clickable views are kept here as plain View references so unbind can remove their
   * listeners. The back icon has no field on the target, so ivBackView is the only reference held
   * to it.
   */
  public View bt01View;

  public View bt02View;

  public View ivBackView;

  @UiThread
  public RouteDetailsActivity_ViewBinding(final RouteDetailsActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", EllipsisTextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", TextView.class);
    bt01View = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
    target.bt_02 = Utils.castView(view, R.id.bt_02, "field 'bt_02'", TextView.class);
    bt02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    RouteDetailsActivity target = this.target;
    // target is read and nulled before anything else, so a repeated unbind throws here instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_01 = null;
    target.tv_15 = null;
    target.bt_01 = null;
    target.bt_02 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.rv_01 = null;

    bt01View.setOnClickListener(null);
    bt01View = null;
    bt02View.setOnClickListener(null);
    bt02View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
