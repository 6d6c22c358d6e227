/*
 * Binds the text, list and play views of a VoiceDetailsActivity layout into its fields and routes
 * taps on the play and back views to onViewClicked, which tells them apart by view id. unbind
 * clears the fields and detaches both listeners. The binding must be built on the UI thread after
 * inflation, and a missing id or a wrong view type fails at once.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class VoiceDetailsActivity_ViewBinding implements Unbinder {
    public VoiceDetailsActivity target;
    /**
     * Both views are kept only so unbind can remove the listeners, which capture the activity.
     */
    public View playButtonView;
    public View backView;

    @UiThread
    public VoiceDetailsActivity_ViewBinding(final VoiceDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
        // The play view is looked up once and used for both the field and its click handler.
        view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
        target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
        playButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        VoiceDetailsActivity target = this.target;
        // Clearing target before the fields makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.iv_play_botton = null;

        // The listeners go last, after every field on the activity has been nulled.
        playButtonView.setOnClickListener(null);
        playButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
