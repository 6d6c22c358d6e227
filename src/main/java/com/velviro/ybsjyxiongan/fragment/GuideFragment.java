/*
 * Shows a two-column grid of hot scenic spots, fetched page by page from the server for the stored
 * area code, next to a list of region rows with one row highlighted. loadData rebuilds the region
 * rows and, when an area code is stored, requests page 1. Pull-to-refresh also restarts at page 1,
 * and stopping a scroll on the last cell asks for the next page. All of these share pageNumber
 * with requestHotScenic, which steps it back when a later page adds nothing. initView has to run
 * before loadData, because initFlowTypes notifies the adapter that initView creates.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.ui.flowtype.FlowTypeAdapter;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.adapter.ScenicSpotFlowAdapter;
import com.velviro.ybsjyxiongan.entity.GetHotScenicBean;
import com.velviro.ybsjyxiongan.entity.GetRegionBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.entity.ScenicSpotFlowTypeBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//导览
public class GuideFragment extends BaseFragment {
    /**
     * These three views are assigned by GuideFragment_ViewBinding and set back to null by its
     * unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.lv_01)
    public ListView lv_01;
    public List<ListAdapterBean> itemList = new ArrayList<>();
    /**
     * This is the list handed to scenicAdapter. requestHotScenic clears or extends it and then
     * calls notifyDataSetChanged, so the grid redraws from the new contents.
     */
    public List<GetHotScenicBean.DataBean> scenicSpotList = new ArrayList<>();
    public GridLayoutManager layoutManager;
    /**
     * This is the 1-based page last asked for. The refresh listener and loadData reset it to 1,
     * the scroll listener raises it, and a failed or empty later page lowers it again, never below
     * 1.
     */
    public int pageNumber = 1;
    public ScenicSpotFlowAdapter scenicAdapter;

    public List<ScenicSpotFlowTypeBean> flowTypeList = new ArrayList<>();
    public FlowTypeAdapter flowTypeAdapter;
    /**
     * This is the index in flowTypeList of the one row whose select flag is true. onItemClick
     * relies on it to clear that flag.
     */
    public int selectedPosition = 0;

    /**
     * Read from preferences in loadData and sent as the areacode parameter. Refresh and scroll
     * paging use whatever value it holds, without checking it again.
     */
    public String areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public void initView() {
        scenicAdapter = new ScenicSpotFlowAdapter(hostActivity,scenicSpotList);
        // Two columns, so each pair of spots fills one row. The scroll listener reads this manager
        // to find the last visible position.
        layoutManager = new GridLayoutManager(hostActivity,2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(scenicAdapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary,
                R.color.colorPrimaryDark);

        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts paging, so page 1 replaces the spots.
                pageNumber = 1;
                requestHotScenic();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: after two pages the grid holds 20 spots. Scrolling stops with position
                // 19 visible, and 19 == 20 - 1, so pageNumber goes from 2 to 3 and page 3 is
                // requested. With an empty grid both sides are -1 (no visible item), so a stop
                // also asks for the next page.
                int lastPositions = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastPositions == scenicAdapter.getItemCount()-1){
                    // While the refresh spinner shows, page 1 is being reloaded. Paging then would
                    // raise pageNumber in the middle of that reload.
                    if (!swipe_01.isRefreshing()){
                        pageNumber++;
                        requestHotScenic();
                    }
                }
            }
        });

        flowTypeAdapter = new FlowTypeAdapter(hostActivity,flowTypeList);
        lv_01.setAdapter(flowTypeAdapter);

        lv_01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The old flag is cleared before the new one is set, so exactly one row stays
                // highlighted. Tapping the already selected row clears and then sets the same
                // bean.
                flowTypeList.get(selectedPosition).setSelect(false);
                flowTypeList.get(position).setSelect(true);
                selectedPosition = position;
                // Only the highlight moves. Choosing a row sends no request and leaves areaCode
                // unchanged.
                flowTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void loadData() {
        initFlowTypes();
        // An empty string is the default when no area code is stored. In that case no request is
        // sent and the grid keeps whatever it already holds. Otherwise it starts over at page 1.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode","");
        if (!TextUtils.isEmpty(areaCode)){
            pageNumber = 1;
            requestHotScenic();
        }
    }

    /**
     * Page 1 replaces itemList, and every later page appends 10 rows. Page 3, for example, adds
     * titles "3__0____标题" through "3__9____标题".
     */
    public final void loadItems(){
        if (pageNumber == 1){
            itemList.clear();
        }
        for (int i = 0; i < 10; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageNumber+"__"+ i+"____标题");
            itemList.add(bean);
        }
        swipe_01.setRefreshing(false);
        scenicAdapter.notifyDataSetChanged();
    }

    public final void initFlowTypes(){
        // loadData runs on every resume: the rows are built anew, the first one selected.
        flowTypeList.clear();
        // Reset together with the list, so selectedPosition can never point past a rebuilt list
        // that is shorter than the old one.
        selectedPosition = 0;
        ScenicSpotFlowTypeBean bean00 = new ScenicSpotFlowTypeBean();
        bean00.setTitle("热度排行");
        bean00.setSelect(true);
        flowTypeList.add(bean00);

        MainActivity activity = (MainActivity) getActivity();
        List<GetRegionBean.DataBean> regionList = new ArrayList<>();
        // A snapshot is copied, so the loop reads a list that does not change while the rows are
        // built.
        regionList.addAll(BaseApp.instance.regionList);
        // At most 50 region rows follow the fixed first row. For example, 12 regions give 13 rows,
        // 73 give 51, and none gives 50 numbered placeholder rows (index 0 to 49), again 51 in
        // all.
        if (regionList.size() > 0) {
            for (int i=0;i<50 && i<regionList.size();i++){
                ScenicSpotFlowTypeBean bean = new ScenicSpotFlowTypeBean();
                bean.setTitle(regionList.get(i).getName());
                bean.setSelect(false);
                flowTypeList.add(bean);
            }
        }else {
            for (int i=0;i<50;i++){
                ScenicSpotFlowTypeBean bean = new ScenicSpotFlowTypeBean();
                bean.setTitle("旅游区"+i);
                bean.setSelect(false);
                flowTypeList.add(bean);
            }
        }

        flowTypeAdapter.notifyDataSetChanged();
    }

    public final void requestHotScenic () {
        //检查网络连接
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (pageNumber > 1) pageNumber--;
            return;
        }
        // Checked first, so a refresh that starts while a paging request is still loading does not
        // show the dialog a second time.
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        final String signTimestamp = DialogUtils.getTimestamp();
        //创建请求
        ApiRequest.Builder requestBuilder = new ApiRequest.Builder();
        // The request asks for page pageNumber with 10 entries.
        requestBuilder
                .url("https://api.example/mobile/index/getHotScenic.do")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("timestamp",signTimestamp)//时间戳
                .addParam("areacode", areaCode)//地区码
                .addIntParam("pageno", pageNumber)//当前页
                .addParam("pagesize", "10");//每页显示数量


        //发送请求
        NetManager.request(requestBuilder.build(), GetHotScenicBean.class,
                new NetManager.ResultCallback<GetHotScenicBean>() {
            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
                // Undoes the scroll listener's increment, so the same page is asked for again on
                // the next scroll.
                if (pageNumber > 1) pageNumber--;
            }

            @Override
            public void onSuccess(GetHotScenicBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetHotScenicBean.DataBean> beanList = data.getData();
                // Status 200 with a non-empty list: page 1 replaces scenicSpotList, later pages
                // append. A null or empty list leaves the current items in place. Any other status
                // shows the server's message.
                if (status == 200){
                    //正常请求
                    if (beanList != null && beanList.size() > 0){
                        if (pageNumber == 1) scenicSpotList.clear();
                        scenicSpotList.addAll(beanList);
                        scenicAdapter.notifyDataSetChanged();
                    } else if (pageNumber > 1) {
                        // For example, if page 4 comes back empty, pageNumber returns to 3 and the
                        // next scroll to the end asks for page 4 again.
                        pageNumber--;
                    }
                }else {
                    //请求错误
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened before the request was sent, and the refresh spinner.
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }
        });
    }

    /**
     * Called through GuideFragment_ViewBinding's debounced listener on iv_back.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
        }
    }
}
