/*
 * Generated-style Butter Knife binding for HomeViewFragment1 that only wires click listeners and
 * assigns no fragment fields. For each id in the fragment's @OnClick list, the constructor looks
 * the view up under the source root. It attaches a debouncing listener that forwards to
 * onViewClicked and keeps the view in a field. unbind, allowed once, detaches every listener and
 * clears those fields.
 */
package com.velviro.ybsjyxiongan.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class HomeViewFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  public HomeViewFragment1 target;

  /**
   * Each field keeps a clicked view so unbind can detach its listener later; none of these views
   * is stored on the fragment.
   */
  public View navigationEatView;
  public View navigationLiveView;
  public View navigationShoppingView;
  public View functionLiveView;
  public View scenicspotListView;
  public View routeView;
  public View tv07View;
  public View tv05View;
  public View tv01View;
  public View tvHome1View;

  /**
   * Must run on the UI thread with the inflated layout as source. If any of these ids is missing,
   * the lookup throws with the description naming onViewClicked, and the remaining views are not
   * wired.
   */
  @UiThread
  public HomeViewFragment1_ViewBinding(final HomeViewFragment1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_eat, "method 'onViewClicked'");
    navigationEatView = view;
    // The listener captures the final constructor parameter, so it keeps calling the fragment even
    // after this.target is nulled, until unbind replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_live, "method 'onViewClicked'");
    navigationLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_shopping, "method 'onViewClicked'");
    navigationShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_live, "method 'onViewClicked'");
    functionLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_scenicspot_list, "method 'onViewClicked'");
    scenicspotListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_route, "method 'onViewClicked'");
    routeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_07, "method 'onViewClicked'");
    tv07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_05, "method 'onViewClicked'");
    tv05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_01, "method 'onViewClicked'");
    tv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_home_1 is wired last, but the order has no effect because each listener forwards
    // independently to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_home_1, "method 'onViewClicked'");
    tvHome1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Undoes the constructor. It throws on a second call because the first call sets target to null
   * before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeViewFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener before dropping the field removes the view-to-fragment reference that
    // the captured target creates.
    navigationEatView.setOnClickListener(null);
    navigationEatView = null;
    navigationLiveView.setOnClickListener(null);
    navigationLiveView = null;
    navigationShoppingView.setOnClickListener(null);
    navigationShoppingView = null;
    functionLiveView.setOnClickListener(null);
    functionLiveView = null;
    scenicspotListView.setOnClickListener(null);
    scenicspotListView = null;
    routeView.setOnClickListener(null);
    routeView = null;
    tv07View.setOnClickListener(null);
    tv07View = null;
    tv05View.setOnClickListener(null);
    tv05View = null;
    tv01View.setOnClickListener(null);
    tv01View = null;
    tvHome1View.setOnClickListener(null);
    tvHome1View = null;
  }
}
