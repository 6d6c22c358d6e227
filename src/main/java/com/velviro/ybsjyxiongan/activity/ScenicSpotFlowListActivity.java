/*
 * Shows hot scenic spots for the saved area code in a two-column grid, paging from the server into
 * hotScenicList, the list ScenicSpotFlowAdapter draws. Pull-to-refresh restarts at page 1 and an
 * end-of-list scroll asks for the next page, both through requestHotScenicList. Beside the grid, a
 * ListView of category rows is filled by initTypeList, and its click handler moves a single
 * selection flag through typeList using selectedType.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.flowtype.FlowTypeAdapter;
import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.ScenicSpotFlowAdapter;
import com.velviro.ybsjyxiongan.entity.GetHotScenicBean;
import com.velviro.ybsjyxiongan.entity.GetRegionBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.entity.ScenicSpotFlowTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotFlowListActivity extends BaseActivity {

    @BindView(R.id.lv_01)
    public ListView lv_01;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    public ScenicSpotFlowAdapter adapter;
    public GridLayoutManager layoutManager;
    public List<ListAdapterBean> items = new ArrayList<>();
    public int pageNo = 1;

    public FlowTypeAdapter typeAdapter;
    public List<ScenicSpotFlowTypeBean> typeList = new ArrayList<>();
    /**
     * Index in typeList of the highlighted row. It starts at 0 to match the first row, which
     * initTypeList marks selected.
     */
    public int selectedType = 0; //选择的位置条目

    public String areaCode;
    /**
     * Passed to the adapter in initViews. requestHotScenicList clears and appends to this same
     * list object before notifying.
     */
    public List<GetHotScenicBean.DataBean> hotScenicList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_flow;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new ScenicSpotFlowAdapter(this, hotScenicList);
        // Two columns, so the last adapter position sits in the bottom row checked by the scroll
        // listener.
        layoutManager = new GridLayoutManager(this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);//设置刷新动画的背景颜色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);//设置刷新动画的颜色
        // Page 1 makes onSuccess replace the grid contents instead of appending.
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1; // 回到第一页
                requestHotScenicList();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //获取最后一个可见view的位置
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // Loads more only once scrolling has stopped with the final adapter position
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition == adapter.getItemCount() - 1) {
                    //防止刷新的时候还能上拉重复加载
                    if (!swipe_01.isRefreshing()) {
                        // Raised before the request; only the offline and onError paths lower it
                        // again.
                        pageNo = pageNo + 1;

                        requestHotScenicList();
                    }
                }
            }
        });

        // Empty until initTypeList fills typeList and calls notifyDataSetChanged.
        typeAdapter = new FlowTypeAdapter(this, typeList);
        lv_01.setAdapter(typeAdapter);

        lv_01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Clears the old flag before setting the new one, so exactly one row stays
                // selected. This relies on selectedType pointing at a real row. Selecting a row
                // changes only the highlighting and sends no request.
                typeList.get(selectedType).setSelect(false);
                typeList.get(position).setSelect(true);
                selectedType = position;

                typeAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initData() {
        // Runs before the area check, so the category rows appear even when no area code is saved.
        initTypeList();

        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (TextUtils.isEmpty(areaCode)) {
            return;
        } else {
            requestHotScenicList();
        }
    }

    public final void requestHotScenicList() {
        // Offline: undo the scroll listener's increment so the same page is asked for again.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (pageNo > 1) {
                pageNo = pageNo - 1;
            }
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/index/getHotScenic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize","10");
        ApiRequest request = builder.build();

        // Unlike the panorama screen, this request carries no name parameter.
        NetManager.request(request, GetHotScenicBean.class, new NetManager.ResultCallback<GetHotScenicBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onSuccess(GetHotScenicBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetHotScenicBean.DataBean> data = result.getData();

                // On status 200, page 1 replaces the spots and later pages append; a null or
                // empty data list keeps the spots already shown; any other status shows the server
                // message as a toast.
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        if (pageNo == 1) hotScenicList.clear();
                        hotScenicList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Neither this branch nor an empty page lowers pageNo, so the next end-of-list
                    // scroll asks for the following page number.
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String error) {
                // Rolls back the page and shows the error text passed to the callback.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 模拟网络请求
     */
    public final void loadMockData() {
        // Adds ten sample rows per call to items, clearing items first when pageNo is 1. Each
        // title combines pageNo and the loop index.
        ListAdapterBean bean;
        if (pageNo == 1) {
            items.clear();
        }

        for (int i = 0; i < 10; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageNo + "__" + i + "____标题");
            items.add(bean);

        }

        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * The first row is the fixed "热度排行" entry, which starts selected. It is followed by at most 50
     * regions from BaseApp.instance.regionList, e.g. 80 regions give 51 rows. With no regions, 50
     * placeholder rows "旅游区0" to "旅游区49" are added instead. Rows are appended without clearing, so
     * a second call adds duplicates.
     */
    public final void initTypeList() {
        ScenicSpotFlowTypeBean bean = new ScenicSpotFlowTypeBean();
        bean.setTitle("热度排行");
        bean.setSelect(true);
        typeList.add(bean);

        // Copies the regions into a local list and reads them from that copy.
        List<GetRegionBean.DataBean> regionData = new ArrayList<>();
        regionData.addAll(BaseApp.instance.regionList);
        if (regionData.size() > 0) {
            for (int i = 0; i < Math.min(50, regionData.size()); i++) {
                bean = new ScenicSpotFlowTypeBean();
                bean.setTitle(regionData.get(i).getName());
                bean.setSelect(false);
                typeList.add(bean);

            }
        } else {
            for (int i = 0; i < 50; i++) {
                bean = new ScenicSpotFlowTypeBean();
                bean.setTitle("旅游区" + i);
                bean.setSelect(false);
                typeList.add(bean);
            }
        }

        // Needs typeAdapter already created by initViews.
        typeAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
