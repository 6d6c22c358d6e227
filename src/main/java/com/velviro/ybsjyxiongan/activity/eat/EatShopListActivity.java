/*
 * Shows a paged two-column grid of restaurants, optionally filtered by a food id from the intent.
 * initViews wires the adapter to the shared restaurants list, and pull-to-refresh, reaching the
 * last item, and the initial load (only when an area code is stored) all go through
 * requestRestaurants, which sends pageNo. Page 1 replaces the list and later pages append to it;
 * pageNo is advanced before a scroll request and stepped back when the request fails or a later
 * page comes back empty, so the next scroll asks for the same page again.
 */
package com.velviro.ybsjyxiongan.activity.eat;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.eat.ShopListAdapter3;
import com.velviro.ybsjyxiongan.entity.GetRestaurantBean;
import com.velviro.ybsjyxiongan.view.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

public class EatShopListActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    /**
     * Optional food filter, sent as foodid only when non-empty.
     */
    public String foodId;
    public String areaCode;

    public ShopListAdapter3 adapter;
    /**
     * Passed to the adapter at construction; it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<GetRestaurantBean.DataBean> restaurants = new ArrayList<>();
    /**
     * Typed as LinearLayoutManager but holds a GridLayoutManager, its subclass, which gives
     * findLastVisibleItemPosition to the scroll listener.
     */
    public LinearLayoutManager layoutManager; // 布局管理器
    /**
     * The 1-based number of the last page requested, shared by the refresh, scroll and request
     * code.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        foodId = getIntent().getStringExtra("getFid");
        foodId = getIntent().getStringExtra("getFid");

        adapter = new ShopListAdapter3(this, restaurants);
        // 设置布局管理器
        layoutManager = new GridLayoutManager(this, 2);

        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        // 设置分隔线
        rv_01.addItemDecoration(new RecycleGridDivider());

        //刷新进度圈背景色设置
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        //刷新进度圈颜色设置
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        //设置刷新监听
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes back to page 1 so a successful reply clears the list before adding the
                // fresh rows.
                pageNo = 1;
                requestRestaurants();
            }
        });

        //滑到底部时加载下一页
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 最后一个可见项的位置
                int lastItem = layoutManager.findLastVisibleItemPosition();

                // Loads more only after scrolling stops with the last row visible; for example,
                // with 10 rows the last visible position 9 equals 10 - 1, and page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem == adapter.getItemCount() - 1) {
                    // 静止且已滑到最后一项，未在刷新时加载下一页
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        requestRestaurants();
                    }
                }
            }
        });

        //获取地域编码
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            requestRestaurants();
        }

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public final void requestRestaurants() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            // Undoes the increment made by the scroll listener: for example, scrolling to page 3
            // while offline returns pageNo to 2, so the next scroll asks for 3 again.
            if (pageNo > 1) {
                pageNo--;
            }
            // Stops the pull-to-refresh spinner here because this early return skips onFinish.
            swipe_01.setRefreshing(false);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/food/restaurant/getRestaurant");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("sort", "2");
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");

        ApiRequest request = builder.build();
        // foodid is added on the built request, and only when a food id was passed in.
        if (!TextUtils.isEmpty(foodId)) {
            request.addParam("foodid", foodId);
        }

        NetManager.request(request, GetRestaurantBean.class,
                new NetManager.ResultCallback<GetRestaurantBean>() {
                    @Override
                    public void onError(String error) {
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onSuccess(GetRestaurantBean bean) {
                        String msg = bean.getMsg();
                        int status = bean.getStatus();
                        List<GetRestaurantBean.DataBean> data = bean.getData();
                        if (status == 200) {
                            // An empty page 1 leaves the existing rows on screen, for instance
                            // after a refresh that returns nothing.
                            if (data != null && data.size() > 0) {
                                if (pageNo == 1) {
                                    restaurants.clear();
                                }
                                restaurants.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (pageNo > 1) {
                                pageNo--;
                            }
                        } else {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Stops the spinner started by pull-to-refresh.
                        swipe_01.setRefreshing(false);
                    }
                });
    }


}
