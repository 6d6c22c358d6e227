/*
 * Connects CameraActivity to its layout. The constructor finds each view by ID, assigns the
 * required ones to the activity's fields and routes clicks on seven views to the activity's
 * OnClick method; unbind undoes all of it. Each clickable view is also kept in a field here so
 * that unbind can remove its listener. A lookup fails with an exception naming the field or method
 * when its ID is missing from the layout, so the layout must contain every view listed.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public CameraActivity target;

  public View ivCameraView;

  public View ivCameraFlashView;

  public View ivCameraSwitchView;

  public View ivCloseView;

  public View ivOkView;

  public View ivPhotoView;

  public View ivBackView;

  /**
   * source is the view tree searched for every ID; all fields are assigned before the constructor
   * returns.
   */
  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    target.svContent = Utils.findRequiredViewAsType(source, R.id.surfaceview_content, "field 'svContent'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'OnClick'");
    target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    ivCameraView = view;
    // The debouncing listener ignores clicks arriving in quick succession, then forwards the view
    // to OnClick, which tells the buttons apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_flash, "field 'iv_camera_flash' and method 'OnClick'");
    target.iv_camera_flash = Utils.castView(view, R.id.iv_camera_flash, "field 'iv_camera_flash'", ImageView.class);
    ivCameraFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_switch, "field 'iv_camera_switch' and method 'OnClick'");
    target.iv_camera_switch = Utils.castView(view, R.id.iv_camera_switch, "field 'iv_camera_switch'", ImageView.class);
    ivCameraSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'OnClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'iv_ok' and method 'OnClick'");
    target.iv_ok = Utils.castView(view, R.id.iv_ok, "field 'iv_ok'", ImageView.class);
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.fl_bottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'fl_bottom'", FrameLayout.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.rg_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'rg_01'", RadioGroup.class);
    // iv_photo and iv_back have no activity field; only their click listeners are set, through the
    // views kept here.
    view = Utils.findRequiredView(source, R.id.iv_photo, "method 'OnClick'");
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.svContent = null;
    target.iv_camera = null;
    target.iv_camera_flash = null;
    target.iv_camera_switch = null;
    target.iv_close = null;
    target.iv_ok = null;
    target.fl_bottom = null;
    target.iv_01 = null;
    target.rg_01 = null;

    // Listeners are removed so the views no longer call back into the activity.
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    ivCameraFlashView.setOnClickListener(null);
    ivCameraFlashView = null;
    ivCameraSwitchView.setOnClickListener(null);
    ivCameraSwitchView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
