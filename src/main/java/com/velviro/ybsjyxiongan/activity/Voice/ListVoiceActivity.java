/*
 * Shows a two-column grid of made-up list items and pages through them with pull-to-refresh and
 * scroll-to-bottom. Both gestures set pageNo and call reloadList, which runs loadData. loadData
 * clears beanList when pageNo is 1, then appends eight items, stops the refresh spinner and
 * notifies the adapter, which was built over beanList. loadData uses adapter and swipe_01, so
 * initViews must have run before initData's first load.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.LiveVideoAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class ListVoiceActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    public List<ListAdapterBean> beanList = new ArrayList<>();
    public LiveVideoAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Number of the page loaded last. The value 1 makes the next loadData start the list over.
     */
    public int pageNo = 1;//加载更多

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new LiveVideoAdapter(this, beanList);
        layoutManager = new GridLayoutManager(this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        //setSwipeRefreshLayout
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNo to 1 makes loadData clear beanList before refilling it, so a
                // refresh shows only the first eight items again.
                pageNo = 1;
                reloadList(ListVoiceActivity.this);
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个可见的itemPosition
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With 8 items loaded, a load only starts when the last visible position is 7.
                // When no rows are shown, findLastVisibleItemPosition returns -1, which equals
                // itemCount - 1 for an empty adapter.
                int itemCount = adapter.getItemCount();
                // 判断是否滚动到底部
                //“newState == 0”说明滚动已停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 加载更多
                    //防止下拉刷新和上拉加载同时进行
                    if (lastVisibleItem == (itemCount - 1) && !swipe_01.isRefreshing()) {
                        // Example: after the first page, pageNo becomes 2 and loadData appends
                        // eight more items, so the list grows to 16 and the new titles begin with
                        // "2__".
                        pageNo++;
                        reloadList(ListVoiceActivity.this);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_live_video;
    }

    public final void loadData() {
        if (pageNo == 1) {
            beanList.clear();
        }
        //模拟数据
        for (int i = 0; i < 8; i++) {
            ListAdapterBean listAdapterBean = new ListAdapterBean();
            listAdapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            listAdapterBean.setTetil(pageNo + "__" + i + "____标题");
            beanList.add(listAdapterBean);
        }
        swipe_01.setRefreshing(false);//取消刷新，已经获取到数据
        // The whole list is notified because page 1 both removes and adds items.
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon has an effect here: it closes the screen, and any other id is
        // ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Static helper that only forwards to loadData on the given activity.
     */
    public static void reloadList(ListVoiceActivity activity) {
        activity.loadData();
    }

}
