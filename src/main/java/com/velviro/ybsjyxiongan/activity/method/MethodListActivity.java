/*
 * Shows a paged, pull-to-refresh list of method entries for one area code, with a sort popup and a
 * grouped filter popup. The area code comes from the launching intent or, failing that, from saved
 * preferences. initData fetches the sort and filter options, and that request's onFinish starts
 * the first list load. The popups report choices to the handler as messages 1003 and 1004, which
 * set the sort id or the comma-joined filter ids and reload from page 1. Refresh, scroll paging
 * and the request callbacks all share pageNo, and a later page that fails or comes back empty
 * steps it back.
 */
package com.velviro.ybsjyxiongan.activity.method;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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
import com.velviro.ybsjyxiongan.adapter.GetMethodListAdapter;
import com.velviro.ybsjyxiongan.entity.GetConditionBean;
import com.velviro.ybsjyxiongan.entity.GetMethodListBean;
import com.velviro.ybsjyxiongan.entity.MenuListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MethodListActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.swipe_01)
    SwipeRefreshLayout swipe_01;
    /**
     * Renders methodList, the list passed in at construction; loads clear and append to that same
     * list in place and then call notifyDataSetChanged.
     */
    GetMethodListAdapter adapter;
    List<String> selectLists1 = new ArrayList<>();
    List<GetMethodListBean.DataBean> methodList = new ArrayList<>();
    LinearLayoutManager layoutManager;
    @BindView(R.id.fixed_ll)
    View fixed_ll;
    /**
     * One-based page number sent as "pageno". Scrolling raises it before the request; refresh and
     * new sort or filter choices reset it to 1; failures step it back.
     */
    int pageNo = 1;
    /**
     * Id of the chosen sort entry, null until one is picked; it is sent as "sort" only when
     * non-empty.
     */
    String sortId;

    /**
     * Server sort options, kept in the same order as sortNames so that a popup position indexes
     * both lists.
     */
    List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();
    List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();
    /**
     * Comma-joined floorIds of the selected options in the "ltype" group, sent as "type"; null
     * until the filter popup first reports a choice.
     */
    StringBuilder ltypeIds;
    /**
     * Same as ltypeIds for the "hlevel" group, sent as "level".
     */
    StringBuilder hlevelIds;

    List<String> sortNames = new ArrayList<>();
    /**
     * Filter popup model built from attributeList: one DataBean per attribute group (buildId =
     * group type) holding one FloorsInfoBean per child (floorId = dicnum); the isSelect flags on
     * these beans are read back for message 1004.
     */
    MenuListBean menuData = new MenuListBean();
    String areaCode = "";

    List<String> dayList = Arrays.asList("不限", "1天", "2天", "3天", "4天", "5天", "6天");
    List<String> travelTypeList = Arrays.asList("不限", "周边旅游", "国内旅游");

    @Override
    public void initData() {
        // Falls back to the stored login area code when none arrived with the intent.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        }

        // Without an area code the conditions are not fetched, and because the first list load is
        // chained from their onFinish, no list is loaded until the user pulls to refresh.
        if (!TextUtils.isEmpty(areaCode)) {
            loadConditions();
        }
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // getStringExtra gives null when the extra is absent; TextUtils.isEmpty treats null as
        // empty, so initData's fallback still applies.
        areaCode = getIntent().getStringExtra("areacode");

        adapter = new GetMethodListAdapter(this, methodList, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        // 设置下拉进度的背景颜色
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        // 设置下拉进度的主题颜色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);

        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, and a page-1 success clears the old rows before
                // adding the new ones.
                pageNo = 1;
                loadMethodList();
            }
        });

        // RecyclerView滚动监听事件
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止且最后一项可见时加载下一页
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // The next page is requested only when scrolling settles with the last adapter
                // position visible, e.g. with 10 rows when position 9 is showing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (adapter.getItemCount() - 1)) {
                    // Skipped during a refresh so that pageNo is not raised while page 1 is being
                    // reloaded.
                    if (!swipe_01.isRefreshing()) {
                        // Raised before the request; loadMethodList lowers it again if that page
                        // cannot be added.
                        pageNo = pageNo + 1;
                        loadMethodList();
                    }
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_method;
    }

    // 1003：排序弹窗选择结果；1004：筛选弹窗选择结果
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // The popups put the chosen label in "strTitle" and its index in "posion". With an empty
        // title nothing is reloaded, but the arrow is reset to its closed style in either case.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle data = msg.getData();
            String strTitle = data.getString("strTitle");
            int posion = data.getInt("posion");
            switch (msg.what) {

                case 1003:
                    if (!TextUtils.isEmpty(strTitle)) {

                        tv_01.setText(strTitle);
                        // posion indexes sortList directly because sortNames was built from
                        // sortList in the same order.
                        sortId = sortList.get(posion).getId();
                        pageNo = 1;
                        loadMethodList();
                    }
                    updateArrowStyle(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;

                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) {

                        tv_02.setText(strTitle);

                        // Rebuilds the id strings for each group from the isSelect flags in
                        // menuData; groups whose buildId is neither "ltype" nor "hlevel" are not
                        // sent.
                        List<MenuListBean.DataBean> data1 = menuData.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo = data1.get(i).getFloorsInfo();

                            String buildId = data1.get(i).getBuildId();
                            if (TextUtils.equals(buildId, "ltype")) {
                                // A fresh builder drops ids from an earlier choice. For example,
                                // ltype floors with ids 2 (selected), 5 and 9 (selected) give
                                // "2,9"; with none selected it stays empty and no "type" param is
                                // sent.
                                ltypeIds = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    if (floorsInfo.get(j).isSelect()) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (ltypeIds.length() > 0) {
                                            ltypeIds.append("," + floorId);
                                        } else {
                                            ltypeIds.append(floorId);
                                        }
                                    }
                                }

                            } else if (TextUtils.equals(buildId, "hlevel")) {
                                hlevelIds = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    if (floorsInfo.get(j).isSelect()) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (hlevelIds.length() > 0) {
                                            hlevelIds.append("," + floorId);
                                        } else {
                                            hlevelIds.append(floorId);
                                        }
                                    }
                                }
                            }
                        }

                        // New filters apply from the first page.
                        pageNo = 1;
                        loadMethodList();
                    }

                    updateArrowStyle(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_01:
                // Both popups open only after loadConditions has filled attributeList.
                if (attributeList.size() == 0) {
                    return;
                }

                // The popup lists sortNames and posts message 1003 to the handler. The arrow turns
                // up and takes the main color while it is open, and the handler restores it.
                PopupHelper.showListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                updateArrowStyle(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);

                break;

            case R.id.tv_02:
                if (attributeList.size() == 0) {
                    return;
                }

                // The popup edits the selection flags in menuData and posts message 1004.
                PopupHelper.showMenuPopup(this, R.layout.pop_list3, menuData, handler, 1004, fixed_ll);
                updateArrowStyle(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);

                break;
        }
    }

    /**
     * POSTs type=line. On status 200 it replaces sortList, attributeList and sortNames and
     * rebuilds menuData; any other status shows the server message.
     */
    private void loadConditions() {
        // With no network it returns before the dialog is shown, so the onFinish-chained list load
        // does not run either.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/sort/getCondition.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("type", "line");

        NetManager.request(builder.build(), GetConditionBean.class, new NetManager.ResultCallback<GetConditionBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The first page is requested from here, after the conditions request completes.
                loadMethodList();
            }

            @Override
            public void onError(String errorInfo) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onSuccess(GetConditionBean response) {

                String msg = response.getMsg();
                int status = response.getStatus();

                if (status == 200) {
                    sortList.clear();
                    attributeList.clear();

                    // sortList and attributeList are cleared first so a repeat call replaces the
                    // options rather than appending duplicates.
                    sortList.addAll(response.getData().getSort());
                    attributeList.addAll(response.getData().getAttribute());

                    sortNames.clear();
                    for (int i = 0; i < sortList.size(); i++) {
                        String name = sortList.get(i).getName();

                        sortNames.add(name);
                    }

                    // Converts each attribute group and its children into the menu beans the
                    // filter popup works on.
                    List<MenuListBean.DataBean> d1 = new ArrayList<>();

                    for (int i = 0; i < attributeList.size(); i++) {
                        //构建数据
                        String name = attributeList.get(i).getName();
                        String type = attributeList.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> child = attributeList.get(i).getChild();

                        MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
                        dataBean.setBuildName(name);
                        dataBean.setBuildId(type);

                        List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoBeans = new ArrayList<>();

                        for (int j = 0; j < child.size(); j++) {
                            String dicname = child.get(j).getDicname();
                            String dicnum = child.get(j).getDicnum();

                            MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
                            floorsInfoBean.setFloorName(dicname);
                            floorsInfoBean.setFloorId(dicnum);
                            floorsInfoBeans.add(floorsInfoBean);
                        }
                        dataBean.setFloorsInfo(floorsInfoBeans);
                        d1.add(dataBean);
                    }
                    menuData.setData(d1);
                    // The first group starts marked selected.
                    menuData.getData().get(0).setSelect(true);

                } else {
                    ToastUtils.showShort(msg);
                }

            }
        });
    }

    /**
     * POSTs timestamp, areacode, pageno and pagesize 10, plus sort, type and level when they are
     * set. Page 1 replaces the rows and later pages append to them.
     */
    private void loadMethodList() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            // Undoes the scroll increment, e.g. from 3 back to 2, so the next scroll asks for the
            // same page again.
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
        builder.url("https://api.example/mobile/method/getMethodList");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        // The picked sort and filters go along once they have a value.
        if (!TextUtils.isEmpty(sortId)) builder.addParam("sort", sortId);
        if (ltypeIds != null && ltypeIds.length() > 0) builder.addParam("type", ltypeIds.toString());
        if (hlevelIds != null && hlevelIds.length() > 0) builder.addParam("level", hlevelIds.toString());
        NetManager.request(builder.build(), GetMethodListBean.class, new NetManager.ResultCallback<GetMethodListBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                // Stops the pull-to-refresh spinner that a refresh started.
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onError(String errorInfo) {
                // A failed later page is not counted, so paging retries it.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
            }

            @Override
            public void onSuccess(GetMethodListBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<GetMethodListBean.DataBean> data = response.getData();
                if (status == 200) {

                    if (data != null) {
                        // Page 1 replaces the list, which covers refresh and new sort or filter
                        // choices.
                        if (pageNo == 1) {
                            methodList.clear();
                        }
                        methodList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    // A later page with no rows is not kept, so the next scroll asks for it again.
                    if ((data == null || data.isEmpty()) && pageNo > 1) {
                        pageNo = pageNo - 1;
                    }

                } else {
                    // A non-200 status also undoes the page increment before the server message is
                    // shown.
                    if (pageNo > 1) {
                        pageNo = pageNo - 1;
                    }
                    ToastUtils.showShort(msg);
                }

            }
        });
    }


    private void updateArrowStyle(TextView tv, int drawable, int color) {
        Drawable drawable1 = getResources().getDrawable(drawable);
        // setCompoundDrawables draws the drawable at the bounds it already carries, so they are
        // set here to the drawable's minimum size.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable1, null);
        tv.setTextColor(getResources().getColor(color));
    }

    /**
     * Request code this activity expects back with an item result; the onActivityResult parameter
     * of the same name shadows it, hence this.requestCode below.
     */
    int requestCode = 1190;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode && resultCode == 1191) {
            if (data != null) {
                // -1 means no position was returned, so nothing is updated.
                int posion1 = data.getIntExtra("posion", -1);
                if (posion1 != -1) {

                    int browsenum = 0;
                    // An empty browse count counts as 0, e.g. "" becomes "1" and "12" becomes
                    // "13".
                    if (!TextUtils.isEmpty(methodList.get(posion1).getBrowsenum())) {
                        browsenum = Integer.parseInt(methodList.get(posion1).getBrowsenum());
                    }

                    methodList.get(posion1).setBrowsenum(String.valueOf(browsenum + 1));
                    // Redraws only the changed row.
                    adapter.notifyItemChanged(posion1);
                }
            }
        }
    }
}
