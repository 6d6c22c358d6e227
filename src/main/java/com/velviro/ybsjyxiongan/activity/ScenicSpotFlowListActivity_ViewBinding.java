/*
 * Binds ScenicSpotFlowListActivity's list, grid and refresh views into its fields and routes
 * back-icon clicks to onViewClicked. unbind clears those fields and the back listener, and throws
 * if called a second time.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ScenicSpotFlowListActivity_ViewBinding implements Unbinder {
    public ScenicSpotFlowListActivity target;

    /**
     * The activity has no field for iv_back, so this is the only reference through which unbind
     * can remove its listener.
     */
    public View backView;

    @UiThread
    public ScenicSpotFlowListActivity_ViewBinding(ScenicSpotFlowListActivity target, View source) {
        this.target = target;

        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.lv_01 = Utils.findRequiredViewAsType(source, R.id.lv_01, "field 'lv_01'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // Debounces rapid repeated clicks and captures target until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScenicSpotFlowListActivity target = this.target;
        // Fails fast on a second unbind, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.lv_01 = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
