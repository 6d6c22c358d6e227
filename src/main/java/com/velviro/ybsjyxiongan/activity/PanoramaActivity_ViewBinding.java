/*
 * Connects PanoramaActivity to its layout. The constructor finds each view by id inside source,
 * stores it in the activity's public fields, and routes clicks on the four tabs and the back icon
 * to onViewClicked. The clickable views are also kept in fields here, so unbind can remove their
 * listeners after it has nulled the activity's fields. A given binding can be unbound only once.
 */
package com.velviro.ybsjyxiongan.activity;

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

public class PanoramaActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees that and throws.
     */
    public PanoramaActivity target;

    public View tv01View;
    public View tv02View;
    public View tv03View;
    public View tv04View;
    public View backView;

    @UiThread
    public PanoramaActivity_ViewBinding(PanoramaActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw an IllegalStateException that names the field when
        // the view is absent or of the wrong type.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
        View view;
        // The tabs are both a field and a click target, so the description names both for any
        // lookup error.
        view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
        target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
        tv01View = view;
        // Butter Knife's debouncing listener ignores rapid repeated clicks. Each listener also
        // captures target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
        target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
        tv02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv_03' and method 'onViewClicked'");
        target.tv_03 = Utils.castView(view, R.id.tv_03, "field 'tv_03'", TextView.class);
        tv03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_04, "field 'tv_04' and method 'onViewClicked'");
        target.tv_04 = Utils.castView(view, R.id.tv_04, "field 'tv_04'", TextView.class);
        tv04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_back has no field in the activity and is bound only for its click method, so backView
        // is the sole reference unbind can use.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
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
        PanoramaActivity target = this.target;
        // Guards against double unbinding before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.fixed_ll = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.tv_04 = null;


        // Drops the anonymous listener so the tab no longer refers to the activity through it.
        tv01View.setOnClickListener(null);
        tv01View = null;

        tv02View.setOnClickListener(null);
        tv02View = null;

        tv03View.setOnClickListener(null);
        tv03View = null;

        tv04View.setOnClickListener(null);
        tv04View = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
