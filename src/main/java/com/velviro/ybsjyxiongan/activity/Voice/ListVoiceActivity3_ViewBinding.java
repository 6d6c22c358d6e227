/*
 * Binds seven views of ListVoiceActivity3 by id and sends clicks on the play button and the back
 * icon to onViewClicked, which tells them apart by id. unbind clears every bound field and
 * detaches both listeners. It can run only once; a second call throws because target is already
 * null.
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

public class ListVoiceActivity3_ViewBinding implements Unbinder {
  public ListVoiceActivity3 target;

  public View playButtonView;

  public View backView;

  @UiThread
  public ListVoiceActivity3_ViewBinding(final ListVoiceActivity3 target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.sb_01 = Utils.findRequiredViewAsType(source, R.id.sb_01, "field 'sb_01'", SeekBar.class);
    // The play button is both a field and a click source, so it is looked up once as a plain View
    // and the same object gets the listener below.
    view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
    // castView throws if the view found for iv_play_botton is not an ImageView.
    target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each required lookup throws if the id is missing or the view is not of the stated type.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    // The back icon has only a click binding and no field, so it is kept just in backView for
    // unbind.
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
    ListVoiceActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.sb_01 = null;
    target.iv_play_botton = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.rl_01 = null;

    // Each listener is detached before its view reference is dropped, so neither view keeps a link
    // to the released activity.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
