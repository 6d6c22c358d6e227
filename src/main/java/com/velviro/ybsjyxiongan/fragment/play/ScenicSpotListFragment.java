/*
 * Runs a scenic-spot list screen with the same structure as the hotel screen: a vertical
 * RecyclerView backed by beans, pull-to-refresh, an auto-scrolling banner, a search box and three
 * filter labels. initView wires everything, and loadData performs the first fill. Refresh,
 * non-empty search text and settling on the last row all route through fillItems, with the shared
 * page counter choosing between replacing and appending rows. Each of tv_01, tv_02 and tv_03 opens
 * a list popup with its own request code, and handler writes a returned title into the matching
 * label.
 */
package com.velviro.ybsjyxiongan.fragment.play;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.loading.PopupHelper;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.adapter.play.ScenicSpotListAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;
import com.velviro.ybsjyxiongan.view.AotoScrollViewPager;
import com.velviro.ybsjyxiongan.view.RefreshLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScenicSpotListFragment extends BaseFragment {

    @BindView(R.id.tv_01) public TextView tv_01;
    @BindView(R.id.tv_02) public TextView tv_02;
    @BindView(R.id.tv_03) public TextView tv_03;
    @BindView(R.id.et_01) public EditText et_01;
    @BindView(R.id.rv_01) public RecyclerView rv_01;
    @BindView(R.id.fixed_ll) public LinearLayout fixed_ll;
    @BindView(R.id.root_ll) public RefreshLinearLayout refresh_ll;
    @BindView(R.id.vp_auto) public AotoScrollViewPager vp_auto;
    @BindView(R.id.swipe_01) public SwipeRefreshLayout swipe_01;
    @BindView(R.id.ll_01) public LinearLayout ll_01;
    @BindView(R.id.rl_01) public RelativeLayout rl_01;

    public ScenicSpotListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * One-based page counter; fillItems clears beans whenever it is 1.
     */
    public int page = 1;
    public List<ListAdapterBean> beans = new ArrayList<>();

    /**
     * The three option lists feed the popups for tv_01, tv_02 and tv_03, using request codes 1001,
     * 1002 and 1003 in that order.
     */
    public List<String> areaOptions = Arrays.asList("全部", "天山区", "天山区1", "天山区2", "天山区3");
    public List<String> categoryOptions = Arrays.asList("不限", "世界遗产", "国家级景区", "森林公园");
    public List<String> distanceOptions = Arrays.asList("不限", "1千米内", "5千米内", "10千米内", "50千米内");


    @Override
    public int getLayoutId() {
        return R.layout.fragment_scenic_spot_list;
    }

    @Override
    public void initView() {

        adapter = new ScenicSpotListAdapter(hostActivity,beans);
        layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//需设置开始加载更多
        rv_01.setLayoutManager(layoutManager);//需设置开始加载更多
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes fillItems discard every loaded row before adding the
                // first five.
                page = 1;
                fillItems();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling stops on the final row. For example, with 10
                // rows the last index 9 equals 10 - 1, so page becomes 3 and five more rows
                // follow.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem == adapter.getItemCount() - 1)) {
                    // While the spinner shows, a reload to page 1 is under way, so this skips
                    // incrementing the page.
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        fillItems();
                    }
                }
            }
        });
        refresh_ll.setTargetView(rv_01);
        refresh_ll.setFixedView(fixed_ll);

        List<String> imgUrls = new ArrayList<>();
        List<String> clickUrls = new ArrayList<>();
        // Images and click targets are added together, so banner page i opens click target i.
        for (int i = 0; i < 4; i++) {
            imgUrls.add("http://img2.imgtn.bdimg.com/it/u=3587389998,1777161702&fm=26&gp=0.jpg");
            clickUrls.add("http://www.hilton.com.cn/zh-cn/");
        }
        vp_auto.setData(imgUrls,ll_01,clickUrls);
        vp_auto.startAutoScroll();

        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so deleting the search text does not reload.
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())){
                    page = 1;
                    fillItems();
                }
            }
        });

    }

    @Override
    public void loadData() {
        fillItems();
    }

    /**
     * Appends five rows titled with the page and row index (page 3 gives "3__0____标题" to
     * "3__4____标题"), after clearing first when page is 1. It then stops the spinner and notifies
     * the adapter of a full change, because a page-1 fill replaces rows rather than only
     * appending.
     */
    public final void fillItems(){
        ListAdapterBean bean = new ListAdapterBean();
        if (page == 1){
            beans.clear();
        }
        for (int i = 0; i < 5; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(page+"__"+i+"____标题");
            bean.setType(2);
            beans.add(bean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_01, R.id.tv_02, R.id.tv_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                // The request code passed here (1001) is the what that handleMessage matches to
                // update tv_01; codes 1002 and 1003 below pair with tv_02 and tv_03 the same way.
                PopupHelper.showTitledListPopup(hostActivity,R.layout.pop_list,areaOptions,handler,1001,fixed_ll,"位置区域");
                break;
            case R.id.tv_02:
                PopupHelper.showTitledListPopup(hostActivity,R.layout.pop_list,categoryOptions,handler,1002,fixed_ll,"景区类型");
                break;
            case R.id.tv_03:
                PopupHelper.showTitledListPopup(hostActivity,R.layout.pop_list,distanceOptions,handler,1003,fixed_ll,"距离");
                break;
        }
    }

    /**
     * Bound to the Looper of the thread that constructs the fragment. Each handled code expects a
     * "strTitle" entry in the bundle and fails at toString without it; any other what falls
     * through the switch.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            switch (msg.what){
                case 1001:
                    tv_01.setText(data.get("strTitle").toString());
                    break;
                case 1002:
                    tv_02.setText(data.get("strTitle").toString());
                    break;
                case 1003:
                    tv_03.setText(data.get("strTitle").toString());
                    break;
            }
        }
    };
}
