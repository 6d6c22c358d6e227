/*
 * Shows a paged list of scenic spots for one region, fetched by POST ten at a time and kept only
 * when an item has a non-empty getMapurl value. initData reads the region code saved in
 * preferences and loads page 1. Pull-to-refresh resets to page 1, and stopping a scroll on the
 * last row asks for the next page. The loader reads pageNo, areaCode and scenicItems, and its
 * callbacks fill scenicItems and roll pageNo back on failure. Two header labels open choice popups
 * whose picks come back through choiceHandler, and an area pick replaces areaCode and reloads from
 * page 1.
 */
package com.velviro.ybsjyxiongan.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.loading.PopupHelper;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.GuideListAdapter3;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;
import com.velviro.ybsjyxiongan.entity.GuideListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游导览，景点列表
 */
public class GuideListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.fixed_ll) public View fixed_ll;//指定悬浮布局
    /**
     * tv_01 shows the chosen area and opens the area popup; tv_02 does the same for the tag list.
     */
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;

    public GuideListAdapter3 guideAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Same list instance the adapter is built on, so rows change only by editing this list and
     * then calling a notify method on guideAdapter.
     */
    public List<GuideListBean.ResultBean.ScenicListBean.ItemsBean> scenicItems = new ArrayList<>();
    /**
     * Raised before a next-page load and lowered on a failed load, but never below 1. For example,
     * at page 2 a failing scroll load goes 2 to 3 and back to 2, so the next scroll retries page
     * 3.
     */
    public int pageNo = 1;//列表页码
    /**
     * Sent as the region parameter; it starts as the saved login area code and is replaced by the
     * area picked in the popup.
     */
    public String areaCode;
    public String selectedRegion;//选择的地市州

    //弹窗1
    public List<ChoiceBean> areaChoices = new ArrayList<>();
    //弹窗2
    public List<ChoiceBean> tagChoices = new ArrayList<>();


    @Override
    public void initData() {
        // An empty saved code means nothing is loaded here; the list stays empty until an area is
        // picked.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");//获取当前地市州的code
        if (!TextUtils.isEmpty(areaCode)) {
            // loadScenicList uses swipe_01, loadingDialog and guideAdapter, so it relies on
            // initViews having set the views up.
            loadScenicList();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        guideAdapter = new GuideListAdapter3(this, scenicItems);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(guideAdapter);


        //设置下拉刷新
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the success handler clear the old rows before adding the new first
                // page.
                pageNo = 1;
                loadScenicList();
            }
        });
        //滑到底部加载下一页
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Loads more only when scrolling has stopped on the final row. With an empty list
                // both sides are -1 (no visible item, and a count of 0 minus 1), so an idle scroll
                // also asks for page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == guideAdapter.getItemCount() - 1) {
                    // Skipped during a pull-to-refresh, so pageNo is not raised while page 1 is
                    // reloading.
                    if (!swipe_01.isRefreshing()) {
                        pageNo = pageNo + 1;
                        loadScenicList();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_guide;
    }


    /**
     * 加载数据
     */
    public final void loadScenicList() {
        // This returns before the loading dialog is shown; only the refresh spinner and the page
        // number raised for this load are put back.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (pageNo > 1) {
                pageNo = pageNo - 1;
            }
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("http://203.0.113.10:9501/mobile/area/getScenicList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        // pageno is the 1-based page held in pageNo, with ten rows per page.
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        builder.addParam("region", areaCode);
        NetManager.request(builder.build(), GuideListBean.class, new NetManager.ResultCallback<GuideListBean>() {
            @Override
            public void onError(String desc) {
                ToastUtils.showShort(desc);
                // Puts back the page raised by the scroll listener so the next scroll asks for it
                // again; page 1 stays 1.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
            }

            @Override
            public void onFinish() {
                // Clears both loading indicators.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onSuccess(GuideListBean result) {
                String msg = result.getErrorMsg();
                // The error code arrives as a string; a non-numeric value makes parseInt throw
                // NumberFormatException.
                int status = Integer.parseInt(result.getErrorCode());

                List<GuideListBean.ResultBean.ScenicListBean.ItemsBean> items = result.getResult().getScenic_list().getItems();
                if (status == 1) {//API 返回码
                    // A null or empty page leaves the current rows as they are. A non-empty first
                    // page replaces them, and later pages append.
                    if (items != null && items.size() > 0) {
                        if (pageNo == 1) {
                            scenicItems.clear();
                        }
                        // Filtering is per page: if three of ten items lack a map URL, seven rows
                        // are added; if all ten lack one on page 1, the list ends up empty.
                        for (int i = 0; i < items.size(); i++) {
                            if (!TextUtils.isEmpty(items.get(i).getMapurl())){
                                scenicItems.add(items.get(i));//只加载有坐标属性的，无坐标属性的无法导航
                            }
                        }
                        guideAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any status other than 1 shows the server message and leaves the rows and
                    // pageNo unchanged.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Back closes the screen. Each header label opens its choice popup with code 1001 (areas) or
     * 1002 (tags) and fixed_ll as the view argument, and switches to the up arrow and main colour
     * until a pick comes back.
     */
    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
    public void onViewClicked(View view) {
        TextView view1;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01://点击切换selectItem1
                PopupHelper.showChoicePopup(this, R.layout.pop_list, areaChoices, choiceHandler, 1001, fixed_ll);
                view1 = tv_01;
                styleTextView(view1, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_02://点击切换selectItem2
                PopupHelper.showChoicePopup(this, R.layout.pop_list, tagChoices, choiceHandler, 1002, fixed_ll);
                view1 = tv_02;
                styleTextView(view1, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
        }
    }

    /**
     * The cases use the same codes, 1001 and 1002, that onViewClicked passes to showChoicePopup.
     * The Bundle carries the label under strTitle and the picked index under posion, which must be
     * a valid index into the matching list.
     */
    @SuppressLint("HandlerLeak")
    public Handler choiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String selected = bundle.getString("strTitle");
            int posion = bundle.getInt("posion");
            switch (msg.what) {
                //如果是“地市州”的，顾名思义检索条件肯定是地市州编码
                case 1001:
                    // An empty title keeps the current label text, but the rest of the pick still
                    // applies.
                    if (!TextUtils.isEmpty(selected)) {
                        tv_01.setText(selected);
                    }
                    //更新状态
                    for (int i = 0; i < areaChoices.size(); i++) {
                        areaChoices.get(i).setChoice(false);
                    }
                    // Single selection: every mark is cleared before the picked one is set, so
                    // only one choice stays marked.
                    areaChoices.get(posion).setChoice(true);

                    selectedRegion = areaChoices.get(posion).getStr2();//获取地市州编码
                    styleTextView(tv_01, R.drawable.activity_hotel_top_down, R.color.black);//注意：点击后要还原
                    areaCode = selectedRegion;
                    pageNo = 1;
                    // The old area's rows are dropped and shown as gone before the request, so a
                    // failed or empty load leaves an empty list instead of the previous area's
                    // spots.
                    scenicItems.clear();
                    guideAdapter.notifyDataSetChanged();
                    loadScenicList();
                    break;
                case 1002:
                    if (!TextUtils.isEmpty(selected)) {
                        tv_02.setText(selected);
                    }
                    //更新状态
                    for (int i = 0; i < tagChoices.size(); i++) {
                        tagChoices.get(i).setChoice(false);
                    }
                    tagChoices.get(posion).setChoice(true);
                    // A tag pick only updates the label, the marks and the styling; no request is
                    // made here.
                    styleTextView(tv_02, R.drawable.activity_hotel_top_down, R.color.black);//注意：点击后要还原
                    break;
            }
        }
    };

    /**
     * tv改变状态的公共方法,传入textview
     */
    public final void styleTextView(TextView mTv, int leftResId, int color) {
        Drawable drawable = getResources().getDrawable(leftResId);
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its minimum size first; without them it would draw at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The drawable fills the right-hand slot; the argument order is left, top, right, bottom.
        mTv.setCompoundDrawables(null, null, drawable, null);
        mTv.setTextColor(getResources().getColor(color));
    }
}
