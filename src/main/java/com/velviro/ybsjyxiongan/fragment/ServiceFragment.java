/*
 * Shows a paged, vertical list of live video entries for the stored area code, with
 * pull-to-refresh and load-more. loadData, which BaseFragment calls on resume, and the refresh
 * gesture both reset page to 1, while scrolling idle onto the last item increments it. Every path
 * goes through requestData, which posts the page number and on success replaces or extends
 * liveVideoList before notifying the adapter. On failure, or when a later page comes back empty,
 * page is stepped back, so the next attempt asks for the same page again.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.adapter.ListLiveVideoHomeAdapter;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {


    /**
     * Filled by ServiceFragment_ViewBinding when BaseFragment.onCreateView calls ButterKnife.bind,
     * so these are set before initView runs.
     */
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;


    public ListLiveVideoHomeAdapter adapter;
    public LinearLayoutManager layoutManager;
    public List<ListAdapterBean> items = new ArrayList<>();
    /**
     * This is the 1-based number of the page last asked for. Because every failure steps it back,
     * it tracks the pages actually loaded.
     */
    public int page = 1;
    /**
     * This list is passed to the adapter when the adapter is built. requestData clears and fills
     * it in place and then notifies the adapter.
     */
    public List<GetScenicLiveTvBean.DataBean.DataListBean> liveVideoList = new ArrayList<>();
    /**
     * Read from preferences in loadData and sent as areacode with each request.
     */
    public String areaCode;

    @Override
    public void initView() {
        // hostActivity is set in BaseFragment.onActivityCreated just before initView is called.
        adapter = new ListLiveVideoHomeAdapter(hostActivity, liveVideoList);
        adapter.setOnItemClickListener(new ListLiveVideoHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

        });
        layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, and a successful page 1 clears the list before
                // adding the new entries.
                page = 1;
                requestData();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Load-more fires when scrolling stops with the last item on screen. For example,
                // with 10 items loaded, the last visible position is 9, which equals
                // getItemCount() - 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1) {
                    // No load-more request is sent while the refresh spinner is showing, so page
                    // is left alone during a page-1 refresh.
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        requestData();

                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        // Without a stored area code no request is sent and the list is left as it is. Otherwise
        // the list starts over at page 1.
        if (!TextUtils.isEmpty(areaCode)) {
            page = 1;
            requestData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home4;
    }
    public final void refreshList() {
        if (page == 1) {
            items.clear();
        }
        for (int i = 0; i < 8; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(page + "__" + i + "____标题");
            items.add(bean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
        }
    }


    public final void requestData() {
        // When the device is offline, page is rolled back (3 becomes 2), so the next scroll asks
        // for page 3 again. The spinner is stopped here because no request is made and onFinish
        // will not run.
        if (!NetManager.isNetworkConnected(hostActivity)) {
            if (page > 1) page--;
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            return;
        }
        // loadingDialog is created in BaseFragment.createContentView before initView, so it is not
        // null here.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.example/mobile/index/getScenicLiveTv.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        // Asks for the current page of 10 entries.
        builder.addIntParam("pageno", page);
        builder.addParam("pagesize", "10");
        NetManager.request(builder.build(), GetScenicLiveTvBean.class, new NetManager.ResultCallback<GetScenicLiveTvBean>() {
            @Override
            public void onSuccess(GetScenicLiveTvBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                // Only status 200 counts as success; any other status shows the server's msg and
                // rolls page back.
                if (status == 200) {
                    List<GetScenicLiveTvBean.DataBean.DataListBean> dataListBeanList = result.getData().getDataList();

                    // A null or empty page is taken as the end of the data. On a later page it
                    // undoes the increment, and on page 1 it leaves the current list untouched.
                    if (dataListBeanList != null && dataListBeanList.size() > 0) {
                        // Page 1 replaces the list, later pages append to it.
                        if (page == 1) liveVideoList.clear();
                        liveVideoList.addAll(dataListBeanList);

                        adapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        page--;
                    }
                } else {
                    if (page > 1) page--;
                    ToastUtils.showShort(msg);
                }

            }

            @Override
            public void onError(String message) {
                // A network or parsing error undoes the load-more increment in the same way as an
                // offline failure.
                if (page > 1) page--;
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                // The dialog and the refresh spinner are only stopped here; the other callbacks
                // leave them up.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }
        });
    }

}
