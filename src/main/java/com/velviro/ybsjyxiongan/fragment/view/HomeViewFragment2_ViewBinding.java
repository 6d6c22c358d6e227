/*
 * Wires eight views of the fragment's layout so that a click on any of them calls the fragment's
 * onViewClicked with the clicked view, and later releases that wiring. The constructor looks up
 * each id in the source view, keeps the view in a field and attaches a debouncing click listener.
 * unbind must be called at most once after construction: it clears the fragment reference first
 * and then detaches and forgets each stored view. Every view is required, so a layout without any
 * of these ids fails during construction.
 */
package com.velviro.ybsjyxiongan.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class HomeViewFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that bindings are
   * already cleared.
   */
  public HomeViewFragment2 fragment;

  /**
   * Each view field is kept only so unbind can remove the listener set on it; plain View is enough
   * because only clicks are wired.
   */
  public View tv02;

  public View tv03;

  public View tv04;

  public View tvShop;

  public View tv05;

  public View tv06;

  public View tv08;

  public View tv09;

  @UiThread
  public HomeViewFragment2_ViewBinding(HomeViewFragment2 fragment, View source) {
    this.fragment = fragment;

    View view;
    // The description string only appears in the exception ButterKnife throws when the id is not
    // found under source, so a layout missing this view fails here rather than on first click.
    view = Utils.findRequiredView(source, R.id.tv_02, "method 'onViewClicked'");
    tv02 = view;
    // The listener captures the constructor parameter, not the field, so nulling the field in
    // unbind does not stop it; removing the listener there is what ends these calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "method 'onViewClicked'");
    tv03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_04, "method 'onViewClicked'");
    tv04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    tvShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_05, "method 'onViewClicked'");
    tv05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_06, "method 'onViewClicked'");
    tv06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_08, "method 'onViewClicked'");
    tv08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_09, "method 'onViewClicked'");
    tv09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Calling this twice throws on the second call because the fragment field is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the listeners so that a repeated call stops at the guard above, before
    // touching the view fields that are nulled below.
    fragment = null;

    tv02.setOnClickListener(null);
    tv02 = null;
    tv03.setOnClickListener(null);
    tv03 = null;
    tv04.setOnClickListener(null);
    tv04 = null;
    tvShop.setOnClickListener(null);
    tvShop = null;
    tv05.setOnClickListener(null);
    tv05 = null;
    tv06.setOnClickListener(null);
    tv06 = null;
    tv08.setOnClickListener(null);
    tv08 = null;
    tv09.setOnClickListener(null);
    tv09 = null;
  }
}
