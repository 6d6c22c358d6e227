/*
 * Shows a searchable vertical list of live streams, loaded page by page with a POST request
 * filtered by the stored area code, the sid from the launching Intent and an optional name
 * keyword. Each onResume rereads the area code and, when one is stored, reloads from page 1.
 * Pull-to-refresh and each edit of the search box also restart at page 1, while scrolling to the
 * last item asks for the next page. loadData steps pageNo back whenever a later page fails or
 * comes back empty.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.DialogUtils;
import app.common.InputMethodLeakFixer;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.ListLiveVideoHomeAdapter;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表首页
 */
public class ListLiveVideoHomeActivity extends BaseActivity {
    public ListLiveVideoHomeAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Owned here and handed to the adapter once; loadData clears or appends to this same instance.
     */
    public List<GetScenicLiveTvBean.DataBean.DataListBean> liveList = new ArrayList<>();

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.et_01)
    public EditText et_01;

    /**
     * 1-based page of the latest request; if a request for page N above 1 fails or returns
     * nothing, pageNo is left at N-1.
     */
    public int pageNo = 1;
    /**
     * Null until the search box is first edited; null or empty means no name filter is sent.
     */
    public String keyword;
    public String sid;
    /**
     * Read in onResume rather than initData, so a changed stored area code is picked up on each
     * return to this screen.
     */
    public String areaCode;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        sid = getIntent().getStringExtra("sid");
        adapter = new ListLiveVideoHomeAdapter(this, liveList);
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
                loadData();
            }
        });

        // load the next page once the list is scrolled to its last item
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Only a non-empty list requests another page when a scroll settles on its last item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 0 && lastVisibleItem == adapter.getItemCount() - 1) {
                    // Skipped while a pull-to-refresh is in progress, so a page-1 reload is not
                    // followed by a page increment.
                    if (!swipe_01.isRefreshing()) {
                        // Example: with pages 1 and 2 shown, reaching the end sends page 3; if
                        // that page comes back empty, loadData sets pageNo back to 2.
                        pageNo++;
                        loadData();
                    }
                }
            }
        });

        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box sets keyword to an empty string, which loadData treats as no
                // filter.
                if (editable.toString() != null && !TextUtils.isEmpty(editable.toString())) {
                    keyword = editable.toString();
                } else {
                    keyword = "";
                }
                pageNo = 1;
                loadData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_live_video_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixLeak(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        // With no stored area code nothing is requested and the list keeps its previous rows.
        if (!TextUtils.isEmpty(areaCode)) {
            pageNo = 1;
            loadData();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public final void loadData() {
        // Offline returns before onFinish, so the refresh spinner is stopped here and a page
        // number incremented by a scroll is stepped back.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        final String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();

        builder.url("https://app.scenic-live.example/mobile/index/getScenicLiveTv.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        // Ten rows per page; a returned page shorter than ten still counts as data and does not
        // step pageNo back.
        builder.addParam("pagesize", "10");
        builder.addParam("sid", sid);
        // Only a non-empty keyword adds the name parameter to the request.
        if (!TextUtils.isEmpty(keyword)) {
            builder.addParam("name", keyword);
        }
        NetManager.request(builder.build(), GetScenicLiveTvBean.class, new NetManager.ResultCallback<GetScenicLiveTvBean>() {
            @Override
            public void onError(String e) {
                // Unlike the offline path, this shows the error text itself rather than the stored
                // network-error string.
                ToastUtils.showShort(e);
                // Undoes the increment made by the scroll listener, so the same page is requested
                // next time.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onSuccess(GetScenicLiveTvBean getScenicLiveTvBean) {
                String msg = getScenicLiveTvBean.getMsg();
                int status = getScenicLiveTvBean.getStatus();
                // A null data object is treated like an empty row list instead of throwing.
                List<GetScenicLiveTvBean.DataBean.DataListBean> dataList = getScenicLiveTvBean.getData() == null ? null : getScenicLiveTvBean.getData().getDataList();

                if (status == 200) {
                    // Page 1 replaces the list and later pages append; an empty or null later
                    // page steps the page number back.
                    if (pageNo == 1) {
                        liveList.clear();
                    }
                    if (dataList != null && dataList.size() > 0) {
                        liveList.addAll(dataList);
                    } else if (pageNo > 1) {
                        pageNo--;
                    }
                    // Notified even when nothing was added, so a page-1 result with no rows shows
                    // an emptied list.
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-200 status shows the server message and leaves liveList and pageNo as
                    // they are.
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }
        });
    }
}
