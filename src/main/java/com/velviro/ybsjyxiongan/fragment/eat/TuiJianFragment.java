/*
 * Shows a vertical, paged list in a RecyclerView: one header image item at the top, followed by
 * sample entries added five at a time. Pull-to-refresh sets page to 1 and reloads. Stopping the
 * scroll with the last item visible increments page and loads again. Every path ends in loadPage,
 * which fills beanList, stops the spinner and asks the adapter to redraw. loadPage needs initView
 * to have run first, because it uses adapter and the bound swipe_01.
 */
package com.velviro.ybsjyxiongan.fragment.eat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.adapter.eat.ListEatAllAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TuiJianFragment extends BaseFragment {


    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    public ListEatAllAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * This is the list passed to the adapter. loadPage edits it in place and then notifies the
     * adapter.
     */
    public List<ListAdapterBean> beanList=new ArrayList<>();
    /**
     * Shared page counter used by both listeners and by loadPage. A value of 1 triggers a clear
     * and the header.
     */
    public int page=1;


    public TuiJianFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_eat_tuijian;
    }

    @Override
    public void initView() {
        adapter = new ListEatAllAdapter(hostActivity, beanList);
        layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);//设置为一个在垂直方向滚动的列表
        rv_01.setLayoutManager(layoutManager);//通过布局管理器，设置rv的显示效果——水平垂直，网络格局
        rv_01.setAdapter(adapter);
        //下拉刷新加载更多
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color ,R.color.colorPrimary ,R.color.colorPrimaryDark);
        //下拉刷新
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page back to 1 makes loadPage clear the list and start with the header
                // again.
                page=1;
                reloadData(TuiJianFragment.this);
            }
        });

        //加载更多
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //得到当前显示的最后一个item的位置
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Fires only when scrolling stops at the last item. For example, with 11 items,
                // position 10 must be visible before page 3 loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition == adapter.getItemCount()-1)) {

                    // Does not page while a pull-to-refresh is in progress.
                    if (!swipe_01.isRefreshing()){
                        page++;
                        reloadData(TuiJianFragment.this);
                    }
                }
            }
        });
    }

    /**
     * A plain pass-through to loadPage. The callers set page beforehand.
     */
    public static void reloadData(TuiJianFragment fragment){
        fragment.loadPage();
    }
    @Override
    public void loadData() {
        // Loads whatever page currently holds. With the initial value of 1, this builds the first
        // page.
        loadPage();
    }

    public final void loadPage(){

        ListAdapterBean bean=new ListAdapterBean();
            // The first page clears the list and puts a single type-1 header item at position 0,
            // so the first page holds six items.
            if (page==1){
                beanList.clear();
                bean.setImageUrlRec("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1210042292,926329635&fm=26&gp=0.jpg");
                bean.setType(1);
                beanList.add(bean);
            }

        // Every call appends five type-2 items whose titles contain the page and the index. For
        // example, page 1 gives "1__0____标题" through "1__4____标题".
        for (int i = 0; i <5 ; i++) {
                bean = new ListAdapterBean();

                bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
                bean.setTetil(page+"__"+i+"____标题");
                bean.setType(2);
                beanList.add(bean);
            }
            // Loading is synchronous, so the refresh spinner can be stopped as soon as the items
            // are added.
            swipe_01.setRefreshing(false);
            adapter.notifyDataSetChanged();

    }
}
