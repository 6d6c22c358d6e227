/*
 * Runs a hotel list screen: a vertical RecyclerView backed by the beans list, a pull-to-refresh
 * wrapper, an auto-scrolling image banner, a search box and a row of filter labels. initView wires
 * the adapter and the refresh, scroll and text listeners, then loadData performs the first fill.
 * Every reload goes through fillItems, which reads the shared page counter to decide whether to
 * replace or append rows. Pull-to-refresh and non-empty search text reset page to 1, while
 * settling on the last row increments it. Labels tv_02 and tv_03 open list popups that receive
 * handler and a request code, and handler writes a returned title into the label matching that
 * code.
 */
package com.velviro.ybsjyxiongan.fragment.hotel;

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
import com.velviro.ybsjyxiongan.adapter.hotel.HotelListAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;
import com.velviro.ybsjyxiongan.view.AotoScrollViewPager;
import com.velviro.ybsjyxiongan.view.RefreshLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelFragment extends BaseFragment {

    @BindView(R.id.tv_01) public TextView tv_01;
    @BindView(R.id.tv_02) public TextView tv_02;
    @BindView(R.id.tv_03) public TextView tv_03;
    @BindView(R.id.tv_04) public TextView tv_04;
    @BindView(R.id.et_01) public EditText et_01;
    @BindView(R.id.rv_01) public RecyclerView rv_01;
    @BindView(R.id.fixed_ll) public LinearLayout fixed_ll;
    @BindView(R.id.root_ll) public RefreshLinearLayout refresh_ll;
    @BindView(R.id.vp_auto) public AotoScrollViewPager vp_auto;
    @BindView(R.id.swipe_01) public SwipeRefreshLayout swipe_01;
    @BindView(R.id.ll_01) public LinearLayout ll_01;
    @BindView(R.id.rl_01) public RelativeLayout rl_01;

    public HotelListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * One-based page counter shared by all listeners; the value 1 tells fillItems to clear beans
     * before appending.
     */
    public int page = 1;
    /**
     * The same list object is passed to the adapter constructor in initView, so fillItems changes
     * it in place instead of assigning a new list.
     */
    public List<ListAdapterBean> beans = new ArrayList<>();

    /**
     * Entries for the popup opened from tv_02 (request code 1002); index 0 is the unfiltered
     * choice.
     */
    public List<String> distanceOptions = Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "50千米内");
    /**
     * Entries for the popup opened from tv_03 (request code 1003).
     */
    public List<String> starOptions = Arrays.asList("全部", "三星级", "四星级", "五星级");
    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel;
    }

    @Override
    public void initView() {

        adapter = new HotelListAdapter(hostActivity,beans);
        layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//需设置开始加载更多
        rv_01.setLayoutManager(layoutManager);//需设置开始加载更多
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from the first page, so the list shrinks back to 5 rows
                // however many pages were loaded.
                page = 1;
                fillItems();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more triggers only when scrolling has come to rest and the last visible
                // position is the adapter's final row. For example, with 5 rows the last index is
                // 4 == 5 - 1, so page becomes 2 and the list grows to 10.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem == adapter.getItemCount() - 1)) {
                    // Skipping while the refresh spinner shows keeps a scroll at the bottom from
                    // appending on top of a reload that is resetting to page 1.
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        fillItems();
                    }
                }
            }
        });
        refresh_ll.setTargetView(rv_01);
        refresh_ll.setFixedView(fixed_ll);

        // Both lists are filled in the same loop, so image i and click target i stay
        // index-aligned, four entries each.
        List<String> imgUrls = new ArrayList<>();
        List<String> clickUrls = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            imgUrls.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=357774752,1737192240&fm=26&gp=0.jpg");
            clickUrls.add("http://www.hilton.com.cn/zh-cn/");
        }
        vp_auto.setData(imgUrls,ll_01,clickUrls);
        // Scrolling starts only after setData has supplied the pages.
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
                // Only non-empty text reloads from page 1; clearing the box leaves the current
                // rows in place.
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())){
                    page = 1;
                    fillItems();
                }
            }
        });

    }

    /**
     * Builds five rows for the current page and either replaces the list (page 1) or appends to
     * it, so the list always holds page * 5 rows after a fill. Titles embed the page and row
     * index, e.g. page 2 yields "2__0____标题" through "2__4____标题".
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
        // Clears the spinner on every path, including scroll and search reloads, so a pull started
        // earlier cannot stay spinning.
        swipe_01.setRefreshing(false);
        // A full notify is used because page 1 replaces every row, not just the tail.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        fillItems();
    }


    @OnClick({R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                break;
            case R.id.tv_02:
                // The popup is anchored on fixed_ll and given handler plus code 1002, which
                // handleMessage maps back to tv_02.
                PopupHelper.showTitledListPopup(hostActivity,R.layout.pop_list,distanceOptions,handler,1002,fixed_ll,"位置距离");
                break;
            case R.id.tv_03:
                PopupHelper.showTitledListPopup(hostActivity,R.layout.pop_list,starOptions,handler,1003,fixed_ll,"星级筛选");
                break;
            case R.id.tv_04:
                break;
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * fragment, so handleMessage runs on that thread. Each case expects the message bundle to
     * carry "strTitle"; a message without it fails at toString, and an unmatched what is ignored.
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
                case 1004:
                    tv_04.setText(data.get("strTitle").toString());
                    break;

            }
        }
    };
}
