/*
 * Binds the list, refresh layout, search box and seek bar of ListVoiceActivity2 by id and sends
 * back-icon clicks to onViewClicked. Only iv_back gets a listener, matching the single @OnClick in
 * the activity. unbind clears the fields and detaches that listener; a second call throws because
 * target is already null.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ListVoiceActivity2_ViewBinding implements Unbinder {
  public ListVoiceActivity2 target;

  public View backView;

  @UiThread
  public ListVoiceActivity2_ViewBinding(final ListVoiceActivity2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the stated type, so
    // all four views must exist in the layout.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    target.sb_01 = Utils.findRequiredViewAsType(source, R.id.sb_01, "field 'sb_01'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    ListVoiceActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.et_01 = null;
    target.sb_01 = null;

    // The listener is detached before the view reference is dropped, so the back icon keeps no
    // link to the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
