/*
 * Lists the area's scenic spots with live video ten at a time and opens a spot's live list on tap.
 * A search box, a pull-down and a scroll to the last row all lead to loadLiveScenicList through
 * the shared pageNo and keyword fields: search and pull reset to page 1, and a scroll moves one
 * page on. Each request remembers the page and keyword it was sent with, and its reply is dropped
 * if the keyword has changed or the page has since gone back. A sid in the intent opens that
 * spot's live list at once, while the list still loads behind it.
 */
package com.velviro.ybsjyxiongan.activity.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.activity.video.ListLiveVideoHomeActivity;
import com.velviro.ybsjyxiongan.adapter.VideoScenucSpotListAdapter2;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区直播: the area's scenic spots with live cameras, searched by name and paged; a spot opens its live list.
 */
public class VideoScenucSpotListActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.et_01)
    public EditText et_01;
    @BindView(R.id.vp_01)
    public ViewPager vp_01;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_05)
    public TextView tv_05;
    @BindView(R.id.rb_01)
    public RadioButton rb_01;
    @BindView(R.id.full_screen)
    public FrameLayout fullScreen;
    @BindView(R.id.act_recycle_super_video_recycleview)
    public LinearLayout superRecyclerView;

    public VideoScenucSpotListAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Rows on screen, handed to the adapter; each change here is followed by notifyDataSetChanged.
     */
    public List<GetScenicLiveTvListBean.DataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Page last asked for, counted from 1; a failed next-page request sets it back.
     */
    public int pageNo = 1;
    public String areaCode;
    /**
     * Trimmed search text; null until the box is first edited, and empty or null sends no name
     * filter.
     */
    public String keyword;
    /**
     * Spot id from the launching intent; when present, initData opens its live list before loading
     * the list.
     */
    public String sid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_scenuc_spot_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        sid = getIntent().getStringExtra("sid");

        adapter = new VideoScenucSpotListAdapter2(this, dataList);
        adapter.setOnItemClickListener(new VideoScenucSpotListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap opens the live list of the spot at that position in dataList, by its id.
                openLive(dataList.get(position).getId());
            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadLiveScenicList();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // With no rows both sides are -1, so an idle scroll on an empty list also counts
                // as reaching the end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == adapter.getItemCount() - 1) {
                    // Not while a pull refresh runs, so page 1 and a next page are not asked for
                    // together.
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        loadLiveScenicList();
                    }
                }
            }
        });
        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the box, restarts at page 1 with the new trimmed
                // text, so one request goes out per change.
                keyword = s.toString().trim();
                pageNo = 1;
                loadLiveScenicList();
            }
        });
    }

    @Override
    public void initData() {
        // 网页传来的景区直接打开它的直播
        if (!TextUtils.isEmpty(sid)) {
            openLive(sid);
        }
        // The list loads only when an area code is stored; a sid still opens its live list without
        // one.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadLiveScenicList();
        }
    }

    public final void openLive(String id) {
        // The spot id is passed under the extra "sid", the same key this screen reads from its own
        // intent.
        startActivity(new Intent(this, ListLiveVideoHomeActivity.class).putExtra("sid", id));
    }

    public final void loadLiveScenicList() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            // When offline only the spinner stops; pageNo and the list stay as they are.
            swipe_01.setRefreshing(false);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourapp.example/mobile/index/getScenicLiveTvList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", DialogUtils.getTimestamp());
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        ApiRequest request = builder.build();
        // Snapshot of this request's page and keyword, compared in the callbacks with the fields
        // as they are when the reply comes back.
        final int requestedPage = pageNo;
        final String requestedKeyword = keyword;
        // The name filter is added to the built request only for a non-empty keyword, so an empty
        // search sends no name parameter.
        if (!TextUtils.isEmpty(keyword)) {
            request.addParam("name", keyword);
        }
        NetManager.request(request, GetScenicLiveTvListBean.class, new NetManager.ResultCallback<GetScenicLiveTvListBean>() {
            @Override
            public void onSuccess(GetScenicLiveTvListBean result) {
                // Drops stale replies: if page 3 was requested and a pull then set pageNo to 1, 3
                // > 1 and the reply is ignored. A keyword typed since the request also discards
                // it; null and null count as equal.
                if (!TextUtils.equals(requestedKeyword, keyword) || requestedPage > pageNo) {
                    return;
                }
                if (result.getStatus() == 200) {
                    List<GetScenicLiveTvListBean.DataBean.DataListBean> list = result.getData().getDataList();
                    // Page 1 replaces the list. A later page that comes back empty shows the
                    // no-more toast, and adding the empty list changes nothing.
                    if (requestedPage == 1) {
                        dataList.clear();
                    } else if (list.size() == 0) {
                        ToastUtils.showShortById(R.string.list_load_no_more);
                    }
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                // Rolls back only if nothing has moved the page since: asking for 2 and failing
                // sets 2 back to 1, but after a reset to 1 it stays 1.
                if (requestedPage > 1 && pageNo == requestedPage) {
                    pageNo--;
                }
                ToastUtils.showShort(error);
            }

            @Override
            public void onFinish() {
                // Clears the dialog and the pull spinner; swipe_01 is used here without a null
                // check.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
