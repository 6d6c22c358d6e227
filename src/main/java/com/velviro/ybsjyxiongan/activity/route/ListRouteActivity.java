/*
 * Shows a pull-to-refresh, scroll-paged list of tourist routes for one area code, with a sort
 * popup and a multi-select attribute popup that narrow the list. initData takes the area code from
 * the launching intent or from saved preferences, then loadConditions fetches the sort options and
 * attribute groups, and its onFinish starts the first loadLines call. Pull-to-refresh, reaching
 * the last row and popup choices all share the page counter and the filter fields (sortId,
 * selectedTypes, selectedLevels), which loadLines sends with each request. Popup results come back
 * as messages to the handler, keyed by the what-codes 1003 and 1004 that are passed in when each
 * popup is shown.
 */
package com.velviro.ybsjyxiongan.activity.route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.play.RouteListAdapter2;
import com.velviro.ybsjyxiongan.entity.GetConditionBean;
import com.velviro.ybsjyxiongan.entity.GetTouristLinesBean;
import com.velviro.ybsjyxiongan.entity.MenuListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListRouteActivity extends BaseActivity {
    @BindView(R.id.fixed_ll)
    public View fixed_ll;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;

    /**
     * Built over the same lines list, so changing lines and then calling notifyDataSetChanged is
     * how new rows reach the screen.
     */
    public RouteListAdapter2 routeListAdapter;

    public List<GetTouristLinesBean.DataBean> lines = new ArrayList<>();
    /**
     * 1-based page number sent as pageno; it is raised before a load-more request and lowered
     * again when that request can't be sent or fails.
     */
    public int page = 1;//分页
    public LinearLayoutManager layoutManager;
    /**
     * sortList and sortNames are filled in the same order, so an index picked in the sort popup
     * (which shows sortNames) is also an index into sortList.
     */
    public List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();
    public List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();
    public List<String> sortNames = new ArrayList<>();

    /**
     * Filter menu built from attributeList in loadConditions; the popup changes its selection
     * flags in place, and handler case 1004 reads them back.
     */
    public MenuListBean menuBean = new MenuListBean();
    /**
     * Comma-joined floor ids of the selected "ltype" entries; null until a filter is first
     * applied, and a null or empty value sends no type parameter.
     */
    public StringBuilder selectedTypes;
    public StringBuilder selectedLevels;
    /**
     * Initial sort id sent with every list request until a sort option is chosen.
     */
    public String sortId = "2";
    public String areaCode = "";

    private List<String> stringListTime = Arrays.asList("不限", "1天", "2天", "3天", "4天", "5天", "6天");
    private List<String> stringListType = Arrays.asList("不限", "周边旅游", "国内旅游");

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_route;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // May be null when the extra is absent; initData then falls back to the saved preference.
        areaCode = intent.getStringExtra("areacode");

        routeListAdapter = new RouteListAdapter2(this, lines);

        /*--------------------------------RecyclerView部分--------------------------------*/
        //设置布局管理器,RecycleView支持多种布局效果,ListView和GridView的效果在这里都能支持-
        layoutManager = new LinearLayoutManager(this);
        //为布局设置竖直滚动
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //把布局添加到RecycleView中
        rv_01.setLayoutManager(layoutManager);
        //创建并设置Adapter //把Adapter添加到RecycleView中
        rv_01.setAdapter(routeListAdapter);

        /*--------------------------------SwipeRefreshLayout刷新部分--------------------------------*/
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);//设置下拉刷新小圆圈的背景颜色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);//设置下拉刷新小圆圈的颜色
        //设置下拉刷新监听
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //每次下拉刷新都是第一页开始
                page = 1;
                //重新加载第一页
                loadLines();
            }
        });

        /*--------------------------------RecyclerView滚动到底自动加载部分--------------------------------*/
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //当滚动状态改变时候被调用
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                //newState==0表示已经停止了滚动，
                //recyclerView控件的滚动状态由3种（也就是newState取值情况）:静止，没有滚动-SCROLL_STATE_IDLE(0);正在被外部拖拽,一般为用户正在用手指滚动-SCROLL_STATE_DRAGGING(1);自动滚动开始RecyclerView.-SCROLL_STATE_SETTLING(2).默认就是IDLE的

                //lastVisibleItemPosition == adapter.getItemCount() - 1表示已经滚动到了最后一个条目
                if (newState == 0 && lastVisibleItemPosition == (routeListAdapter.getItemCount() - 1) && !swipe_01.isRefreshing()) {
                    // Raised before the request; loadLines and its callbacks lower it again if
                    // this page can't be loaded, so the next attempt asks for the same page.
                    page++;
                    loadLines();
                }
            }
        });

    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(areaCode)) areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");

        // Without an area code nothing is requested and the list stays empty.
        if (!TextUtils.isEmpty(areaCode)) {
            loadConditions();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01:
                // Both popups wait until loadConditions has filled attributeList; before that, a
                // click does nothing.
                if (attributeList.size() == 0) return;
                PopupHelper.showListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                // Arrow and colour show the open state; the handler switches them back once the
                // popup reports.
                setDrawableAndColor(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_02:
                if (attributeList.size() == 0) return;
                PopupHelper.showMenuPopup(this, R.layout.pop_list3, menuBean, handler, 1004, fixed_ll);
                setDrawableAndColor(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String strTitle = data.getString("strTitle");
            // Row index picked in the sort popup, used to look up the matching entry in sortList.
            int posion = data.getInt("posion");
            switch (msg.what) {

                case 1003:
                    // An empty title means the popup closed without a choice, so only the arrow
                    // and colour are restored and no reload happens.
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);
                        sortId = sortList.get(posion).getId();
                        // Back to page 1 so that the filtered result replaces the list instead of
                        // being appended to it.
                        page = 1;
                        loadLines();
                    }
                    setDrawableAndColor(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;

                case 1004:

                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_02.setText(strTitle);

                        List<MenuListBean.DataBean> dataBeans = menuBean.getData();

                        // Only groups whose build id (the attribute type) is "ltype" or "hlevel"
                        // become request filters; any other group is ignored here.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoBeanList = dataBeans.get(i).getFloorsInfo();
                            String buildId = dataBeans.get(i).getBuildId();
                            if (TextUtils.equals(buildId, "ltype")) {
                                // Rebuilt from scratch on each pass so that deselected ids drop
                                // out; e.g. floors a, b, c with a and c selected give "a,c".
                                selectedTypes = new StringBuilder();
                                for (int j = 0; j < floorsInfoBeanList.size(); j++) {
                                    boolean selector = floorsInfoBeanList.get(j).isSelect();
                                    if (selector) {
                                        String floorId = floorsInfoBeanList.get(j).getFloorId();
                                        // A comma goes only before the second and later ids, so
                                        // the string never starts with a comma.
                                        if (selectedTypes.length() > 0) floorId = "," + floorId;
                                        selectedTypes.append(floorId);
                                    }
                                }

                            } else if (TextUtils.equals(buildId, "hlevel")) {
                                // Same join as for types, but for the "hlevel" group; its result
                                // is sent as the level parameter.
                                selectedLevels = new StringBuilder();
                                for (int j = 0; j < floorsInfoBeanList.size(); j++) {
                                    boolean selector = floorsInfoBeanList.get(j).isSelect();
                                    if (selector) {
                                        String floorId = floorsInfoBeanList.get(j).getFloorId();
                                        if (selectedLevels.length() > 0) floorId = "," + floorId;
                                        selectedLevels.append(floorId);
                                    }
                                }
                            }
                        }

                        page = 1;
                        loadLines();
                    }
                    setDrawableAndColor(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Fetches sort options and attribute groups for routes. When there is no network it returns
     * without loading lines; otherwise onFinish calls loadLines after either success or error, so
     * the list still loads with the default sort if this request fails.
     */
    public final void loadConditions() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        // loadingDialog comes from BaseActivity and is shared with loadLines, hence the isShowing
        // checks before show and dismiss.
        if (!loadingDialog.isShowing()) loadingDialog.show();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.tour.example/mobile/sort/getCondition.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("type", "line");
        NetManager.request(builder.build(), GetConditionBean.class, new NetManager.ResultCallback<GetConditionBean>() {

            @Override
            public void onSuccess(GetConditionBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                GetConditionBean.DataBean data = bean.getData();
                // Only status 200 replaces the stored options; any other status shows the server's
                // message and keeps the previous lists.
                if (status == 200) {
                    sortList.clear();
                    attributeList.clear();
                    List<GetConditionBean.DataBean.SortBean> sortBeans = data.getSort();
                    List<GetConditionBean.DataBean.AttributeBean> attributeBeans = data.getAttribute();

                    sortList.addAll(sortBeans);
                    attributeList.addAll(attributeBeans);

                    sortNames.clear();
                    for (int i = 0; i < sortList.size(); i++) {
                        String saddress = sortList.get(i).getName();
                        sortNames.add(saddress);
                    }

                    List<MenuListBean.DataBean> dataBeanList = new ArrayList<>();
                    // Maps each attribute to a menu group: name to build name, type to build id
                    // (matched later against "ltype" and "hlevel"), and each child's dicname and
                    // dicnum to a floor name and floor id.
                    for (int i = 0; i < attributeList.size(); i++) {
                        String attributeName = attributeList.get(i).getName();
                        String attributeType = attributeList.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> childBeanList = attributeList.get(i).getChild();

                        MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
                        dataBean.setBuildName(attributeName);
                        dataBean.setBuildId(attributeType);

                        List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoBeans = new ArrayList<>();
                        for (int k = 0; k < childBeanList.size(); k++) {
                            String dicname = childBeanList.get(k).getDicname();
                            String dicnum = childBeanList.get(k).getDicnum();
                            MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
                            floorsInfoBean.setFloorName(dicname);
                            floorsInfoBean.setFloorId(dicnum);

                            floorsInfoBeans.add(floorsInfoBean);
                        }
                        dataBean.setFloorsInfo(floorsInfoBeans);
                        dataBeanList.add(dataBean);
                    }
                    menuBean.setData(dataBeanList);
                    // Flags the first group as selected in the menu model before the popup is ever
                    // shown.
                    menuBean.getData().get(0).setSelect(true);

                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                // Runs after success or error, which is what triggers the first page of routes.
                loadLines();
            }
        });
    }

    /**
     * Requests one page of 10 routes for areaCode with the current sort and filters, and either
     * replaces or extends lines depending on the page.
     */
    public final void loadLines() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            // Undoes the scroll listener's increment so that the next scroll asks for the same
            // page; page 1 is never lowered.
            if (page > 1) page--;
            return;
        }

        if (!loadingDialog.isShowing()) loadingDialog.show();

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.tour.example/mobile/line/getLineList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", page);
        builder.addParam("pagesize", "10");

        ApiRequest request = builder.build();
        // Captures the page this request is for, because page may change before the response
        // arrives, e.g. a pull-to-refresh resets it to 1.
        final int requestPage = page;
        // Optional filters are added only when non-empty, so an unselected group puts no parameter
        // on the request.
        if (!TextUtils.isEmpty(sortId)) request.addParam("sort", sortId);
        if (selectedTypes != null && !TextUtils.isEmpty(selectedTypes.toString())) request.addParam("type", selectedTypes.toString());
        if (selectedLevels != null && !TextUtils.isEmpty(selectedLevels.toString())) request.addParam("level", selectedLevels.toString());

        NetManager.request(request, GetTouristLinesBean.class, new NetManager.ResultCallback<GetTouristLinesBean>() {

            @Override
            public void onSuccess(GetTouristLinesBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<GetTouristLinesBean.DataBean> data = bean.getData();
                if (status == 200) {
                    if (data != null) {
                        // A page-1 response replaces the list and later pages append; e.g. 10 rows
                        // plus a page-2 response of 4 gives 14 rows.
                        if (requestPage == 1) lines.clear();
                        lines.addAll(data);

                        routeListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Rolls back only if no newer action has moved page; if a refresh has already
                    // set it to 1, a failed page 3 leaves it at 1.
                    if (requestPage > 1 && page == requestPage) page--;
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                if (requestPage > 1 && page == requestPage) page--;
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                // Stops the refresh spinner whatever the outcome, which also lets the scroll
                // listener trigger loads again.
                swipe_01.setRefreshing(false);
            }
        });

    }

    /**
     * Puts drawable id at the right of textView and sets its text colour; used to switch the
     * filter arrows between open and closed.
     */
    public final void setDrawableAndColor(TextView textView, int id, int colorId) {
        Resources res = getResources();
        Drawable dw = res.getDrawable(id);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first; with empty bounds nothing would be drawn.
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
        textView.setCompoundDrawables(null, null, dw, null);
        textView.setTextColor(getResources().getColor(colorId));
    }
}
