/*
 * Wires the inflated layout of a ListVoiceActivityT into that activity's view fields, sends taps
 * on the play and back views to its onViewClicked, and unbind reverses both. The constructor runs
 * on the UI thread against an already inflated source view. Each required lookup fails at once if
 * its id is absent or has another view type, so the layout and the fields must stay in step.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ListVoiceActivityT_ViewBinding implements Unbinder {
    public ListVoiceActivityT target;
    /**
     * Kept, like backView, only so unbind can remove the click listener attached here.
     */
    public View playButtonView;

    @UiThread
    public ListVoiceActivityT_ViewBinding(final ListVoiceActivityT target, View source) {
        this.target = target;

        View view;
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
        target.sb_01 = Utils.findRequiredViewAsType(source, R.id.sb_01, "field 'sb_01'", SeekBar.class);
        // One lookup serves both the field and the click handler, and the description string names
        // both in the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
        target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
        playButtonView = view;
        // The debouncing listener ignores further taps until the main thread has moved past the
        // accepted one, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    public View backView;

    @Override
    @CallSuper
    public void unbind() {
        ListVoiceActivityT target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.et_01 = null;
        target.sb_01 = null;
        target.iv_play_botton = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.rl_01 = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the activity reachable.
        playButtonView.setOnClickListener(null);
        playButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
