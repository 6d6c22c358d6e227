/*
 * Binds the list and swipe-refresh views of a ListVoiceActivity layout into its fields and sends
 * back-view taps to onViewClicked; unbind clears the fields and the listener, and may be called
 * only once.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ListVoiceActivity_ViewBinding implements Unbinder {
    public ListVoiceActivity target;

    @UiThread
    public ListVoiceActivity_ViewBinding(final ListVoiceActivity target, View source) {
        this.target = target;

        View view;
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        // The back view has no field of its own, so backView is the only reference kept for
        // detaching its listener in unbind.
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
        ListVoiceActivity target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;

        // Removing the listener drops its captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
