/*
 * Shows a vertical list of foods for the area code saved at login, fetched 10 rows per page from
 * the getFood endpoint. initData starts the first load. Pull-to-refresh resets page to 1 and
 * reloads, and letting the scroll settle on the last row while no refresh is showing asks for the
 * next page. The page field is shared by both listeners and the request callbacks: page 1 replaces
 * foodList, later pages append, and a failed or empty later page steps page back so the next
 * scroll asks for the same number again.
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
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.eat.AllEatListAdapter;
import com.velviro.ybsjyxiongan.entity.GetFoodBean;

import java.util.ArrayList;
import java.util.List;

public class AllEatListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    public LinearLayoutManager layoutManager;
    public AllEatListAdapter adapter;
    public int page = 1;
    /**
     * Backing list handed to the adapter in initViews; it is changed in place and never replaced,
     * so notifyDataSetChanged is enough to show new rows.
     */
    public List<GetFoodBean.DataBean> foodList = new ArrayList<>();
    /**
     * Read once in initData; when it is empty no request runs at start, but refresh and load-more
     * still call requestFoodList with the empty value.
     */
    public String areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_eat_list;
    }

    @Override
    public void initData() {
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode","");
        if (!TextUtils.isEmpty(areaCode)) {
            requestFoodList();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new AllEatListAdapter(this, foodList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the success branch clear foodList before adding rows.
                page = 1;
                requestFoodList();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //最后一个可见的ITEM
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem == adapter.getItemCount() - 1) {
                    // Skipping while the spinner shows keeps a bottom scroll from bumping page
                    // during a page-1 reload. E.g. with page 2 loaded, reaching the last row sends
                    // page 3; if that comes back empty, onSuccess sets page back to 2.
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        requestFoodList();
                    }
                }
            }
        });
    }

    @OnClick({ R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取小吃列表
     */
    public final void requestFoodList() {

        //1.检查网络
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            // Offline, an attempted next page is undone so page keeps naming the last page loaded;
            // page 1 stays 1.
            if (page > 1) {
                page--;
            }
            swipe_01.setRefreshing(false);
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
        builder.url("https://portal.example/mobile/food/delicacyFood/getFood");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        // pageno carries the current counter; pagesize is fixed at 10 rows.
        builder.addIntParam("pageno", page);
        builder.addParam("pagesize", "10");

        //5.发送网络请求
        NetManager.request(builder.build(), GetFoodBean.class, new NetManager.ResultCallback<GetFoodBean>() {

            @Override
            public void onSuccess(GetFoodBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetFoodBean.DataBean> data = result.getData();

                if (status == 200) {

                    //获取列表成功
                    if (data != null && data.size() > 0) {

                        //列表数据要在这里更新adapter--显示
                        if (page == 1) {
                            foodList.clear();
                        }
                        foodList.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        page--;
                    }

                } else {
                    //错误提示
                    ToastUtils.showShort(msg);
                    // A non-200 status shows the server's msg and undoes the page step, as the
                    // other failures do.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFinish() {

                //隐藏加载中动画
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                //停止刷新状态
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
