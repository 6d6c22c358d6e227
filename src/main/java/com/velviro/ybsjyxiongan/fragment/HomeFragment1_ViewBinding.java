/*
 * Binds HomeFragment1 to its inflated layout. The constructor looks up 21 views by id and stores
 * them in the fragment's fields. It also puts a debounced click listener on 23 views, six of which
 * are among those fields, and every listener passes the clicked view to the fragment's
 * onViewClicked. The 23 clickable views are kept in this object's own fields so unbind can detach
 * their listeners. unbind clears the fragment's fields and those listeners and may be called only
 * once per binding.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class HomeFragment1_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind. A null value marks the binding as
     * already released.
     */
    public HomeFragment1 target;

    /**
     * Each of these 23 fields holds a view that received a click listener in the constructor.
     * lvYouJiQiRenBTN, yuYinHuaCeBTN, shiTingXiongAnBTN, quanJingBTN, iv_01 and iv_05 are also
     * stored in the fragment; the other seventeen are referenced only here, so this is the one
     * place unbind can reach them.
     */
    public View viewLvYouJiQiRenBTN;
    public View viewYuYinHuaCeBTN;
    public View viewShiTingXiongAnBTN;
    public View viewQuanJingBTN;
    public View viewIv01;
    public View viewIv05;
    public View viewDaoLanTuBTN;
    public View viewIv04;
    public View viewNavigationEat;
    public View viewNavigationLive;
    public View viewNavigationShopping;
    public View viewNavigationPlay;
    public View viewFunctionFlow;
    public View viewFunctionLive;
    public View viewFunctionWeather;
    public View viewFunctionRoute;
    public View viewFunctionToilet;
    public View viewScenicspotList;
    public View viewIv02;
    public View viewRoute;
    public View viewShop;
    public View viewTv04;
    public View viewTv05;

    @UiThread
    public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and checks its class in one step. A missing id or
        // a view of another type throws, with the quoted field name in the message, instead of
        // storing null.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_location_city_name = Utils.findRequiredViewAsType(source, R.id.tv_location_city_name, "field 'tv_location_city_name'", TextView.class);
        target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", LinearLayout.class);
        target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
        target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
        target.llScContent = Utils.findRequiredViewAsType(source, R.id.ll_sc_content, "field 'llScContent'", LinearLayout.class);
        // This local is reused for every clickable view. Each view is copied into its own field
        // before the next lookup replaces it.
        View view;
        // A view that is both a field and clickable is found once and then cast separately, so the
        // same instance gets the listener and lands in the fragment. The description names both
        // the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN' and method 'onViewClicked'");
        target.lvYouJiQiRenBTN = Utils.castView(view, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN'", LinearLayout.class);
        viewLvYouJiQiRenBTN = view;
        // The listener calls the constructor's target parameter directly, not this.target, so
        // nulling the field alone would not silence it; unbind therefore removes each listener as
        // well. Debouncing drops taps on any debounced view until the main thread runs its pending
        // reset, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.yuYinHuaCeBTN, "field 'yuYinHuaCeBTN' and method 'onViewClicked'");
        target.yuYinHuaCeBTN = Utils.castView(view, R.id.yuYinHuaCeBTN, "field 'yuYinHuaCeBTN'", LinearLayout.class);
        viewYuYinHuaCeBTN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shiTingXiongAnBTN, "field 'shiTingXiongAnBTN' and method 'onViewClicked'");
        target.shiTingXiongAnBTN = Utils.castView(view, R.id.shiTingXiongAnBTN, "field 'shiTingXiongAnBTN'", LinearLayout.class);
        viewShiTingXiongAnBTN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.quanJingBTN, "field 'quanJingBTN' and method 'onViewClicked'");
        target.quanJingBTN = Utils.castView(view, R.id.quanJingBTN, "field 'quanJingBTN'", LinearLayout.class);
        viewQuanJingBTN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // sv_01 is stored in the fragment but gets no listener, so it has no entry among this
        // class's own view fields.
        target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
        target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
        viewIv01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.rg_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'rg_01'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_05, "field 'iv_05' and method 'onViewClicked'");
        target.iv_05 = Utils.castView(view, R.id.iv_05, "field 'iv_05'", ImageView.class);
        viewIv05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
        target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
        target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
        target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
        // From daoLanTuBTN on, the clickable views have no field in HomeFragment1. The reference
        // kept here is the only one, and the description names just the method.
        view = Utils.findRequiredView(source, R.id.daoLanTuBTN, "method 'onViewClicked'");
        viewDaoLanTuBTN = view;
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
        // The four navigation images (eat, live, shopping, play) all forward to the same
        // onViewClicked, with the clicked view as the argument.
        view = Utils.findRequiredView(source, R.id.iv_home_navigation_eat, "method 'onViewClicked'");
        viewNavigationEat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_navigation_live, "method 'onViewClicked'");
        viewNavigationLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_navigation_shopping, "method 'onViewClicked'");
        viewNavigationShopping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_navigation_play, "method 'onViewClicked'");
        viewNavigationPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The five function entries (flow, live, weather, route, toilet) are click-only as well.
        // Each one is kept only in its own field here, for unbind.
        view = Utils.findRequiredView(source, R.id.tv_home_function_flow, "method 'onViewClicked'");
        viewFunctionFlow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_function_live, "method 'onViewClicked'");
        viewFunctionLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_function_weather, "method 'onViewClicked'");
        viewFunctionWeather = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_function_route, "method 'onViewClicked'");
        viewFunctionRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_function_toilet, "method 'onViewClicked'");
        viewFunctionToilet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The scenic spot list entry and the views after it follow the same pattern. A missing id
        // here throws after every earlier view has already been bound.
        view = Utils.findRequiredView(source, R.id.tv_home_scenicspot_list, "method 'onViewClicked'");
        viewScenicspotList = view;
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
        view = Utils.findRequiredView(source, R.id.tv_route, "method 'onViewClicked'");
        viewRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
        viewShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_04, "method 'onViewClicked'");
        viewTv04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This is the last lookup, so once it returns, all 21 fragment fields and all 23 listeners
        // are in place.
        view = Utils.findRequiredView(source, R.id.tv_05, "method 'onViewClicked'");
        viewTv05 = view;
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
        HomeFragment1 target = this.target;
        // this.target is nulled before any view is touched, so a second call throws at once
        // instead of running the clears again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 21 view fields assigned in the constructor are reset, so the fragment no longer
        // refers to the old layout after unbind.
        target.banner = null;
        target.tv_location_city_name = null;
        target.titleL = null;
        target.title4 = null;
        target.gridView3 = null;
        target.llScContent = null;
        target.lvYouJiQiRenBTN = null;
        target.yuYinHuaCeBTN = null;
        target.shiTingXiongAnBTN = null;
        target.quanJingBTN = null;
        target.sv_01 = null;
        target.iv_01 = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.rv_01 = null;
        target.rg_01 = null;
        target.iv_05 = null;
        target.iv_03 = null;
        target.tv_06 = null;
        target.tv_07 = null;
        target.tv_08 = null;

        // Each of the 23 listeners is removed before its reference is dropped. Otherwise those
        // views would keep listeners that still reach the fragment through the captured target.
        viewLvYouJiQiRenBTN.setOnClickListener(null);
        viewLvYouJiQiRenBTN = null;
        viewYuYinHuaCeBTN.setOnClickListener(null);
        viewYuYinHuaCeBTN = null;
        viewShiTingXiongAnBTN.setOnClickListener(null);
        viewShiTingXiongAnBTN = null;
        viewQuanJingBTN.setOnClickListener(null);
        viewQuanJingBTN = null;
        viewIv01.setOnClickListener(null);
        viewIv01 = null;
        viewIv05.setOnClickListener(null);
        viewIv05 = null;
        viewDaoLanTuBTN.setOnClickListener(null);
        viewDaoLanTuBTN = null;
        viewIv04.setOnClickListener(null);
        viewIv04 = null;
        viewNavigationEat.setOnClickListener(null);
        viewNavigationEat = null;
        viewNavigationLive.setOnClickListener(null);
        viewNavigationLive = null;
        viewNavigationShopping.setOnClickListener(null);
        viewNavigationShopping = null;
        viewNavigationPlay.setOnClickListener(null);
        viewNavigationPlay = null;
        viewFunctionFlow.setOnClickListener(null);
        viewFunctionFlow = null;
        viewFunctionLive.setOnClickListener(null);
        viewFunctionLive = null;
        viewFunctionWeather.setOnClickListener(null);
        viewFunctionWeather = null;
        viewFunctionRoute.setOnClickListener(null);
        viewFunctionRoute = null;
        viewFunctionToilet.setOnClickListener(null);
        viewFunctionToilet = null;
        viewScenicspotList.setOnClickListener(null);
        viewScenicspotList = null;
        viewIv02.setOnClickListener(null);
        viewIv02 = null;
        viewRoute.setOnClickListener(null);
        viewRoute = null;
        viewShop.setOnClickListener(null);
        viewShop = null;
        viewTv04.setOnClickListener(null);
        viewTv04 = null;
        viewTv05.setOnClickListener(null);
        viewTv05 = null;
    }
}
