/*
 * Connects iv_back, iv_01 and ll_02 in MapActivity7's layout to its onViewClicked handler and
 * disconnects them on unbind. The constructor finds each required view under source and wraps it
 * in a DebouncingOnClickListener that passes the clicked view on, so the activity's switch on its
 * id chooses between closing, the app chooser and recentring.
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
 * Each bound view is kept in a field so unbind can later clear its click listener.
 */
public class MapActivity7_ViewBinding implements Unbinder {
    public MapActivity7 target;

    public View ivBackView;
    public View iv01View;
    public View ll02View;

    @UiThread
    public MapActivity7_ViewBinding(final MapActivity7 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the text names the bound
        // method in that error.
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
        // Calling unbind twice throws; removing each listener keeps the views from reaching the
        // activity after unbinding.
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
