/*
 * Template list screen that fills a RecyclerView with locally built placeholder rows instead of
 * network data. initData loads page 1. Pull-to-refresh resets pageNo to 1, and stopping a scroll
 * on the last row raises it. Both paths call loadMockItems, which clears on page 1, appends five
 * rows and stops the refresh spinner.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.ListAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页类模板
 */
public class ListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    public LinearLayoutManager layoutManager;

    public ListAdapter listAdapter;

    public List<ListAdapterBean> itemList = new ArrayList<>();
    public int pageNo = 1;


    @Override
    public void initData() {
        // loadMockItems uses swipe_01 and listAdapter, so it relies on initViews having set them
        // up.
        loadMockItems();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        listAdapter = new ListAdapter(this, itemList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(listAdapter);

        //设置下拉刷新
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadMockItems();
            }
        });
        //滑到底部加载下一页
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == listAdapter.getItemCount() - 1) {
                    // Skipped during a refresh, so pageNo is not raised while page 1 is reloading.
                    if (!swipe_01.isRefreshing()) {
                        pageNo = pageNo + 1;
                        loadMockItems();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }


    /**
     * Runs synchronously and adds five rows on every call, so paging never runs out; page 1 first
     * drops the old rows.
     */
    public final void loadMockItems() {
        if (pageNo == 1) {
            itemList.clear();
        }

        for (int i = 0; i < 5; i++) {
            ListAdapterBean item = new ListAdapterBean();
            item.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            // Titles show page and index; for example, page 2, row 3 gives 2__3____标题.
            item.setTetil(pageNo + "__" + i + "____" + "标题");
            itemList.add(item);
        }
        // The spinner can be stopped at once because no request is pending.
        swipe_01.setRefreshing(false);
        listAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
