/*
 * Binds GuideFragment to its inflated layout. The constructor stores the grid, refresh layout and
 * list found under source in the fragment's fields, and sends debounced clicks on iv_back to
 * onViewClicked. unbind undoes both and may run once per binding; a second call throws.
 */
package com.velviro.ybsjyxiongan.fragment;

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

public class GuideFragment_ViewBinding implements Unbinder {
    public GuideFragment target;

    /**
     * iv_back has no field in the fragment, so this is the only reference unbind can use to remove
     * its listener.
     */
    public View viewIvBack;

    @UiThread
    public GuideFragment_ViewBinding(final GuideFragment target, View source) {
        this.target = target;

        // Each lookup is required: a layout lacking one of these ids, or holding a view of another
        // class, makes the constructor throw instead of leaving a field null.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.lv_01 = Utils.findRequiredViewAsType(source, R.id.lv_01, "field 'lv_01'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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
        GuideFragment target = this.target;
        // The target is cleared before any view is touched, so a repeated unbind fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.lv_01 = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
