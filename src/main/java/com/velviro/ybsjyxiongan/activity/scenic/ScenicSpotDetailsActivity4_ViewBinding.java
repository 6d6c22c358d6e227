/*
 * Wires a second scenic-spot details screen to its layout. Twenty-three views, including two
 * lists, three buttons and a clickable row, are stored in the activity, and thirteen clickable
 * views all forward to its one onViewClicked. Lookups go through ButterKnife's Utils and throw
 * when an id is missing or of the wrong type, so the layout must hold every id named here. unbind
 * nulls all twenty-three fields, clears all thirteen listeners and may run only once.
 */
package com.velviro.ybsjyxiongan.activity.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;

public class ScenicSpotDetailsActivity4_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what makes a second unbind
   * fail.
   */
  public ScenicSpotDetailsActivity4 target;

  /**
   * References to the clickable views, kept only so unbind can clear their listeners; four of them
   * (bt_01, bt_02, ll_01, bt_03) are also activity fields.
   */
  public View viewIvBack;

  public View viewBt01;

  public View viewBt02;

  public View viewLl01;

  public View viewBt03;

  public View viewTvIcon11;

  public View viewTvIcon12;

  public View viewTvIcon13;

  public View viewTvIcon14;

  public View viewTvIcon21;

  public View viewTvIcon22;

  public View viewTvIcon23;

  public View viewTvIcon24;

  /**
   * ll_02 is clickable but, unlike ll_01, has no field in the activity.
   */
  public View viewLl02;

  /**
   * Must run on the main thread as it touches views; every id is searched under source.
   */
  @UiThread
  public ScenicSpotDetailsActivity4_ViewBinding(final ScenicSpotDetailsActivity4 target, View source) {
    this.target = target;

    View view;
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    // tv_01 must be an EllipsisTextView in the layout, otherwise the typed lookup throws.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", EllipsisTextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    // Found once and then cast, because the same view serves as both the bt_01 field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
    viewBt01 = view;
    // The debouncing listener drops a click that follows right after another, so a double tap
    // reaches onViewClicked once.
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
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
    target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
    // Two separate lists, rv_01 and rv_02, are both stored; neither gets a listener here.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    // ll_01 is a LinearLayout that is clickable as a whole; the cast fails if the layout uses
    // another type.
    view = Utils.findRequiredView(source, R.id.ll_01, "field 'll_01' and method 'onViewClicked'");
    target.ll_01 = Utils.castView(view, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    viewLl01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_03, "field 'bt_03' and method 'onViewClicked'");
    target.bt_03 = Utils.castView(view, R.id.bt_03, "field 'bt_03'", Button.class);
    viewBt03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_09, tv_11 and tv_10 are bound in this order; the order of lookups doesn't affect the
    // result.
    target.tv_09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv_09'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", RelativeLayout.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.tv_16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'tv_16'", TextView.class);
    target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
    // The back button only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All eight icon views call the same onViewClicked, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_icon_11, "method 'onViewClicked'");
    viewTvIcon11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon_12, "method 'onViewClicked'");
    viewTvIcon12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon_13, "method 'onViewClicked'");
    viewTvIcon13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon_14, "method 'onViewClicked'");
    viewTvIcon14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon_21, "method 'onViewClicked'");
    viewTvIcon21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon_22, "method 'onViewClicked'");
    viewTvIcon22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon_23, "method 'onViewClicked'");
    viewTvIcon23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon_24, "method 'onViewClicked'");
    viewTvIcon24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click target; like the back button it is kept only in viewLl02.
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
    ScenicSpotDetailsActivity4 target = this.target;
    // Reads and clears target first, so a repeated call throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set, so the activity holds no views after unbind.
    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_15 = null;
    target.bt_01 = null;
    target.bt_02 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_05 = null;
    target.tv_06 = null;
    target.tv_07 = null;
    target.tv_08 = null;
    target.rv_01 = null;
    target.ll_01 = null;
    target.rv_02 = null;
    target.bt_03 = null;
    target.tv_09 = null;
    target.tv_11 = null;
    target.tv_10 = null;
    target.titleL = null;
    target.tv_title_text = null;
    target.tv_16 = null;
    target.sv_01 = null;

    // Each listener holds the activity as target, so removing them lets the views stop pointing at
    // it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBt01.setOnClickListener(null);
    viewBt01 = null;
    viewBt02.setOnClickListener(null);
    viewBt02 = null;
    viewLl01.setOnClickListener(null);
    viewLl01 = null;
    viewBt03.setOnClickListener(null);
    viewBt03 = null;
    viewTvIcon11.setOnClickListener(null);
    viewTvIcon11 = null;
    viewTvIcon12.setOnClickListener(null);
    viewTvIcon12 = null;
    viewTvIcon13.setOnClickListener(null);
    viewTvIcon13 = null;
    viewTvIcon14.setOnClickListener(null);
    viewTvIcon14 = null;
    viewTvIcon21.setOnClickListener(null);
    viewTvIcon21 = null;
    viewTvIcon22.setOnClickListener(null);
    viewTvIcon22 = null;
    viewTvIcon23.setOnClickListener(null);
    viewTvIcon23 = null;
    viewTvIcon24.setOnClickListener(null);
    viewTvIcon24 = null;
    viewLl02.setOnClickListener(null);
    viewLl02 = null;
  }
}
