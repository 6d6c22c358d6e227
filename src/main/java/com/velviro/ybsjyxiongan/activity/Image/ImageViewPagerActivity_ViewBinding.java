/*
 * Links the back button in ImageViewPagerActivity's layout to its onViewClicked handler through a
 * debouncing click listener, and undoes that link in unbind.
 */
package com.velviro.ybsjyxiongan.activity.Image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ImageViewPagerActivity_ViewBinding implements Unbinder {
  public ImageViewPagerActivity target;

  public View viewIvBack;

  @UiThread
  public ImageViewPagerActivity_ViewBinding(final ImageViewPagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_back view, naming the handler in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    // unbind may be called only once; a second call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
