/*
 * Connects the three clickable views of MapActivity6's layout to its onViewClicked handler and
 * disconnects them on unbind. The constructor looks up iv_back, iv_01 and ll_02 under source and
 * wraps each in a DebouncingOnClickListener that hands the clicked view to the activity, whose
 * switch on the view id picks the action.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

/**
 * Keeps each bound view in a field so unbind can later remove its click listener.
 */
public class MapActivity6_ViewBinding implements Unbinder {
    public MapActivity6 target;

    public View ivBackView;
    public View iv01View;
    public View ll02View;

    @UiThread
    public MapActivity6_ViewBinding(final MapActivity6 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the text names the bound method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_01, "method 'onViewClicked'");
        iv01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
        ll02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws rather than doing nothing; clearing each listener stops the views
        // from calling into the finished activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        iv01View.setOnClickListener(null);
        iv01View = null;
        ll02View.setOnClickListener(null);
        ll02View = null;
    }
}
