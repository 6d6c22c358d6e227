/*
 * Wires HotelListActivity's list, refresh layout, search box and two tab labels into its fields,
 * and sends clicks on those labels and the back button to onViewClicked. unbind undoes this once,
 * nulling the fields and removing the listeners.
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

public class HotelListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    public HotelListActivity target;

    public View tv01View;
    public View tv02View;
    public View backView;

    @UiThread
    public HotelListActivity_ViewBinding(HotelListActivity target, View source) {
        this.target = target;

        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        // fixed_ll is bound as a plain View, so no type check is made on it.
        target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
        target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
        // Kept so unbind can still remove the listener after the activity's tv_01 field is nulled.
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
        // The back button is bound only for clicks, so the activity has no field for it.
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
        HotelListActivity target = this.target;
        if (target == null) {
            // Calling unbind twice throws instead of failing on views that were already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.fixed_ll = null;
        target.et_01 = null;
        target.tv_01 = null;
        target.tv_02 = null;

        tv01View.setOnClickListener(null);
        tv01View = null;
        tv02View.setOnClickListener(null);
        tv02View = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
