/*
 * Shows a paged shopping list fetched from the server for the area code stored in preferences,
 * above a horizontal category strip. Pull-to-refresh, choosing a category and scrolling to the
 * last row all go through reloadList to requestShoppingList. They differ only in whether
 * pageNumber is reset to 1 or incremented first. requestShoppingList posts the timestamp, area
 * code, page and a page size of 50. Its callback replaces dataList on page 1 or appends on later
 * pages, then notifies shoppingListAdapter. The offline check and onError step pageNumber back.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.loading.LoadingDialog;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.ShoppingListAdapter;
import com.velviro.ybsjyxiongan.adapter.ShoppingListAdapter2;
import com.velviro.ybsjyxiongan.entity.GetDictionaryShoppingBean;
import com.velviro.ybsjyxiongan.entity.GetShoppingListBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.rv_02)
    public RecyclerView rv_02;

    private List<GetShoppingListBean.DataBean> newsListData = new ArrayList<>();
    public List<GetShoppingListBean.DataBean> dataList = new ArrayList<>();
    public ShoppingListAdapter shoppingListAdapter;
    public LinearLayoutManager layoutManager;
    public int pageNumber = 1;
    public List<GetDictionaryShoppingBean> dictionaryList = new ArrayList<>();
    public ShoppingListAdapter2 categoryAdapter;
    /**
     * Set only in initData from preferences; it stays null until initData runs.
     */
    public String areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_list;
    }

    @Override
    public void initData() {
        // Assigns areaCode and checks it in one step; with no stored area code nothing loads on
        // start.
        if (!TextUtils.isEmpty(areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode",""))){
            requestShoppingList();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {


        shoppingListAdapter = new ShoppingListAdapter(this, dataList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(shoppingListAdapter);
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling stopped on the last item with no refresh running asks for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() == shoppingListAdapter.getItemCount() - 1
                        && !swipe_01.isRefreshing()) {
                    pageNumber++;
                    reloadList(ShoppingListActivity.this);
                }
            }
        });

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                reloadList(ShoppingListActivity.this);
            }
        });

        categoryAdapter = new ShoppingListAdapter2(this, dictionaryList);

        // A local manager for the category strip. It shadows the field, so the scroll listener
        // above still reads the vertical list's manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);

        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(categoryAdapter);

        categoryAdapter.setSelectListener(new ShoppingListAdapter2.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // A selection restarts from page 1, so the callback replaces dataList instead of
                // appending.
                pageNumber = 1;
                reloadList(ShoppingListActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the selection flag on every category entry as the screen closes.
        for (int i = 0; i < dictionaryList.size(); i++) {
            dictionaryList.get(i).setSelect(false);
        }
    }

    public static void reloadList(ShoppingListActivity shoppingListActivity) {
        shoppingListActivity.requestShoppingList();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public ShoppingListActivity() {
    }

    public final void requestShoppingList() {
        // When offline, this undoes the increment made by the scroll listener, e.g. page 3 goes
        // back to 2, so the next scroll asks for 3 again; page 1 is left as it is.
        if (!NetManager.isNetworkConnected(ShoppingListActivity.this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (pageNumber > 1) pageNumber--;
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/shopping/getSpecialList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNumber);
        builder.addParam("pagesize", "50");
        NetManager.request(builder.build(), GetShoppingListBean.class, new NetManager.ResultCallback<GetShoppingListBean>() {
            @Override
            public void onFinish() {

                if (ShoppingListActivity.getProgressHelper(ShoppingListActivity.this).isShowing()) {
                    ShoppingListActivity.getProgressHelperForHide(ShoppingListActivity.this).dismiss();
                }
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onError(String err) {
                // The same rollback as the offline case; the list itself is left untouched.
                if (pageNumber > 1) pageNumber--;
                if (!TextUtils.isEmpty(err)) {
                    ToastUtils.showShort(err);
                } else {
                    ToastUtils.showShortById(R.string.net_error);
                }
            }

            @Override
            public void onSuccess(GetShoppingListBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetShoppingListBean.DataBean> data = bean.getData();
                if (status == 200) {
                    // A non-empty page replaces the list on page 1 and is appended otherwise.
                    if (data != null && data.size() > 0) {
                        if (pageNumber == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(data);
                    } else {
                        // An empty page 1 clears the list to show no rows. An empty later page
                        // only shows the no-more toast and returns without notifying the adapter.
                        // pageNumber stays at that empty page, so the next scroll asks for the
                        // page after it.
                        if (pageNumber <= 1) {
                            if (pageNumber == 1) {
                                dataList.clear();
                            } else {
                                return;
                            }
                        } else {
                            ToastUtils.showShort(BaseApp.instance.getString(R.string.list_load_no_more));
                            return;
                        }
                    }
                    shoppingListAdapter.notifyDataSetChanged();
                } else {
                    // Any status other than 200 shows the server message and leaves the list
                    // unchanged; pageNumber is not stepped back here.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
    /**
     * Both accessors return the same inherited loadingDialog, which the anonymous callback uses.
     */
    public static LoadingDialog getProgressHelper(ShoppingListActivity shoppingListActivity) {
        return shoppingListActivity.loadingDialog;
    }
    public static LoadingDialog getProgressHelperForHide(ShoppingListActivity shoppingListActivity) {
        return shoppingListActivity.loadingDialog;
    }

}
