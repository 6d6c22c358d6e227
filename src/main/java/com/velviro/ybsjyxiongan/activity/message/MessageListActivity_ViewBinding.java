/*
 * Connects MessageListActivity's annotated fields and back-button handler to the views of its
 * layout, and later undoes that. The constructor looks each id up under source, failing if one is
 * missing. It stores the list and refresh views in the activity and sends back-button clicks
 * through a debouncing listener to onViewClicked. unbind may run once, after which those fields
 * are null.
 */
package com.velviro.ybsjyxiongan.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  public MessageListActivity target;

  /**
   * Kept so unbind can remove the listener, which holds the activity.
   */
  public View ivBackView;

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    MessageListActivity target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
