/*
 * Binds ListLiveVideoHomeActivity's list, refresh layout and search box fields and its back-icon
 * click; unbind() undoes all of it once.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ListLiveVideoHomeActivity_ViewBinding implements Unbinder {
  public ListLiveVideoHomeActivity target;

  public View ivBackView;

  @UiThread
  public ListLiveVideoHomeActivity_ViewBinding(final ListLiveVideoHomeActivity target, View source
      ) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks that id or holds a view
    // of another type there.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Rapid repeat taps on the back icon are dropped before reaching onViewClicked.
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
    ListLiveVideoHomeActivity target = this.target;
    // Guards against a second unbind(); the local copy lets the fields be nulled after the binding
    // drops its target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.et_01 = null;

    // Removing the listener drops the anonymous listener's reference to the activity it captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
