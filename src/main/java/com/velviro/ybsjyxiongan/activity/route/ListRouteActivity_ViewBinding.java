/*
 * Connects ListRouteActivity's view fields to views found by id in the inflated layout and sends
 * clicks on tv_01, tv_02 and iv_back to its onViewClicked. The constructor keeps the clickable
 * views so that unbind can remove their listeners; unbind is allowed once, and afterwards the
 * activity's view fields are null.
 */
package com.velviro.ybsjyxiongan.activity.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ListRouteActivity_ViewBinding implements Unbinder {
    public ListRouteActivity target;

    public View tv01View;
    public View tv02View;
    public View backView;

    @UiThread
    public ListRouteActivity_ViewBinding(final ListRouteActivity target, View source) {
        this.target = target;

        View view;
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
        // One lookup serves both the tv_01 field and its click target; the message text is used in
        // the error when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
        target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
        tv01View = view;
        // Debouncing listener, so a click arriving right after another one is dropped instead of
        // opening a second popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
        target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
        tv02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view gets only a click listener, as the activity keeps no field for it.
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
        ListRouteActivity target = this.target;
        // A second unbind throws rather than silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.fixed_ll = null;
        target.tv_01 = null;
        target.tv_02 = null;

        // Clearing the listeners stops the views from keeping references back to the activity
        // after unbinding.
        tv01View.setOnClickListener(null);
        tv01View = null;
        tv02View.setOnClickListener(null);
        tv02View = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
