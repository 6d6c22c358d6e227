/*
 * Binds a ScenicSpotActivity to its inflated layout. The constructor looks up each view by id,
 * stores the typed views in the activity's fields, and routes clicks on six views to the
 * activity's onViewClicked. It keeps those six clickable views so that unbind can detach their
 * listeners. unbind then clears the activity's fields, and after that the binding can no longer be
 * used.
 */
package com.velviro.ybsjyxiongan.activity.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

/**
 * The target is the only link back to the activity. unbind sets it to null, and that null is how a
 * second unbind call is detected.
 */
public class ScenicSpotActivity_ViewBinding implements Unbinder {
  public ScenicSpotActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners. iv_back, tv_01 and
   * tv_02 are bound just for clicks and get no field in the activity.
   */
  public View iv_01View;

  public View iv_02View;

  public View iv_03View;

  public View ivBackView;

  public View tv_01View;

  public View tv_02View;

  @UiThread
  public ScenicSpotActivity_ViewBinding(final ScenicSpotActivity target, View source) {
    this.target = target;

    View view;
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
    // findRequiredView throws when the id is absent from the layout, so every view named here must
    // exist in it. The description string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
    target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
    iv_01View = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap reaches onViewClicked once. All six views call the same
    // method and pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_02, "field 'iv_02' and method 'onViewClicked'");
    target.iv_02 = Utils.castView(view, R.id.iv_02, "field 'iv_02'", ImageView.class);
    iv_02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_03, "field 'iv_03' and method 'onViewClicked'");
    target.iv_03 = Utils.castView(view, R.id.iv_03, "field 'iv_03'", ImageView.class);
    iv_03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_01, "method 'onViewClicked'");
    tv_01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "method 'onViewClicked'");
    tv_02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicSpotActivity target = this.target;
    // Copying target into a local first lets this null check catch a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView3 = null;
    target.iv_01 = null;
    target.tv_03 = null;
    target.iv_02 = null;
    target.tv_04 = null;
    target.iv_03 = null;
    target.tv_05 = null;

    // Listeners are removed before the references are dropped, so these views stop calling into an
    // activity whose binding has been cleared.
    iv_01View.setOnClickListener(null);
    iv_01View = null;
    iv_02View.setOnClickListener(null);
    iv_02View = null;
    iv_03View.setOnClickListener(null);
    iv_03View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tv_01View.setOnClickListener(null);
    tv_01View = null;
    tv_02View.setOnClickListener(null);
    tv_02View = null;
  }
}
