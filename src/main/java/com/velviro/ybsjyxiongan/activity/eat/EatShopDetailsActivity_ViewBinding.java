/*
 * Connects a layout to EatShopDetailsActivity: the constructor finds each required view by id in
 * source, casts it and stores it in the activity's banner, text, map and button fields, and routes
 * clicks on bt_01, bt_02, iv_back, ll_01 and ll_02 to the activity's onViewClicked through
 * debouncing listeners. Each clicked view is also kept in a field here so unbind can remove its
 * listener after nulling the activity's eight view fields; unbind can run only once.
 */
package com.velviro.ybsjyxiongan.activity.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;
import com.youth.banner.Banner;

public class EatShopDetailsActivity_ViewBinding implements Unbinder {
  public EatShopDetailsActivity target;

  public View viewBt01;

  public View viewBt02;

  /**
   * iv_back, ll_01 and ll_02 have no fields on the activity, so these three references exist only
   * here and are what unbind uses to clear their listeners.
   */
  public View viewIvBack;

  public View viewLl01;

  public View viewLl02;

  @UiThread
  public EatShopDetailsActivity_ViewBinding(final EatShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    // A view whose id is missing or whose type differs fails here, and the description string
    // names the field in the error.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", EllipsisTextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
    viewBt01 = view;
    // DebouncingOnClickListener suppresses a second click arriving in the same frame, so a double
    // tap on bt_01 does not toggle the description twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
    target.bt_02 = Utils.castView(view, R.id.bt_02, "field 'bt_02'", Button.class);
    viewBt02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
    viewLl01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
    viewLl02 = view;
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
    EatShopDetailsActivity target = this.target;
    // Calling unbind twice throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.map = null;
    target.tv_01 = null;
    target.tv_15 = null;
    target.bt_01 = null;
    target.bt_02 = null;

    // The listeners hold the captured target, so clearing them removes the views' references to
    // the activity.
    viewBt01.setOnClickListener(null);
    viewBt01 = null;
    viewBt02.setOnClickListener(null);
    viewBt02 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLl01.setOnClickListener(null);
    viewLl01 = null;
    viewLl02.setOnClickListener(null);
    viewLl02 = null;
  }
}
