/*
 * Connects ListVideActivity to its layout. The constructor looks up the five views the activity
 * keeps as fields, casts them and stores them on the target. It also gives rl_01, iv_back and
 * iv_02 debouncing click listeners that all call onViewClicked. unbind reverses this and can
 * succeed only once per binding.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ListVideActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a null target there means the bindings were already released.
     */
    public ListVideActivity target;

    /**
     * Kept only so unbind can detach their listeners. iv_back and iv_02 have no matching activity
     * fields.
     */
    public View rl01View;
    public View backView;
    public View iv02View;

    @UiThread
    public ListVideActivity_ViewBinding(final ListVideActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the
        // view has another type. The quoted text names the field in that message.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.rb_01 = Utils.findRequiredViewAsType(source, R.id.rb_01, "field 'rb_01'", RadioButton.class);
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        // rl_01 is both a field and a click target, so it is looked up once, cast for the field
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.rl_01, "field 'rl_01' and method 'onViewClicked'");
        target.rl_01 = Utils.castView(view, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
        rl01View = view;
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
        view = Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'");
        iv02View = view;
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
        ListVideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.rb_01 = null;
        target.tv_02 = null;
        target.rl_01 = null;

        // Detaching the listeners drops their references to the target activity.
        rl01View.setOnClickListener(null);
        rl01View = null;
        backView.setOnClickListener(null);
        backView = null;
        iv02View.setOnClickListener(null);
        iv02View = null;
    }
}
