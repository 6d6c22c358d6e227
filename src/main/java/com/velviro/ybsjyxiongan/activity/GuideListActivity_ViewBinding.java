/*
 * Connects GuideListActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view, stores it in the target, and routes taps on tv_01,
 * tv_02 and iv_back to onViewClicked through debounced listeners. The three view fields keep the
 * clicked views so unbind can detach their listeners. unbind also nulls the target's fields and
 * can run once; a second call throws IllegalStateException.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class GuideListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public GuideListActivity target;

  public View view2131296626;

  public View view2131296435;

  public View view2131296628;

  @UiThread
  public GuideListActivity_ViewBinding(final GuideListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the layout lacks the view, so the layout
    // must contain every one of these ids.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
    // tv_01 is looked up once and used both as the field value and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    view2131296626 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
    target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.fixed_ll = null;
    target.tv_01 = null;
    target.tv_02 = null;

    // Listeners are removed so the views no longer call into the released activity.
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
