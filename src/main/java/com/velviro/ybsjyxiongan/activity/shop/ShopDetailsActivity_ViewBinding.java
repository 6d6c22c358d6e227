/*
 * Attaches the shop details activity's views to its fields and sends clicks on five controls to
 * its single onViewClicked handler, which switches on the view id. bt_01 and bt_02 are both fields
 * and click sources, so each is found once, cast into its field and given a listener. The back
 * control, ll_01 and ll_02 are only click sources and are held just here. unbind nulls the
 * activity's fields and detaches all five listeners; calling it a second time throws.
 */
package com.velviro.ybsjyxiongan.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;
import com.youth.banner.Banner;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already gone.
     */
    public ShopDetailsActivity target;

    /**
     * These five references exist only so that unbind can detach the listeners, since the activity
     * has no fields for three of these views.
     */
    public View bt01View;
    public View bt02View;
    public View backView;
    public View ll01View;
    public View ll02View;

    @UiThread
    public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout; the quoted string
        // names the field in that message.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
        target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", EllipsisTextView.class);
        target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
        // One lookup serves both the field and the listener; castView checks that the view is a
        // Button before it is stored.
        view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
        target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
        bt01View = view;
        // The debouncing listener drops rapid repeat taps, so a fast double tap toggles the
        // description only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
        target.bt_02 = Utils.castView(view, R.id.bt_02, "field 'bt_02'", Button.class);
        bt02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back control, ll_01 and ll_02 are bound only for clicks, so they get no field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
        ll01View = view;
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

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailsActivity target = this.target;
        // Only the first unbind succeeds; after it, target is null and any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.tv_03 = null;
        target.tv_04 = null;
        target.map = null;
        target.tv_01 = null;
        target.tv_15 = null;
        target.bt_01 = null;
        target.bt_02 = null;

        // Detaching every listener removes the anonymous listeners' captured references to the
        // activity that is being released.
        bt01View.setOnClickListener(null);
        bt01View = null;
        bt02View.setOnClickListener(null);
        bt02View = null;
        backView.setOnClickListener(null);
        backView = null;
        ll01View.setOnClickListener(null);
        ll01View = null;
        ll02View.setOnClickListener(null);
        ll02View = null;
    }
}
