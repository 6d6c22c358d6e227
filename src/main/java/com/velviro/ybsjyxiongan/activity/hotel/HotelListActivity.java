/*
 * Shows a paged, searchable hotel list for one area, with a sort popup and an attribute-filter
 * popup. initViews reads the area code from the intent and wires up the adapter, pull-to-refresh,
 * scroll-to-end paging and the search box; initData falls back to a saved area code and, when one
 * exists, loads the filter conditions, whose onFinish then starts the first hotel load. Popup
 * choices come back through the handler as messages 1003 and 1004, which update sortId or
 * typeIds/levelIds, reset pageNo to 1 and reload. loadHotels builds each request from this shared
 * state, and a sequence counter drops replies that a newer page-1 request has replaced.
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
import app.loading.LoadingDialog;
import app.loading.PopupHelper;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.hotel.HotelListAdapter3;
import com.velviro.ybsjyxiongan.entity.GetConditionBean;
import com.velviro.ybsjyxiongan.entity.GetHotelBean;
import com.velviro.ybsjyxiongan.entity.MenuListBean;

import java.util.ArrayList;
import java.util.List;

public class HotelListActivity extends BaseActivity {

    @BindView(R.id.tv_02)
    public TextView tv_02;

    @BindView(R.id.tv_01)
    public TextView tv_01;

    @BindView(R.id.fixed_ll)
    public View fixed_ll;

    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.et_01)
    public EditText et_01;//查询
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    public HotelListAdapter3 hotelAdapter;
    public int pageNo = 1;//当前页 刷新置为1 加载更多++
    public List<GetHotelBean.DataBean> hotels = new ArrayList<>();
    public LinearLayoutManager layoutManager;//当前布局
    public String areaCode = "";//地区ID
    /**
     * Both stay null until a 1004 message with a non-empty title arrives; each then holds the
     * selected floor ids joined by commas, sent as the type and level params.
     */
    public StringBuilder typeIds, levelIds;//筛选条件ID
    public List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();//排序
    public List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();//属性
    public List<String> sortNames = new ArrayList<>();//排序名
    public MenuListBean menuList = new MenuListBean();//筛选条件
    /**
     * Sent as the sort param on every hotel load until the user picks an entry from the sort
     * popup.
     */
    public String sortId = "2";// 排序条件的id
    /**
     * Only page-1 loads increment this, and page-N loads reuse the current value, so a refresh,
     * search or filter change also invalidates any pending load-more reply.
     */
    private int hotelRequestSeq;//最近一次从第1页加载酒店的序号，之前发出的请求的回复作废

    /**
     * An area code already set from the intent is kept; the saved preference is used only when it
     * is null or empty. With no area code at all, neither conditions nor hotels are requested.
     */
    @Override
    public void initData() {
        if (TextUtils.isEmpty(areaCode))
            areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode))
            loadConditions();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // getStringExtra may give null, which TextUtils.isEmpty in initData treats as empty, so
        // the saved area code is used then.
        areaCode = getIntent().getStringExtra("areacode");

        hotelAdapter = new HotelListAdapter3(this, hotels);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(hotelAdapter);
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);//设置进度条背景色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);//设置示刷新图标的颜色

        //下拉刷新
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes onSuccess clear the list before adding, so the refresh replaces
                // rather than appends.
                pageNo = 1;
                reloadHotels(HotelListActivity.this);
            }
        });
        //上拉加载更多
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是RecyclerView处于空闲状态
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Fires only when scrolling stops with the adapter's final item visible. With an
                // empty list both sides are -1, so an idle scroll event also requests the next
                // page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == hotelAdapter.getItemCount() - 1) {//最后一个可视的是适配器中的最后一个
                    // A pull-to-refresh is about to replace the list from page 1, so no next page
                    // is requested on top of it.
                    if (swipe_01.isRefreshing()) {
                        return;
                    }
                    // The page is advanced before the request; loadHotels rolls it back when
                    // offline, on a current error, or when the page comes back empty.
                    pageNo++;
                    reloadHotels(HotelListActivity.this);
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
                // Every non-empty edit starts a page-1 load, and the sequence counter keeps only
                // the newest reply. Clearing the box starts no load; the next load simply omits
                // the name param.
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    pageNo = 1;
                    reloadHotels(HotelListActivity.this);
                }
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel;
    }


    /**
     * Both popups open only once attributeList is filled by a successful conditions load, the sort
     * popup included. While open, the tab shows the up arrow in the main color; the handler
     * restores the down arrow and black.
     */
    @OnClick({R.id.iv_back, R.id.tv_02, R.id.tv_01})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_02:
                if (attributeList.size() == 0) return;
                PopupHelper.showMenuPopup(this, R.layout.pop_list3, menuList, handler, 1004, fixed_ll);
                applyDrawableTint(tv_02, R.drawable.activity_hotel_top_up,
                        R.color.main_color);
                break;
            case R.id.tv_01:
                if (attributeList.size() == 0) return;
                PopupHelper.showListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                applyDrawableTint(tv_01, R.drawable.activity_hotel_top_up,
                        R.color.main_color);
                break;
        }
    }


    /**
     * Receives popup results: strTitle is the chosen label and posion its zero-based index. An
     * empty title means nothing was chosen, so only the tab style is reset.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String strTitle = bundle.getString("strTitle");
            int posion = bundle.getInt("posion");//从0开始
            switch (msg.what) {
                case 1003:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);
                        // posion indexes sortList directly, which works because sortNames was
                        // built from sortList in the same order.
                        sortId = sortList.get(posion).getId();
                        pageNo = 1;
                        reloadHotels(HotelListActivity.this);
                    }
                    updateTabStyle(HotelListActivity.this, tv_01, R.drawable.activity_hotel_top_down,
                            R.color.black);
                    break;

                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_02.setText(strTitle);
                        // Rebuilds the id strings from the select flags on menuList's items.
                        // Example: under the group with buildId htype, selected items with
                        // floorIds 3 and 7 give typeIds "3,7". Groups with other buildIds are
                        // skipped, and an id string whose group is absent keeps its earlier value.
                        List<MenuListBean.DataBean> dataBeans = menuList.getData();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoBeans = dataBeans.get(i).getFloorsInfo();
                            String buildId = dataBeans.get(i).getBuildId();

                            if (TextUtils.equals(buildId, "htype")) {
                                typeIds = new StringBuilder();
                                for (int j = 0; j < floorsInfoBeans.size(); j++) {
                                    if (floorsInfoBeans.get(j).isSelect()) {
                                        String floorId = floorsInfoBeans.get(j).getFloorId();
                                        if (typeIds.length() > 0) {
                                            floorId = "," + floorId;
                                            typeIds.append(floorId);
                                        } else
                                            typeIds.append(floorId);
                                    }
                                }
                            } else if (TextUtils.equals(buildId, "hlevel")) {
                                levelIds = new StringBuilder();
                                for (int j = 0; j < floorsInfoBeans.size(); j++) {
                                    if (floorsInfoBeans.get(j).isSelect()) {
                                        String floorId = floorsInfoBeans.get(j).getFloorId();
                                        if (levelIds.length() > 0) {
                                            floorId = "," + floorId;
                                            levelIds.append(floorId);
                                        } else
                                            levelIds.append(floorId);
                                    }
                                }
                            }
                        }
                        pageNo = 1;
                        reloadHotels(HotelListActivity.this);
                    }
                    updateTabStyle(HotelListActivity.this, tv_02, R.drawable.activity_hotel_top_down,
                            R.color.black);
                    break;
            }

        }
    };


    //加载筛选条件
    public final void loadConditions() {
        // Returning here skips the callbacks, so the hotel load in onFinish does not run either.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ApiRequest.Builder apiBuilder = new ApiRequest.Builder();
        apiBuilder.url("https://api.cityservice.example/mobile/sort/getCondition.do");
        apiBuilder.method(ApiRequest.HttpMethod.POST);
        apiBuilder.addParam("type", "hotel");
        ApiRequest apiRequest = apiBuilder.build();
        NetManager.request(apiRequest, GetConditionBean.class, new NetManager.ResultCallback<GetConditionBean>() {
            @Override
            public void onError(String errmsg) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onSuccess(GetConditionBean resp) {
                String msg = resp.getMsg();
                int status = resp.getStatus();
                // Replaces the sort and attribute lists and rebuilds sortNames and menuList from
                // them. A non-200 status only shows the message and leaves the earlier data in
                // place.
                if (status == 200) {
                    sortList.clear();
                    attributeList.clear();
                    sortList.addAll(resp.getData().getSort());
                    attributeList.addAll(resp.getData().getAttribute());
                    sortNames.clear();
                    for (int i = 0; i < sortList.size(); i++) {
                        String name = sortList.get(i).getName();//获取name属性
                        sortNames.add(name);
                    }

                    //--------------装载进MenuList返回给外界定义指定类型-----------------
                    List<MenuListBean.DataBean> dataBeans = new ArrayList<>();
                    for (int i = 0; i < attributeList.size(); i++) {
                        String name = attributeList.get(i).getName();//获取name属性
                        // The attribute's type becomes the group's buildId, which the handler
                        // compares with htype and hlevel; each child's dicnum becomes a floorId
                        // sent in the type or level param.
                        String type = attributeList.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> attributebeans = attributeList.get(i).getChild();
                        MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
                        dataBean.setBuildName(name);
                        dataBean.setBuildId(type);
                        List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoList = new ArrayList<MenuListBean.DataBean.FloorsInfoBean>();
                        for (int j = 0; j < attributebeans.size(); j++) {
                            String dicname = attributebeans.get(j).getDicname();
                            String dicnum = attributebeans.get(j).getDicnum();
                            MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
                            floorsInfoBean.setFloorName(dicname);
                            floorsInfoBean.setFloorId(dicnum);
                            floorsInfoList.add(floorsInfoBean);
                        }
                        dataBean.setFloorsInfo(floorsInfoList);
                        dataBeans.add(dataBean);
                    }
                    menuList.setData(dataBeans);
                    // Marks the first group selected so the filter popup opens on it; an empty
                    // attribute list leaves nothing to mark.
                    if (!dataBeans.isEmpty())
                        menuList.getData().get(0).setSelect(true);
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                // Both getters return the same loadingDialog that loadConditions showed.
                if (getConditionLoadingDialog(HotelListActivity.this).isShowing()) {
                    getConditionRefreshDialog(HotelListActivity.this).dismiss();
                }
                // The first hotel load starts here, after the conditions reply has been handled,
                // so it uses whatever sort and filter state exists by then.
                reloadHotels(HotelListActivity.this);
            }
        });
    }

    /**
     * Returns the activity's single loadingDialog; getConditionRefreshDialog returns the same
     * object.
     */
    public static LoadingDialog getConditionLoadingDialog(HotelListActivity activity) {
        return activity.loadingDialog;
    }

    public static LoadingDialog getConditionRefreshDialog(HotelListActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Static forwarder used from the listeners and the handler; it just calls loadHotels on the
     * given activity.
     */
    public static void reloadHotels(HotelListActivity activity) {
        activity.loadHotels();
    }


    //加载酒店list
    public final void loadHotels() {
        // Offline: undo the optimistic page advance and stop the refresh spinner, since no
        // callback will do it.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            if (pageNo > 1) pageNo--;
            if (swipe_01 != null) {
                swipe_01.setRefreshing(false);
            }
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder apiBuilder = new ApiRequest.Builder();
        apiBuilder.url("https://api.cityservice.example/mobile/gyhotel/getgyHotel");
        apiBuilder.method(ApiRequest.HttpMethod.POST);
        apiBuilder.addParam("timestamp", timestamp);
        apiBuilder.addParam("areacode", areaCode);
        apiBuilder.addIntParam("pageno", pageNo);
        // Pages hold 10 hotels; the end of the data shows as an empty page.
        apiBuilder.addParam("pagesize", "10");
        apiBuilder.addParam("lng", String.valueOf(BaseApp.longitude));
        apiBuilder.addParam("lat", String.valueOf(BaseApp.latitude));
        ApiRequest apiRequest = apiBuilder.build();
        // Optional filters are added to the built request only when set, so an empty sortId, id
        // string or search text sends no param at all.
        if (!TextUtils.isEmpty(sortId))
            apiRequest.addParam("sort", sortId);
        if (typeIds != null && !TextUtils.isEmpty(typeIds.toString()))
            apiRequest.addParam("type", typeIds.toString());
        if (levelIds != null && !TextUtils.isEmpty(levelIds.toString()))
            apiRequest.addParam("level", levelIds.toString());
        if (!TextUtils.isEmpty(et_01.getText()))
            apiRequest.addParam("name", et_01.getText().toString());

        // Example: a refresh sends page 1 with seq 1; a scroll then sends page 2, also with seq 1;
        // a search then sends page 1 with seq 2. When the page-2 reply arrives, its seq 1 no
        // longer matches, so all three callbacks ignore it.
        final int seq = pageNo == 1 ? ++hotelRequestSeq : hotelRequestSeq;
        NetManager.request(apiRequest, GetHotelBean.class, new NetManager.ResultCallback<GetHotelBean>() {
            @Override
            public void onError(String errmsg) {
                // A stale error is ignored; a current one rolls back the page advance so the next
                // scroll retries the same page.
                if (seq != hotelRequestSeq) return;
                ToastUtils.showShortById(R.string.net_error);
                if (pageNo > 1) pageNo--;
            }

            @Override
            public void onSuccess(GetHotelBean resp) {
                if (seq != hotelRequestSeq) return;
                String msg = resp.getMsg();
                int status = resp.getStatus();
                List<GetHotelBean.DataBean> data = resp.getData();
                if (status == 200) {
                    // pageNo is read when the reply arrives: page 1 replaces the list and later
                    // pages append to it.
                    if (data != null) {
                        if (pageNo == 1) {
                            hotels.clear();
                        }
                        hotels.addAll(data);
                        hotelAdapter.notifyDataSetChanged();
                        // An empty later page means no more data, so pageNo steps back and the
                        // next scroll asks for the same page again.
                        if (data.isEmpty() && pageNo > 1) pageNo--;
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                // A stale finish leaves the dialog and spinner alone, since the newer request
                // still owns them.
                if (seq != hotelRequestSeq) return;
                if (getHotelsLoadingDialog(HotelListActivity.this).isShowing()) {
                    getHotelsRefreshDialog(HotelListActivity.this).dismiss();
                }
                // Stops the refresh spinner after the latest hotel request, page loads included.
                if (swipe_01 != null) {
                    swipe_01.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Same loadingDialog as the other getters; getHotelsRefreshDialog returns it too.
     */
    public static LoadingDialog getHotelsLoadingDialog(HotelListActivity activity) {
        return activity.loadingDialog;
    }

    public static LoadingDialog getHotelsRefreshDialog(HotelListActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Static forwarder to applyDrawableTint, used from the handler to restore a tab's down arrow
     * and color.
     */
    public static void updateTabStyle(HotelListActivity activity, TextView tabtv, int id, int color) {
        activity.applyDrawableTint(tabtv, id, color);
    }

    /**
     * Replaces the TextView's right compound drawable with the given resource at its minimum size
     * and sets the text color. The drawable itself is drawn in its own colors; only the text color
     * changes.
     */
    public final void applyDrawableTint(TextView tv, int id, int color) {

        Drawable drawable = getResources().getDrawable(id);//获取资源图标
        //x,y需要offset的量
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        tv.setCompoundDrawables(null, null, drawable, null);//图片在右边  drawableLeft,   drawableTop,   drawableRight,   drawableBottom
        //右边图标颜色值设置
        tv.setTextColor(getResources().getColor(color));//设置颜色值
    }

}
