/*
 * Shows two food lists for the area code saved at login: a horizontal row of up to 10 recommended
 * foods in rv_01, and a vertical, paged list of all foods in rv_02. initData fires both requests.
 * Pull-to-refresh runs initData again, and letting the scroll settle on rv_02's last row asks for
 * the next page of the full list. Both requests share loadingDialog, so whichever finishes first
 * dismisses it while the other may still be loading. The page counter applies only to the full
 * list; tv_02 opens AllEatListActivity and the back icon closes the screen.
 */
package com.velviro.ybsjyxiongan.activity.eat;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.velviro.ybsjyxiongan.adapter.eat.ListEatAllAdapter3;
import com.velviro.ybsjyxiongan.adapter.eat.ListEatTuijianAdapter1;
import com.velviro.ybsjyxiongan.entity.GetFoodBean;
import com.velviro.ybsjyxiongan.entity.GetProposalFoodBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class EatActivity extends BaseActivity {
    @BindView(R.id.rv_02)
    public RecyclerView rv_02;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    /**
     * Drives rv_02 and is read by the load-more check; rv_01 gets its own manager in initViews.
     */
    public LinearLayoutManager layoutManager;
    public ListEatTuijianAdapter1 recommendAdapter;
    public List<ListAdapterBean> mockItems = new ArrayList<>();
    public ListEatAllAdapter3 adapter;
    public int page = 1;
    /**
     * Backing list for recommendAdapter; it is replaced whole on each non-empty success.
     */
    public List<GetProposalFoodBean.DataBean> proposalList = new ArrayList<>();
    /**
     * Backing list for the rv_02 adapter; page 1 replaces it and later pages append to it.
     */
    public List<GetFoodBean.DataBean> foodList = new ArrayList<>();
    /**
     * Empty when no area code was stored. initData then sends nothing, while load-more still calls
     * requestFoodList with the empty value.
     */
    public String areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eat;
    }

    @Override
    public void initData() {
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode","");
        if (!TextUtils.isEmpty(areaCode)) {
            // Both requests start together and run side by side; neither waits for the other.
            requestProposalFoodList();
            requestFoodList();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // adapter and recommendAdapter must exist before any request returns, since the callbacks
        // call notifyDataSetChanged on them.
        adapter = new ListEatAllAdapter3(this, foodList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets page and loads both lists again. requestFoodList then stops the
                // spinner, offline too; with no area code no request runs, and it stops here.
                page = 1;
                initData();
                if (TextUtils.isEmpty(areaCode)) {
                    swipe_01.setRefreshing(false);
                }
            }
        });

        rv_02.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //最后一个可见的ITEM
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem == adapter.getItemCount() - 1) {
                    // The spinner check keeps a bottom scroll from advancing page during a refresh
                    // reload. E.g. with pages 1 and 2 shown, the last row sends page 3; an empty
                    // reply or onError sets page back to 2.
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        requestFoodList();
                    }
                }
            }
        });

        recommendAdapter = new ListEatTuijianAdapter1(this, proposalList);

        // This local shadows the field, so the field keeps pointing at rv_02's manager. A
        // LayoutManager can be attached to only one RecyclerView, so the two lists cannot share
        // one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(recommendAdapter);
    }

    @OnClick({ R.id.tv_02, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_02:
                ActivityNavigator.startActivity(AllEatListActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public final void loadMockData(){

        ListAdapterBean item = new ListAdapterBean();
        if (page == 1) {
            mockItems.clear();
        }
        for (int i = 0; i < 5; i++) {
            item = new ListAdapterBean();
            item.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            item.setTetil(page+"__"+i+"____标题");
            item.setType(2);
            mockItems.add(item);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取小吃列表
     */
    public final void requestFoodList() {

        //1.检查网络
        if (!NetManager.isNetworkAvailable()) {
            // Offline, no request is sent and no callback will run, so the spinner is stopped here
            // and a next-page step is undone.
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (page > 1) page--;
            return;
        }

        //2.显示加载中动画
        if (!loadingDialog.isShowing()) {
            // The same dialog may already be open from requestProposalFoodList when both start in
            // initData.
            loadingDialog.show();
        }

        //3.产生timestamp
        String timestamp = DialogUtils.getTimestamp();

        //4.配置参数
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/food/delicacyFood/getFood");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        // Page 1 of 10 rows replaces foodList, later pages append to it.
        builder.addIntParam("pageno", page);
        builder.addParam("pagesize", "10");

        //5.发送网络请求
        NetManager.request(builder.build(), GetFoodBean.class, new NetManager.ResultCallback<GetFoodBean>() {

            @Override
            public void onSuccess(GetFoodBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetFoodBean.DataBean> data = result.getData();

                // Only status 200 updates the list; any other status shows msg and leaves both
                // foodList and page as they are.
                if (status == 200) {

                    //获取列表成功
                    if (data != null && data.size() > 0) {

                        //列表数据要在这里更新adapter--显示
                        if (page == 1) foodList.clear();
                        foodList.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else if (page > 1) page--;

                } else {
                    //错误提示
                    ToastUtils.showShort(msg);
                }
            }

            // Hides the dialog and stops the refresh spinner.
            @Override
            public void onFinish() {

                //隐藏加载中动画
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onError(String error) {
                // Shows the generic network-error string rather than the error text, and undoes a
                // next-page step.
                ToastUtils.showShortById(R.string.net_error);
                if (page > 1) page--;
            }
        });
    }

    /**
     * 获取推荐小吃列表
     */
    public final void requestProposalFoodList() {

        //1.检查网络
        if (!NetManager.isNetworkConnected(this)) {
            // There is no spinner handling here: on refresh the spinner belongs to
            // requestFoodList, which runs right after this call.
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        //2.显示加载中动画
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        //3.产生timestamp
        String timestamp = DialogUtils.getTimestamp();

        //4.配置参数
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/food/delicacyFood/getProposalFood");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        // The recommended list takes only the first 10 rows and replaces proposalList on
        // each success.
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");

        //5.发送网络请求
        NetManager.request(builder.build(), GetProposalFoodBean.class, new NetManager.ResultCallback<GetProposalFoodBean>() {

            @Override
            public void onSuccess(GetProposalFoodBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetProposalFoodBean.DataBean> data = result.getData();

                // A non-empty 200 reply replaces the row wholesale; an empty one keeps what was
                // shown before.
                if (status == 200) {

                    //获取列表成功
                    if (data != null && data.size() > 0) {

                        //列表数据要在这里更新adapter--显示
                        proposalList.clear();
                        proposalList.addAll(data);
                        recommendAdapter.notifyDataSetChanged();
                    }

                } else {
                    //错误提示
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {

                //隐藏加载中动画
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(String error) {
                // Shows the generic network-error string, not the passed text.
                ToastUtils.showShortById(R.string.net_error);
            }
        });
    }
}
