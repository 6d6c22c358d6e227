/*
 * Shows a paged, two-column grid of scenic spots for the area code stored in preferences, with a
 * sort popup and a multi-select filter popup above it. On start it fetches the filter conditions,
 * which fill the sort names and the filter menu model, and it also fetches the first page of
 * spots. Pulling to refresh, reaching the last item while idle, and confirming either popup all
 * call loadScenicList. That method reads the shared pageNo, sortId, typeParam and levelParam
 * fields. Popup results come back as messages to the handler under codes 1003 and 1004, and
 * onDestroy clears that handler's queue before the activity goes away.
 */
package com.velviro.ybsjyxiongan.activity.scenic;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.loading.PopupHelper;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.ScenucSpotListAdapter2;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;
import com.velviro.ybsjyxiongan.entity.GetConditionBean;
import com.velviro.ybsjyxiongan.entity.GetScenicListBean;
import com.velviro.ybsjyxiongan.entity.MenuListBean;
import com.velviro.ybsjyxiongan.view.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

public class ScenucSpotListActivity extends BaseActivity {

    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;


    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.fixed_ll)
    public View fixed_ll;

    /**
     * The adapter is built over dataList itself, so the loaders change that list in place and then
     * call notifyDataSetChanged; assigning a new list object would leave the adapter showing the
     * old one.
     */
    public ScenucSpotListAdapter2 adapter;
    public List<GetScenicListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Holds the two-column GridLayoutManager set in initViews; the scroll listener reads the last
     * visible position from it to detect the end of the list.
     */
    public LinearLayoutManager layoutManager;
    /**
     * One-based page index sent as pageno. It is reset to 1 for a refresh or a new filter, raised
     * by the end-of-list scroll, and stepped back whenever a later page fails or comes back empty.
     */
    public int pageNo = 1;

    public String areaCode;

    /**
     * Sort options from the conditions request. sortNames below holds their names in the same
     * order, so the position the sort popup reports indexes straight into this list.
     */
    public List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();
    /**
     * Attribute groups from the conditions request; while this list is empty both popup buttons do
     * nothing, so the popups stay closed until conditions have loaded.
     */
    public List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();

    public List<String> sortNames = new ArrayList<>();

    /**
     * Model for the filter popup, rebuilt from attributeList; the 1004 handler reads which
     * FloorsInfoBean entries are marked selected.
     */
    public MenuListBean menuBean = new MenuListBean();
    //弹窗的筛选参数
    public String sortId = "2";
    /**
     * Comma-joined selected ids for the groups whose id is stype and slevel. Both stay null until
     * the filter popup is first confirmed, and an empty builder means that filter is left out of
     * the request.
     */
    public StringBuilder typeParam;
    public StringBuilder levelParam;

    /**
     * Filled by initChoices with fixed entries, and the first entry in each list starts selected.
     */
    public List<ChoiceBean> areaList = new ArrayList<>();
    public List<ChoiceBean> typeList = new ArrayList<>();


    @Override
    public void initData() {
        initChoices();
        // Without a stored area code neither request is made and the grid stays empty.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadConditions();
            loadScenicList();
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new ScenucSpotListAdapter2(this, dataList);
        // GridLayoutManager extends LinearLayoutManager, so it fits the field type while laying
        // items out two per row.
        layoutManager = new GridLayoutManager(this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        rv_01.addItemDecoration(new RecycleGridDivider());
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from page 1 so that the success handler clears the old
                // items before adding the new ones.
                pageNo = 1;
                loadScenicList();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Loads the next page only once scrolling stops with the last adapter item
                // visible. It skips while a pull refresh is running, so a scroll cannot advance
                // pageNo during a page-1 reload.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == adapter.getItemCount() - 1) {
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        loadScenicList();
                    }
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_scenuc_spot;
    }

    @Override
    public void onDestroy() {
        // Drops any popup results still queued for this handler before the field is nulled, so no
        // queued message reaches the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    /**
     * Opening either popup turns its label's arrow up and colours the label; the handler turns it
     * back down and black when a message for that popup arrives.
     */
    @OnClick({R.id.tv_01, R.id.tv_02, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                // Both labels use attributeList, not sortList, as the sign that conditions have
                // loaded.
                if (attributeList.size() == 0) {
                    //条件未返回，图标不全部设置箭头朝上
                    return;
                } else {
                    // Passes the sort names and the handler together with code 1003, the code the
                    // handler treats as a sort choice.
                    PopupHelper.showListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                    applyTextStyle(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);
                }
                break;
            case R.id.tv_02:
                if (attributeList.size() == 0) {
                    return;
                } else {
                    PopupHelper.showMenuPopup(this, R.layout.pop_list3, menuBean, handler, 1004, fixed_ll);
                    applyTextStyle(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both codes read the title under strTitle and the index under posion. An empty title
            // only resets the label's style and leaves the filters and the list unchanged.
            Bundle data = msg.getData();
            String strTitle = data.getString("strTitle");
            int posion = data.getInt("posion");
            switch (msg.what) {
                case 1003:
                    // A non-empty title means a sort was picked: position p maps to entry p of
                    // sortList, whose id becomes sortId, and the list restarts from page 1.
                    if (!TextUtils.isEmpty(strTitle)) {
                        //标题赋值
                        tv_01.setText(strTitle);
                        //参数赋值
                        sortId = sortList.get(posion).getId();
                        pageNo = 1;
                        loadScenicList();
                    }
                    applyTextStyle(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) {
                        //标题赋值
                        tv_02.setText(strTitle);
                        // Rebuilds both filters from every group in the menu model on each
                        // confirmation. A group with nothing selected yields an empty builder, and
                        // its parameter is then dropped from the next request.
                        List<MenuListBean.DataBean> data1 = menuBean.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo = data1.get(i).getFloorsInfo();
                            String buildId = data1.get(i).getBuildId();
                            if (TextUtils.equals(buildId, "stype")) {
                                // Example: if the entries with ids 3 and 5 are selected in the
                                // stype group, typeParam becomes 3,5; the first id goes in without
                                // a comma and each later id after one.
                                typeParam = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    if (floorsInfo.get(j).isSelect()) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (typeParam.length() > 0) {
                                            typeParam.append(",").append(floorId);
                                        } else {
                                            typeParam.append(floorId);
                                        }
                                    }
                                }
                            } else if (TextUtils.equals(buildId, "slevel")) {
                                // Same joining as for stype, written to levelParam.
                                levelParam = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    if (floorsInfo.get(j).isSelect()) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (levelParam.length() > 0) {
                                            levelParam.append(",").append(floorId);
                                        } else {
                                            levelParam.append(floorId);
                                        }
                                    }
                                }
                            }
                        }
                        pageNo = 1;
                        loadScenicList();
                    }
                    applyTextStyle(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
            }
        }
    };


    /**
     * Fetches the sort options and attribute groups for type scenic and turns them into sortNames
     * and menuBean for the two popups. Nothing retries this when the network is down, so the popup
     * buttons stay inert.
     */
    public final void loadConditions() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // The loading dialog is shared with loadScenicList, which initData starts right after this
        // method, so whichever request finishes first dismisses it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourguide.example/mobile/sort/getCondition.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("type", "scenic");
        ApiRequest request = builder.build();
        NetManager.request(request, GetConditionBean.class, new NetManager.ResultCallback<GetConditionBean>() {
            @Override
            public void onSuccess(GetConditionBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                if (status == 200) {
                    // Clearing before adding keeps a repeated success from duplicating options.
                    sortList.clear();
                    attributeList.clear();
                    sortList.addAll(result.getData().getSort());
                    attributeList.addAll(result.getData().getAttribute());
                    sortNames.clear();
                    for (int i = 0; i < sortList.size(); i++) {
                        String sortName = sortList.get(i).getName();
                        sortNames.add(sortName);
                    }
                    //二级弹窗赋值
                    List<MenuListBean.DataBean> data1 = new ArrayList<>();
                    // Each attribute becomes one menu group whose id is the attribute's type. Each
                    // of its children becomes an entry with dicname as its name and dicnum as its
                    // id, and those ids are what the 1004 handler joins into the type and level
                    // parameters.
                    for (int i = 0; i < attributeList.size(); i++) {
                        String name = attributeList.get(i).getName();
                        String buildId = attributeList.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> child = attributeList.get(i).getChild();
                        List<MenuListBean.DataBean.FloorsInfoBean> floors = new ArrayList<>();
                        MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
                        dataBean.setBuildName(name);
                        dataBean.setBuildId(buildId);
                        for (int j = 0; j < child.size(); j++) {
                            String dicname = child.get(j).getDicname();
                            String dicnum = child.get(j).getDicnum();
                            MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
                            floorsInfoBean.setFloorName(dicname);
                            floorsInfoBean.setFloorId(dicnum);
                            floors.add(floorsInfoBean);
                        }
                        dataBean.setFloorsInfo(floors);
                        data1.add(dataBean);
                    }
                    // After the model is set, its first group starts flagged as selected.
                    menuBean.setData(data1);
                    //第一项选中
                    menuBean.getData().get(0).setSelect(true);
                } else {
                    ToastUtils.showShort(msg);

                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });

    }


    /**
     * Posts a request for one page of ten spots for the stored area code and the app's current
     * longitude and latitude. It adds sort, type and level only when they are non-empty, then
     * merges the result into dataList.
     */
    public final void loadScenicList() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            // Without a network the page the scroll just advanced to is undone, for example 3 back
            // to 2, so the next end-of-list scroll asks for page 3 again. The refresh spinner is
            // stopped here because no callback will run.
            if (pageNo > 1) {
                pageNo--;
            }
            swipe_01.setRefreshing(false);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String tm = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourguide.example/mobile/scenic/getScenicList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", tm);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        builder.addParam("lng", String.valueOf(BaseApp.longitude));
        builder.addParam("lat", String.valueOf(BaseApp.latitude));

        ApiRequest request = builder.build();
        // sortId starts at 2 and only the sort popup replaces it, so a sort is sent unless the
        // chosen option's id is null or empty.
        if (!TextUtils.isEmpty(sortId)) {
            request.addParam("sort", sortId);
        }
        if (typeParam != null && !TextUtils.isEmpty(typeParam.toString())) {
            request.addParam("type", typeParam.toString());
        }
        if (levelParam != null && !TextUtils.isEmpty(levelParam.toString())) {
            request.addParam("level", levelParam.toString());
        }

        NetManager.request(request, GetScenicListBean.class, new NetManager.ResultCallback<GetScenicListBean>() {
            @Override
            public void onSuccess(GetScenicListBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetScenicListBean.DataBean> data = result.getData();
                if (status == 200) {
                    if (data != null) {
                        // Page 1 replaces the grid and later pages append to it; a null data list
                        // leaves the grid untouched, even on page 1.
                        if (pageNo == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    // An empty later page is not kept. For example, page 4 returning nothing puts
                    // pageNo back to 3, so the next scroll asks for page 4 again.
                    if ((data == null || data.isEmpty()) && pageNo > 1) {
                        pageNo--;
                    }
                } else {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtils.showShort(msg);
                }

            }

            @Override
            public void onError(String errorMsg) {
                // Errors roll back pageNo the same way, so the failed page is requested again next
                // time.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Stops the pull spinner after every outcome, including a page load started by
                // scrolling.
                swipe_01.setRefreshing(false);
            }
        });
    }


    /**
     * Fills areaList and typeList with fixed pairs of label and code, with the first entry of each
     * created as selected.
     */
    public final void initChoices() {
        ChoiceBean bean0 = new ChoiceBean(true, "全部", "");
        ChoiceBean bean1 = new ChoiceBean(false, "承德市辖区", "130801");
        ChoiceBean bean2 = new ChoiceBean(false, "双桥区", "130802");
        ChoiceBean bean3 = new ChoiceBean(false, "双滦区", "130803");
        ChoiceBean bean4 = new ChoiceBean(false, "鹰手营子矿区", "130804");
        areaList.add(bean0);
        areaList.add(bean1);
        areaList.add(bean2);
        areaList.add(bean3);
        areaList.add(bean4);

        ChoiceBean bean11 = new ChoiceBean(true, "热门", "0");
        ChoiceBean bean12 = new ChoiceBean(false, "距离", "1");
        typeList.add(bean11);
        typeList.add(bean12);
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables draws with the
     * drawable's own bounds; without them the arrow would have no size.
     */
    public final void applyTextStyle(TextView tv, int id, int colorId) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setTextColor(getResources().getColor(colorId));
    }

}
