/*
 * Shows a two-column staggered grid of hot scenic spots for the area code saved in preferences,
 * fetched page by page from the getHotScenic endpoint. initData starts the first request.
 * Pull-to-refresh resets page to 1, and stopping on the last item bumps page and requests again.
 * loadHotScenic drives the shared state: it raises loadingDialog, and its callbacks replace or
 * extend scenicSpots, which the adapter reads directly. It also rolls page back when a page cannot
 * be sent, fails or comes back empty. The star and distance tabs open list popups whose picked
 * label comes back through handler.
 */
package com.velviro.ybsjyxiongan.activity.play;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.loading.PopupHelper;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.hotel.ListScenicSpotAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.entity.TourismGetHotScenicBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 景点列表
 * <p>
 * 使用 StaggeredGridLayoutManager 瀑布流，支持下拉刷新和加载更多
 */
public class ListScenicSpotActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    @BindView(R.id.fixed_ll)
    public View fixed_ll;  // 筛选的父布局

    @BindView(R.id.tv_01)
    public TextView tv_01;

    @BindView(R.id.tv_02)
    public TextView tv_02;

    @BindView(R.id.tv_03)
    public TextView tv_03;

    public StaggeredGridLayoutManager layoutManager;    //瀑布流

    public ListScenicSpotAdapter adapter;

    /**
     * 1-based page number sent as pageno. The scroll listener raises it before a request, and it
     * is lowered again when that request cannot be sent, fails, or returns empty data on a later
     * page.
     */
    public int   page = 1;

    /**
     * Filled only by fillData; the adapter is built on scenicSpots, not on this list.
     */
    public List<ListAdapterBean> list = new ArrayList<>();  // 数据源

    /**
     * Handed to the adapter by reference, so it must be changed in place with clear and addAll and
     * followed by a notify call, never reassigned.
     */
    public List<TourismGetHotScenicBean.DataBean> scenicSpots = new ArrayList<>();  // 热门景区返回数据源

    public List<String> distanceItems = Arrays.asList("全部", "1千米内","5千米内","10千米内", "15千米内", "50千米内"); // 距离

    public List<String> starItems = Arrays.asList("全部", "三星级","四星级","五星级"); // 星级

    public String areaCode;

    /**
     * Receives a popup's choice: msg.what picks the tab, and the data bundle's strTitle is the
     * chosen label. A null or empty label leaves the tab text as it was. In each of the three
     * cases the tab goes back to the down arrow and black text, undoing the open-popup style set
     * in onViewClicked.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();  // 得到需要的信息
            String str = bundle.getString("strTitle");
            switch (msg.what) {
                case 1001:
                    if (!TextUtils.isEmpty(str)) {
                        tv_01.setText(str);
                    }
                    setTabStyle(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1002:
                    if (!TextUtils.isEmpty(str)) {
                        tv_02.setText(str);
                    }
                    setTabStyle(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1003:
                    if (!TextUtils.isEmpty(str)) {
                        tv_03.setText(str);
                    }
                    setTabStyle(tv_03, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
            }
        }

    };



    @Override
    public void initData() {

        // The empty default means no area code; then nothing is requested and the grid stays
        // empty.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");

        if (!TextUtils.isEmpty(areaCode)){
            loadHotScenic();
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 添加初始化数据
        adapter = new ListScenicSpotAdapter(this,scenicSpots);
        // 设置瀑布流  两列
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 设置间隙，防止已经加载的item发生偏移
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 不使用item动画
        rv_01.setItemAnimator(null);

        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        // 背景颜色
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        // 设置刷新框颜色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        // 设置下拉监听器
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新回到第一页重新加载数据
                page = 1;
                loadHotScenic();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // One slot per column, so two here. findLastVisibleItemPositions writes the last
                // visible adapter position of each column, and lastPosition takes the largest as
                // the bottom-most item.
                int[] positions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(positions);
                // Example: 10 items with columns ending at 8 and 9 gives 9 == getItemCount() - 1,
                // so the next page loads. loadingDialog stays up from the start of loadHotScenic
                // until onFinish, so checking it keeps a second page from being requested while
                // one is in flight.
                int lastpositions = lastPosition(positions);

                // 滑动到了最后，并且没有在刷新
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastpositions == adapter.getItemCount() - 1 && !swipe_01.isRefreshing() && !loadingDialog.isShowing())) {
                    // 加载更多的数据
                    page++;
                    loadHotScenic();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_scenic_spot;
    }


    // 模拟数据
    public final void fillData() {
        ListAdapterBean numAdapterBean = new ListAdapterBean();

        int postbegin;

        // Read before the page-1 clear, so the insert notification below starts from the size the
        // list had on entry.
        int postend = list.size();
        if (page == 1) {
            // 刷新,清空所有的数据
            list.clear();

        }

        // Each call appends 15 fixed entries whose title carries page and index, e.g. page 2, i 3
        // gives 2__3____标题.
        for (int i = 0; i < 15; i++) {
            numAdapterBean = new ListAdapterBean();
            numAdapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            numAdapterBean.setTetil(page + "__" + i + "____" + "标题");
            numAdapterBean.setType(2);

            list.add(numAdapterBean);
        }

        // 更新内容
        // 刷新结束
        swipe_01.setRefreshing(false);

        postbegin = postend;
        postend = list.size();
        adapter.notifyItemRangeInserted(postbegin, postend);

    }

    /**
     * @param positions 获得交错显示的position的数组
     * @return 获得最后一个position
     */
    public final int lastPosition(int[] positions) {
        // Seeds from positions[0], so the array must be non-empty; with spanCount 2 it has two
        // slots. Example: {7, 8} returns 8.
        int max = positions[0];
        for (int value : positions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02, R.id.tv_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_02:                            // 星级
                // handler and what 1002 are handed to the popup, and handler's case 1002 later
                // restores tv_02. Until then the tab shows the up arrow in main_color.
                PopupHelper.showListPopup(this, R.layout.pop_list, starItems, handler, 1002, fixed_ll);
                setTabStyle(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_03:                            // 距离
                PopupHelper.showListPopup(this, R.layout.pop_list, distanceItems, handler, 1003, fixed_ll);
                setTabStyle(tv_03, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
        }
    }

    // 设置筛选的样式
    public final void setTabStyle(TextView tv, int id, int color) {
        Drawable drawable = getResources().getDrawable(id);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. The argument order is left, top, right, bottom, so the arrow sits
        // right of the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setTextColor(getResources().getColor(color));
    }

    // 请求热门景区数据
    public final void loadHotScenic() {

        // Offline: the refresh spinner stops, and a page bumped by the scroll listener is taken
        // back, e.g. 3 to 2, so the next scroll asks for page 3 again. No dialog is raised and no
        // request is made.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (page > 1) page--;
            return;
        }

        // This dialog doubles as the in-flight flag the scroll listener checks.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timeNow = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourism.example/mobile/tourism/getHotScenic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timeNow);                      //  添加请求参数
        builder.addParam("areacode", areaCode);
        // Asks for the page the list has reached, 10 items a page.
        builder.addIntParam("pageno", page);
        builder.addParam("pagesize", "10");

        NetManager.request(builder.build(), TourismGetHotScenicBean.class, new NetManager.ResultCallback<TourismGetHotScenicBean>() {
            @Override
            public void onError(String msg) {
                // A failed later page is taken back the same way as offline. The dialog and
                // spinner are left to onFinish.
                if (page > 1) page--;
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(TourismGetHotScenicBean dicEntity) {
                String msg = dicEntity.getMsg();
                int status = dicEntity.getStatus();

                List<TourismGetHotScenicBean.DataBean> dataBeans = dicEntity.getData();


                // Status 200 with non-empty data: page 1 replaces scenicSpots, later pages append.
                // Empty data keeps the old entries, and any other status shows the server's msg.
                if (status == 200) {

                    if (dataBeans != null && dataBeans.size() > 0) {

                        if (page == 1) scenicSpots.clear();

                        scenicSpots.addAll(dataBeans);

                        // The adapter holds scenicSpots itself, so a notify is all it needs to
                        // redraw.
                        adapter.notifyDataSetChanged();

                    } else if (page > 1) {
                        // Empty later page: e.g. page 4 returns nothing, page drops to 3, and the
                        // next scroll to the end sends 4 again.
                        page--;
                    }

                } else {
                    ToastUtils.showShort(msg);
                }

            }

            @Override
            public void onFinish() {

                // Clears both the dialog and the pull-to-refresh spinner, the two flags the scroll
                // listener checks before loading more.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);

            }

        });


    }





}
