/*
 * Looks up MapActivity12's views, stores seven of them in activity fields and puts a debounced
 * click listener on fifteen views, each calling target.onViewClicked with the clicked view so the
 * activity can switch on its id. The constructor is marked for the UI thread. It fails fast with
 * an IllegalStateException naming the field or method when a required id is missing or a view has
 * the wrong type. unbind reverses the constructor: it clears the seven fields, detaches every
 * listener and nulls the held views. It can run only once, because a second call finds target
 * already null and throws.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

/**
 * Binds MapActivity12's panel and category views; every click goes to onViewClicked.
 */
public class MapActivity12_ViewBinding implements Unbinder {
  /**
   * The bound activity, nulled by unbind. A null here marks the bindings as already cleared.
   */
  public MapActivity12 target;

  /**
   * Each View field here is held only so unbind can remove its click listener. It is assigned in
   * the constructor right before setOnClickListener.
   */
  public View view01View;

  public View ivB1View;

  public View ivB2View;

  public View ivB3View;

  public View ivB4View;

  public View ivB5View;

  public View ivB6View;

  public View ivB7View;

  public View ivB8View;

  public View ivB9View;

  public View ivBackView;

  public View bt01View;

  public View bt02View;

  public View ll02View;

  public View ll03View;

  @UiThread
  public MapActivity12_ViewBinding(final MapActivity12 target, View source) {
    this.target = target;

    // A single local reused for every clickable view: lookup, optional cast into a field, store,
    // then listener.
    View view;
    // These five views are only stored in fields and get no listener. Each must exist with the
    // requested type, TextView or LinearLayout, or the lookup throws.
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    // view_01 gets a listener but no field. The same holds for iv_b1 to iv_b5, iv_b7 to iv_b9,
    // iv_back, bt_02, ll_02 and ll_03, which reach the activity only as the View passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_01, "method 'onViewClicked'");
    view01View = view;
    // The listener closes over the final target parameter, not the field, so only removing it in
    // unbind releases the activity. Debouncing makes a rapid double tap produce one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_b1, "method 'onViewClicked'");
    ivB1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_b2, "method 'onViewClicked'");
    ivB2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_b3, "method 'onViewClicked'");
    ivB3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_b4, "method 'onViewClicked'");
    ivB4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_b5, "method 'onViewClicked'");
    ivB5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_b6 is the only iv_b view also kept in the activity, under the name tempImageView. It is
    // found once and cast, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.iv_b6, "field 'tempImageView' and method 'onViewClicked'");
    target.tempImageView = Utils.castView(view, R.id.iv_b6, "field 'tempImageView'", ImageView.class);
    ivB6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_b7, "method 'onViewClicked'");
    ivB7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_b8, "method 'onViewClicked'");
    ivB8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_b9, "method 'onViewClicked'");
    ivB9View = view;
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
    // bt_01 is cast to Button. A layout that puts a different widget under this id makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
    bt01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_02, "method 'onViewClicked'");
    bt02View = view;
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
    view = Utils.findRequiredView(source, R.id.ll_03, "method 'onViewClicked'");
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is copied and nulled first. A repeated call therefore throws at the null check before
   * any view is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    MapActivity12 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in a different order than they were bound. The assignments are
    // independent, so the order has no effect.
    target.tv_title_text = null;
    target.ll_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.bt_01 = null;
    target.tv_03 = null;
    target.tempImageView = null;

    // Listeners are removed before the view fields are nulled. Without this the views would keep
    // the activity alive and keep forwarding clicks to it.
    view01View.setOnClickListener(null);
    view01View = null;
    ivB1View.setOnClickListener(null);
    ivB1View = null;
    ivB2View.setOnClickListener(null);
    ivB2View = null;
    ivB3View.setOnClickListener(null);
    ivB3View = null;
    ivB4View.setOnClickListener(null);
    ivB4View = null;
    ivB5View.setOnClickListener(null);
    ivB5View = null;
    ivB6View.setOnClickListener(null);
    ivB6View = null;
    ivB7View.setOnClickListener(null);
    ivB7View = null;
    ivB8View.setOnClickListener(null);
    ivB8View = null;
    ivB9View.setOnClickListener(null);
    ivB9View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bt01View.setOnClickListener(null);
    bt01View = null;
    bt02View.setOnClickListener(null);
    bt02View = null;
    ll02View.setOnClickListener(null);
    ll02View = null;
    ll03View.setOnClickListener(null);
    ll03View = null;
  }
}
