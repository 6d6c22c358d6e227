/*
 * Lists live video streams in a two-column grid, fetched with a paged POST request filtered by the
 * stored area code and by the sid passed in the launching Intent. initViews hands the adapter the
 * shared liveList and sets up pull-to-refresh, which resets to page 1 and reloads. initData loads
 * only when an area code is stored. loadData shows the inherited loading dialog and sends the
 * request, and a 200 status replaces the list contents with the returned rows. onFinish hides the
 * dialog and stops the refresh spinner.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.velviro.ybsjyxiongan.adapter.LiveVideoAdapter2;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表
 */
public class ListLiveVideoActivity extends BaseActivity {

    public LiveVideoAdapter2 adapter;
    public GridLayoutManager layoutManager;
    /**
     * Handed to the adapter once in initViews; loadData clears and refills this same instance and
     * then notifies the adapter.
     */
    public List<GetScenicLiveTvBean.DataBean.DataListBean> liveList = new ArrayList<>();

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    /**
     * Only ever set to 1 in this class, since this screen has no scroll-triggered paging.
     */
    public int pageNo = 1;
    public String sid = "";
    public String areaCode;

    @Override
    public void initData() {
        // An empty stored area code skips the initial load entirely, leaving the grid empty.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadData();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Null when the extra is absent; the value is sent as the sid parameter.
        sid = getIntent().getStringExtra("sid");
        adapter = new LiveVideoAdapter2(this, liveList);
        layoutManager = new GridLayoutManager(this, 2);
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_live_video;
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
        // Offline returns before onFinish, so the refresh spinner is stopped here and a toast
        // is shown.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            return;
        }
        // Shown only if not already visible, so overlapping loads reuse one dialog.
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
        // Requests pages of 30 rows.
        builder.addParam("pagesize", "30");
        builder.addParam("sid", sid);
        NetManager.request(builder.build(), GetScenicLiveTvBean.class, new NetManager.ResultCallback<GetScenicLiveTvBean>() {
            @Override
            public void onError(String e) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onSuccess(GetScenicLiveTvBean getScenicLiveTvBean) {
                String msg = getScenicLiveTvBean.getMsg();
                int status = getScenicLiveTvBean.getStatus();
                // Any status other than 200 shows the server's message and leaves the list alone.
                if (status == 200) {
                    List<GetScenicLiveTvBean.DataBean.DataListBean> dataList = getScenicLiveTvBean.getData().getDataList();
                    // An empty or null row list leaves the current contents and the adapter
                    // unchanged.
                    if (dataList != null && dataList.size() > 0) {
                        liveList.clear();
                        liveList.addAll(dataList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                // Hides the dialog and stops the spinner that pull-to-refresh started.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }
        });
    }
}
