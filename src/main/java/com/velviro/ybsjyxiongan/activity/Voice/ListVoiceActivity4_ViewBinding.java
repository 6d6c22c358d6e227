/*
 * Connects ListVoiceActivity4 to its inflated layout: the constructor looks up each bound view in
 * the given root, stores it in the activity's fields, and attaches debounced click listeners to
 * the play and back views, both of which call onViewClicked. unbind undoes this by clearing the
 * fields and detaching the listeners. It can run only once, because a second call finds target
 * null and throws.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ListVoiceActivity4_ViewBinding implements Unbinder {
  public ListVoiceActivity4 target;

  /**
   * A separate reference to the play view, kept because the activity's iv_play_botton is cleared
   * before its listener is removed.
   */
  public View playButtonView;

  /**
   * The back view has no field on the activity, so this is the only reference through which its
   * listener can be removed.
   */
  public View backView;

  @UiThread
  public ListVoiceActivity4_ViewBinding(final ListVoiceActivity4 target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.sb_01 = Utils.findRequiredViewAsType(source, R.id.sb_01, "field 'sb_01'", SeekBar.class);
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
    target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
    playButtonView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListVoiceActivity4 target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.sb_01 = null;
    target.iv_play_botton = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.rl_01 = null;

    playButtonView.setOnClickListener(null);
    playButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
