/*
 * Binds HomeFragment to its inflated layout. The constructor fills twenty of the fragment's view
 * fields and hooks eleven clickable views, so that every click calls the fragment's single
 * onViewClicked. The binder keeps the fragment and each click view in its own fields, which lets
 * unbind null the fragment's fields and detach every listener. It must be built after the layout
 * exists, and unbind may run only once.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;
import com.youth.banner.Banner;

/**
 * Connects HomeFragment's view fields and its click handler to the inflated layout. iv_01 is both a
 * field and a click source.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null and treats that null as the sign that the
     * bindings are already cleared.
     */
    public HomeFragment target;

    /**
     * Each click view is kept here, even iv_01, which the fragment also holds. unbind nulls the
     * fragment's fields first and still needs these references afterwards to remove the listeners.
     */
    public View viewIv01;
    public View viewRl01;
    public View viewRl02;
    public View viewRl03;
    public View viewRl04;
    public View viewRl05;
    public View viewIv06;
    public View viewIv12;
    public View viewIv04;
    public View viewIv02;
    public View viewDaoLanTuBTN;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent or the view has another type. A layout change that drops or retypes one of
        // these views therefore fails here rather than later.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
        target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
        target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
        target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
        target.iv_05 = Utils.findRequiredViewAsType(source, R.id.iv_05, "field 'iv_05'", ImageView.class);
        target.tv_location_city_name = Utils.findRequiredViewAsType(source, R.id.tv_location_city_name, "field 'tv_location_city_name'", TextView.class);
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
        target.llScContent = Utils.findRequiredViewAsType(source, R.id.ll_sc_content, "field 'llScContent'", LinearLayout.class);
        target.rg_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'rg_01'", RadioGroup.class);
        target.vp_01 = Utils.findRequiredViewAsType(source, R.id.vp_01, "field 'vp_01'", ViewPager.class);
        target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
        target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
        target.rv_03 = Utils.findRequiredViewAsType(source, R.id.rv_03, "field 'rv_03'", RecyclerView.class);
        target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
        target.gridView4 = Utils.findRequiredViewAsType(source, R.id.gridView4, "field 'gridView4'", RecyclerView.class);
        // iv_01 is looked up once and then cast, so a single instance serves as both field and
        // click source. The description names both uses, so an error for a missing id reports
        // both.
        view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
        target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
        viewIv01 = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here on the views are click sources only. No fragment field receives them, so the
        // fragment reaches them only through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_01, "method 'onViewClicked'");
        viewRl01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_02, "method 'onViewClicked'");
        viewRl02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_03, "method 'onViewClicked'");
        viewRl03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_04, "method 'onViewClicked'");
        viewRl04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_05, "method 'onViewClicked'");
        viewRl05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_06, "method 'onViewClicked'");
        viewIv06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_12, "method 'onViewClicked'");
        viewIv12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_04, "method 'onViewClicked'");
        viewIv04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'");
        viewIv02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // daoLanTuBTN is the last of the eleven click sources. All of them share onViewClicked,
        // which therefore has to tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.daoLanTuBTN, "method 'onViewClicked'");
        viewDaoLanTuBTN = view;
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
        HomeFragment target = this.target;
        // A second unbind throws here instead of failing on the view fields below, which the first
        // call left null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even a failure later in this method leaves the binder
        // marked as unbound.
        this.target = null;

        // Nulling each field stops the fragment from holding views of a layout it no longer shows;
        // after this point those fields read null.
        target.banner = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.iv_03 = null;
        target.tv_06 = null;
        target.tv_07 = null;
        target.tv_08 = null;
        target.iv_05 = null;
        target.tv_location_city_name = null;
        target.rv_01 = null;
        target.sv_01 = null;
        target.llScContent = null;
        target.rg_01 = null;
        target.vp_01 = null;
        target.ll_01 = null;
        target.rv_02 = null;
        target.rv_03 = null;
        target.gridView3 = null;
        target.gridView4 = null;
        target.iv_01 = null;

        // Removing each listener drops its reference to the fragment, so the views no longer keep
        // the fragment reachable.
        viewIv01.setOnClickListener(null);
        viewIv01 = null;
        viewRl01.setOnClickListener(null);
        viewRl01 = null;
        viewRl02.setOnClickListener(null);
        viewRl02 = null;
        viewRl03.setOnClickListener(null);
        viewRl03 = null;
        viewRl04.setOnClickListener(null);
        viewRl04 = null;
        viewRl05.setOnClickListener(null);
        viewRl05 = null;
        viewIv06.setOnClickListener(null);
        viewIv06 = null;
        viewIv12.setOnClickListener(null);
        viewIv12 = null;
        viewIv04.setOnClickListener(null);
        viewIv04 = null;
        viewIv02.setOnClickListener(null);
        viewIv02 = null;
        viewDaoLanTuBTN.setOnClickListener(null);
        viewDaoLanTuBTN = null;
    }
}
