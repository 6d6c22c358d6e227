/*
 * Shows live weather entries for the user's stored area code in a two-column grid, loading them
 * from the server page by page. initData reads the area code and makes the first request only when
 * one is stored. Pull-to-refresh resets page to 1, and scrolling to the last row raises it.
 * requestWeather posts the page and area code; its callback replaces or extends weatherList, the
 * list handed to the adapter, and onFinish closes the loading dialog and the spinner. page is
 * shared state: it is raised before a request and lowered again when the device is offline or the
 * request fails.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.LiveWeatherAdapter;
import com.velviro.ybsjyxiongan.entity.GetWeatherListBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class WeatherActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    public List<ListAdapterBean> items = new ArrayList<>();

    public LiveWeatherAdapter weatherAdapter;
    public GridLayoutManager layoutManager;
    /**
     * Handed to the adapter at creation. After that it is only cleared or added to, never
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    public List<GetWeatherListBean.DataBean> weatherList = new ArrayList<>();
    /**
     * The 1-based page number sent as pageno. The decrements in requestWeather use the page > 1
     * check so the value never drops below 1.
     */
    public int page = 1;
    public String areaCode;


    @Override
    public void initData() {
        // When no area code is stored, no request is made here and the grid starts empty.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)){
            requestWeather();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // weatherAdapter must exist before the scroll listener or requestWeather's callback runs,
        // since both call into it.
        weatherAdapter=new LiveWeatherAdapter(this,weatherList);

        // Two columns. findLastVisibleItemPosition on this manager drives the load-more check
        // below.
        layoutManager = new GridLayoutManager(this,2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(weatherAdapter);
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to the first page, whose rows replace the grid.
                page = 1;
                requestWeather();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load-more fires once scrolling stops with the final row visible. With 10 entries
                // shown, totalItemCount is 10, so reaching position 9 raises page from 1 to 2 and
                // requests pageno 2. The check is skipped while the pull-to-refresh spinner is
                // showing.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = weatherAdapter.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        if (!swipe_01.isRefreshing()) {
                            page++;
                            requestWeather();
                        }
                    }
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather;
    }

    public final void loadItems() {
        if (page == 1) {
            items.clear();
        }
        for (int i = 0; i < 8; i++) {
            ListAdapterBean model = new ListAdapterBean();
            model.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            model.setTetil(page+"__"+i+"____标题");
            items.add(model);
        }
        swipe_01.setRefreshing(false);
        weatherAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * 实况天气
     */
    public final void requestWeather() {

        // When offline, the spinner stops and a raised page is undone, so the next scroll asks for
        // the same page again. The loading dialog is never opened.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (page > 1) page--;
            return;
        }
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder build = new ApiRequest.Builder();
        build.url("https://app.service.example/mobile/index/getWeatherList.do");
        build.method(ApiRequest.HttpMethod.POST);
        build.addParam("timestamp", timestamp);
        build.addParam("areacode", areaCode);
        // Asks for the current page, 10 entries a page.
        build.addIntParam("pageno", page);
        build.addParam("pagesize", "10");

        NetManager.request(build.build(), GetWeatherListBean.class, new NetManager.ResultCallback<GetWeatherListBean>() {
            @Override
            public void onSuccess(GetWeatherListBean weatherListBean) {

                String msg = weatherListBean.getMsg();
                int status = weatherListBean.getStatus();
                List<GetWeatherListBean.DataBean> data = weatherListBean.getData();
                // Status 200 with a non-empty list: page 1 replaces the shown data, later pages
                // append. A null or empty list keeps the old entries. Any other status shows the
                // server message.
                if (status==200){
                    if (data!=null&&data.size()>0){
                        if (page == 1) weatherList.clear();
                        weatherList.addAll(data);
                        weatherAdapter.notifyDataSetChanged();
                    }
                }else {
                    ToastUtils.showShort(msg);
                }

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // Undoes the page++ of a load-more so a later scroll retries the failed page. Page
                // 1 is left as it is.
                if (page > 1) page--;
            }

            @Override
            public void onFinish() {
                // Only onFinish dismisses the dialog and stops the refresh spinner. onSuccess and
                // onError never close them.
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }

        });

    }
}
