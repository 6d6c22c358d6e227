/*
 * Shows a paged, pull-to-refresh hotel list fetched from a remote endpoint and narrowed by a name
 * search box, a sort popup and a type/level filter menu. initData reads the stored area code and
 * requests page 1 only when one is stored; it always requests the filter conditions, which fill
 * sortList, sortNames and menuList for the popups. Popup choices come back as Handler messages
 * that store sortId, type or level and restart at page 1. loadHotels reads those fields plus
 * pageNo, and its callback replaces or appends to hotels, the list the adapter shares. pageNo and
 * hasMore are the paging state shared by refresh, scroll paging, search and filters.
 */
package com.velviro.ybsjyxiongan.activity.hotel;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.loading.PopupHelper;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.hotel.HotelListAdapter2;
import com.velviro.ybsjyxiongan.entity.GetConditionBean;
import com.velviro.ybsjyxiongan.entity.GetHotelBean;
import com.velviro.ybsjyxiongan.entity.MenuListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelListActivity2 extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.fixed_ll)
    public View fixed_ll;
    @BindView(R.id.et_01)
    public EditText et_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.tv_04)
    public TextView tv_04;

    public HotelListAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    /**
     * sortList keeps the sort options in server order, so the position reported by the sort popup
     * can be mapped back to an option id in handler case 1003.
     */
    public List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>(), sortNameList = new ArrayList<>();
    public List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();
    /**
     * Labels of sortList at the same indexes, so one popup position indexes both lists.
     */
    public List<String> sortNames = new ArrayList<>();
    /**
     * Two-level menu built from attributeList by loadConditions; handler case 1004 reads the
     * selection flags on its items.
     */
    public MenuListBean menuList = new MenuListBean();

    public List<GetHotelBean.DataBean> hotels = new ArrayList<>(); // 传递给适配器的酒店数据
    public int pageNo = 1;// 页码
    public boolean hasMore = true;// 是否有更多刷新

    public String areaCode;
    /**
     * Comma-joined ids of the selected items in the "htype" menu group; null until the menu is
     * first confirmed, which is why loadHotels checks for null.
     */
    public StringBuilder type;
    /**
     * Same as type, but for the "hlevel" group.
     */
    public StringBuilder level;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel;
    }

    @Override
    public void initData() {
        // With no stored area code, no hotel request is made here, but the filter conditions still
        // load.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadHotels();
        }
        loadConditions();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter holds this same hotels list, so loadHotels changes it in place and then
        // calls notifyDataSetChanged.
        adapter = new HotelListAdapter2(this, hotels);
        // 设置布局管理器
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        // 刷新样式
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color,
                R.color.colorPrimary, R.color.colorPrimaryDark);
        // 刷新监听
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1; a successful page-1 response clears hotels
                // before adding, so the list is replaced rather than extended.
                hasMore = true;
                pageNo = 1;
                loadHotels();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A new page is requested only when scrolling stops, more pages may exist, the
                // last adapter item is visible and no refresh is running. For example, if the
                // adapter reports 10 items and position 9 is visible, pageNo goes from 1 to 2.
                int itemPosition = layoutManager.findLastVisibleItemPosition();
                if (hasMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (itemPosition == (adapter.getItemCount() - 1)
                            && !swipe_01.isRefreshing()) {
                        // pageNo is raised before the request; loadHotels lowers it again when
                        // there is no network or the request fails, so the same page is asked for
                        // next time.
                        pageNo++;
                        loadHotels();
                    }
                }
            }
        });

        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text starts a search, one request per edit; clearing the box does
                // not reload, but later requests then send no name parameter.
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    hasMore = true;
                    pageNo = 1;
                    loadHotels();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_02:
                // The distance popup reports back with message 1002, and case 1002 only relabels
                // tv_02 and restores its arrow.
                PopupHelper.showListPopup(HotelListActivity2.this, R.layout.pop_list, distance, handler, 1002, fixed_ll);
                setDrawableAndColor(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_03:
                // The sort and filter popups open only after loadConditions has filled
                // attributeList.
                if (attributeList.size() == 0) {
                    return;
                }
                // The chosen position in sortNames comes back with message 1003.
                PopupHelper.showListPopup(HotelListActivity2.this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                setDrawableAndColor(tv_03, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_04:
                if (attributeList.size() == 0) {
                    return;
                }
                // The filter menu reports back with message 1004 once the user confirms.
                PopupHelper.showMenuPopup(HotelListActivity2.this, R.layout.pop_list3, menuList, handler, 1004, fixed_ll);
                setDrawableAndColor(tv_04, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;

            default:
                break;
        }
    }

    /**
     * Without a network connection nothing is requested, and the previous sort and menu data stay
     * in place.
     */
    public final void loadConditions() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourism-portal.example/mobile/sort/getCondition.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("type", "hotel");
        ApiRequest req = builder.build();
        NetManager.request(req, GetConditionBean.class, new NetManager.ResultCallback<GetConditionBean>() {
            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onSuccess(GetConditionBean result) {
                String message = result.getMsg();
                int status = result.getStatus();
                // Only status 200 replaces the lists; they are cleared before addAll, so a
                // repeated call does not duplicate options.
                if (status == 200) {
                    sortList.clear();
                    attributeList.clear();
                    sortList.addAll(result.getData().getSort());
                    attributeList.addAll(result.getData().getAttribute());
                    sortNames.clear();
                    for (int i = 0; i < sortList.size(); i++) {
                        String sortName = sortList.get(i).getName();
                        sortNames.add(sortName);
                    }
                    // Each attribute becomes a menu group whose id is its type, and each child
                    // becomes an item whose id is its dicnum. For example, an attribute of type
                    // "htype" with three children gives one group with three items, and case 1004
                    // later matches groups by that id.
                    List<MenuListBean.DataBean> dataList = new ArrayList<>();
                    for (int k = 0; k < attributeList.size(); k++) {
                        String buildName = attributeList.get(k).getName();
                        String buildId = attributeList.get(k).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> floorsInfo = attributeList.get(k).getChild();
                        MenuListBean.DataBean data = new MenuListBean.DataBean();
                        data.setBuildName(buildName);
                        data.setBuildId(buildId);
                        List<MenuListBean.DataBean.FloorsInfoBean> floorsBean = new ArrayList<>();
                        for (int p = 0; p < floorsInfo.size(); p++) {
                            String floorName = floorsInfo.get(p).getDicname();
                            String floorId = floorsInfo.get(p).getDicnum();
                            MenuListBean.DataBean.FloorsInfoBean floors = new MenuListBean.DataBean.FloorsInfoBean();
                            floors.setFloorName(floorName);
                            floors.setFloorId(floorId);
                            floorsBean.add(floors);
                        }
                        data.setFloorsInfo(floorsBean);
                        dataList.add(data);
                    }
                    menuList.setData(dataList);
                    // Only the first group is flagged selected; an empty attribute list leaves no
                    // group at all.
                    if (!menuList.getData().isEmpty()) {
                        menuList.getData().get(0).setSelect(true);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Requests page pageNo of hotels, 10 per page, with the position from BaseApp, adding sort,
     * type and level only when they are non-empty.
     */
    public final void loadHotels() {
        // Without a network connection, this undoes the page step made by the scroll listener and
        // stops the refresh spinner, so no request is left pending.
        if (!NetManager.isNetworkConnected(HotelListActivity2.this)) {
            ToastUtils.showShortById(R.string.net_error);
            if (pageNo > 1) {
                pageNo--;
            }
            if (swipe_01 != null) {
                swipe_01.setRefreshing(false);
            }
            return;
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourism-portal.example/mobile/gyhotel/getgyHotel");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        // The position is sent as strings taken from the static fields on BaseApp at call time.
        builder.addParam("lng", String.valueOf(BaseApp.longitude));
        builder.addParam("lat", String.valueOf(BaseApp.latitude));
        ApiRequest apiRequest = builder.build();

        // sortId starts as "2", so sort is sent unless a chosen option has an empty id; empty
        // type, level and name values are left out entirely.
        if (!TextUtils.isEmpty(sortId)) {
            apiRequest.addParam("sort", sortId);
        }
        if (type != null && !TextUtils.isEmpty(type.toString())) {
            apiRequest.addParam("type", type.toString());
        }
        if (level != null && !TextUtils.isEmpty(level.toString())) {
            apiRequest.addParam("level", level.toString());
        }
        if (!TextUtils.isEmpty(et_01.getText())) {
            apiRequest.addParam("name", et_01.getText().toString());
        }
        NetManager.request(apiRequest, GetHotelBean.class, new NetManager.ResultCallback<GetHotelBean>() {
            @Override
            public void onError(String message) {
                // Undoes the page step so the failed page is requested again on the next scroll.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(GetHotelBean result) {
                String message = result.getMsg();
                int status = result.getStatus();
                List<GetHotelBean.DataBean> list = result.getData();
                if (status == 200) {
                    if (list != null && list.size() > 0) {
                        // Page 1 replaces the list and later pages append. For example, a second
                        // page of 10 after a first page of 10 leaves 20 hotels.
                        if (pageNo == 1) {
                            hotels.clear();
                        }
                        hotels.addAll(list);
                    } else {
                        // An empty later page stops scroll paging until refresh, search or a
                        // filter sets hasMore back to true, and returns before notifying, so the
                        // shown list is unchanged.
                        if (pageNo > 1) {
                            ToastUtils.showShort(BaseApp.instance.getString(R.string.list_load_no_more));
                            hasMore = false;
                            return;
                        }
                        if (pageNo != 1) {
                            return;
                        }
                        // An empty first page clears results left over from a previous search or
                        // filter.
                        if (pageNo == 1) {
                            hotels.clear();
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onFinish() {
                // Also stops the pull-to-refresh spinner; the field can be null once views are
                // unbound.
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                if (swipe_01 != null) {
                    swipe_01.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Labels shown in the distance popup; choosing one adds no request parameter.
     */
    public List<String> distance = Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");
    /**
     * Id sent as "sort"; it stays "2" until an option is picked in handler case 1003.
     */
    public String sortId = "2";

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String str = bundle.getString("strTitle");
            int posion = bundle.getInt("posion");
            switch (msg.what) {
                case 1001:
                    if (!TextUtils.isEmpty(str)) {
                        tv_01.setText(str);
                    }
                    setDrawableAndColor(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1002:
                    if (!TextUtils.isEmpty(str)) {
                        tv_02.setText(str);
                    }
                    setDrawableAndColor(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1003:
                    if (!TextUtils.isEmpty(str)) {
                        tv_03.setText(str);
                        // posion indexes sortList because sortNames was built in the same order;
                        // picking the third label gives posion 2 and sends
                        // sortList.get(2).getId().
                        sortId = sortList.get(posion).getId();
                        pageNo = 1;
                        hasMore = true;
                        loadHotels();
                    }
                    setDrawableAndColor(tv_03, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                case 1004:
                    if (!TextUtils.isEmpty(str)) {
                        tv_04.setText(str);
                        // Rebuilds type and level from the flags in every group. For example,
                        // selected items with ids "3" and "5" in the "htype" group give type
                        // "3,5".
                        List<MenuListBean.DataBean> beans = menuList.getData();
                        for (int i = 0; i < beans.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> infoBeans = beans.get(i).getFloorsInfo();
                            String buildId = beans.get(i).getBuildId();
                            if (TextUtils.equals(buildId, "htype")) {
                                // A fresh builder drops items that were deselected; if nothing is
                                // selected it stays empty, and loadHotels then omits the
                                // parameter.
                                type = new StringBuilder();
                                for (int j = 0; j < infoBeans.size(); j++) {
                                    boolean selected = infoBeans.get(j).isSelect();
                                    if (selected) {
                                        String floorId = infoBeans.get(j).getFloorId();
                                        if (type.length() > 0) {
                                            type.append("," + floorId);
                                        } else {
                                            type.append(floorId);
                                        }
                                    }
                                }
                            } else if (TextUtils.equals(buildId, "hlevel")) {
                                level = new StringBuilder();
                                for (int j = 0; j < infoBeans.size(); j++) {
                                    boolean selected = infoBeans.get(j).isSelect();
                                    if (selected) {
                                        String floorId = infoBeans.get(j).getFloorId();
                                        if (level.length() > 0) {
                                            level.append("," + floorId);
                                        } else {
                                            level.append(floorId);
                                        }
                                    }
                                }
                            }
                        }
                        // Any confirmed filter restarts paging so page 1 replaces the old results.
                        pageNo = 1;
                        hasMore = true;
                        loadHotels();
                    }
                    setDrawableAndColor(tv_04, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Puts the drawable at the right end of the label and sets the text color: an up arrow in the
     * main color while a popup is open, a down arrow in black after it reports back.
     */
    public final void setDrawableAndColor(TextView tv, int drawable, int color) {
        Drawable nav_down = getResources().getDrawable(drawable);
        // setCompoundDrawables uses the bounds already set on the drawable, so they are set here
        // to its minimum size; without bounds the arrow would not appear.
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        tv.setCompoundDrawables(null, null, nav_down, null);
        tv.setTextColor(getResources().getColor(color));
    }


}
