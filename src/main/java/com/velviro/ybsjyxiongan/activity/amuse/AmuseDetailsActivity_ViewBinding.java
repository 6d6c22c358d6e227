/*
 * Binds AmuseDetailsActivity's layout views into its fields and sends clicks on five views to its
 * onViewClicked; unbind reverses both. The constructor finds each required view in source by id
 * and casts it to its field's type. Each view that gets a click listener is also kept here so that
 * unbind can detach it. This covers iv_back, ll_01 and ll_02, which have no field on the activity.
 */
package com.velviro.ybsjyxiongan.activity.amuse;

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

public class AmuseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as released, so a second unbind throws.
   */
  public AmuseDetailsActivity target;

  public View bt01View;
  public View bt02View;
  public View ivBackView;
  public View ll01View;
  public View ll02View;

  @UiThread
  public AmuseDetailsActivity_ViewBinding(final AmuseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", EllipsisTextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    // bt_01 and bt_02 are both a field and a click target, so the view found is cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
    bt01View = view;
    // The debouncing listener drops taps that come in quick succession, then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
    target.bt_02 = Utils.castView(view, R.id.bt_02, "field 'bt_02'", Button.class);
    bt02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
    ll02View = view;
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
    AmuseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view field so that the activity stops holding the layout's views after
    // unbinding.
    target.banner = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.map = null;
    target.tv_01 = null;
    target.tv_15 = null;
    target.bt_01 = null;
    target.bt_02 = null;

    // Each listener is removed before its reference is dropped, so these views no longer call
    // onViewClicked on the released activity.
    bt01View.setOnClickListener(null);
    bt01View = null;
    bt02View.setOnClickListener(null);
    bt02View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ll01View.setOnClickListener(null);
    ll01View = null;
    ll02View.setOnClickListener(null);
    ll02View = null;
  }
}
