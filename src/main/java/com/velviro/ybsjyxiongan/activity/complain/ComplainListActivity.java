/*
 * Shows the user's complaint list in a pull-to-refresh RecyclerView, loaded 50 rows a page through
 * requestComplainList. onResume and pull-to-refresh both reset pageNo to 1 and reload, while
 * stopping a scroll on the last row raises pageNo and appends the next page. pageNo, complainList
 * and the adapter are shared by these paths: the page number is raised before a request and put
 * back on failure. The bottom button opens OnlineComplainActivity, and coming back to this screen
 * reloads page 1 in onResume.
 */
package com.velviro.ybsjyxiongan.activity.complain;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.ActivityNavigator;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.ComplainListAdapter;
import com.velviro.ybsjyxiongan.entity.GetControlListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉建议列表
 */
public class ComplainListActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    public LinearLayoutManager layoutManager;

    public ComplainListAdapter adapter;
    /**
     * Passed to the adapter in initViews; rows change by editing this list in place and then
     * calling notifyDataSetChanged.
     */
    public List<GetControlListBean.DataBean> complainList = new ArrayList<>();
    /**
     * Starts at 0 but is set to 1 before every first-page load; 1 means the rows are replaced,
     * higher values append.
     */
    public int pageNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        adapter = new ComplainListAdapter(this, complainList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);

        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                pageNo = 1;
                requestComplainList();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 50 rows loaded, the last visible position 49 plus 1 equals the
                // item count 50, so page 2 is requested.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // Stopped at the last row and not refreshing: the next page is appended.
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        requestComplainList();
                    }
                }
            }
        });
    }

    /**
     * Empty: the list loads in onResume, which also runs after onCreate, so the first page is
     * fetched there.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        //请求网络，获取最新数据
        pageNo = 1;
        // Running on every resume refreshes page 1 after returning from OnlineComplainActivity, so
        // a newly sent complaint can appear.
        requestComplainList();
    }

    @OnClick({R.id.iv_back, R.id.bt_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                ActivityNavigator.startActivity(OnlineComplainActivity.class);
                break;
        }
    }

    /**
     * 获取投诉列表
     */
    public final void requestComplainList() {

        // Offline: show a toast, stop the refresh spinner, put back the page number raised for
        // this load and return before the dialog is shown.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (pageNo > 1) pageNo--;
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder;
        String timestamp = DialogUtils.getTimestamp();

        //网络请求数据
        builder = new ApiRequest.Builder();
        builder.url("https://service.example/mobile/complaint/getControlList.do");
        builder.method(ApiRequest.HttpMethod.POST);

        // The user id comes from the saved login name; when none is stored the default "1" is
        // sent.
        builder.addParam("userid", PrefsHelper.getInstance().get("LoginKeys_login_name", "1"));
        // Page pageNo, 50 rows a page.
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "50");

        NetManager.request(builder.build(), GetControlListBean.class,
                new NetManager.ResultCallback<GetControlListBean>() {

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        // Putting the page back lets the same page be requested again: a failed
                        // page 3 returns pageNo to 2, and the next scroll to the bottom asks for 3
                        // again. Page 1 is never lowered.
                        if (pageNo > 1) pageNo--;
                    }

                    @Override
                    public void onFinish() {
                        // Hides the loading dialog and the pull-to-refresh spinner started for
                        // this request.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        //隐藏下拉刷新动画
                        swipe_01.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(GetControlListBean resultBean) {
                        String msg = resultBean.getMsg();
                        int status = resultBean.getStatus();
                        List<GetControlListBean.DataBean> list = resultBean.getData();

                        if (status == 200) {
                            // Only a 200 status with a non-empty list changes the rows: page 1
                            // replaces them, later pages append. An empty list leaves the previous
                            // rows on screen.
                            if (list != null && list.size() > 0) {
                                if (pageNo == 1) complainList.clear();
                                complainList.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-200 status shows the server message and leaves the rows and
                            // pageNo as they are.
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }
}
