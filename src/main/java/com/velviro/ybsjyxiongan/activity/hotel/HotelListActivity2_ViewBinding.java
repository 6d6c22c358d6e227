/*
 * Wires HotelListActivity2's layout into its view fields and sends clicks on the four tab labels
 * and the back button to onViewClicked through DebouncingOnClickListener. The constructor has to
 * run before the activity uses those fields. unbind clears the fields and click listeners and can
 * run only once per binding.
 */
package com.velviro.ybsjyxiongan.activity.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class HotelListActivity2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public HotelListActivity2 target;

    public View tv01View;
    public View tv02View;
    public View tv03View;
    public View tv04View;
    public View backView;

    @UiThread
    public HotelListActivity2_ViewBinding(HotelListActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the view is missing or has
        // the wrong type.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
        target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
        // The view is kept here as well, because unbind nulls the activity's field but still needs
        // the view to remove its listener.
        tv01View = view;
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
        // The back button has a click handler but no field on the activity.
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
        HotelListActivity2 target = this.target;
        if (target == null) {
            // A second unbind fails here instead of dereferencing views that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.fixed_ll = null;
        target.et_01 = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.tv_04 = null;

        // Listeners are removed so the views no longer hold the anonymous classes that refer to
        // the activity.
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
