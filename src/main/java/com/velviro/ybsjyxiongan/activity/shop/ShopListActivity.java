/*
 * Shows a paged two-column grid of shopping entries from a remote list endpoint, with
 * pull-to-refresh, load-more at the bottom, a name search box, and sort and filter popups.
 * initData reads the saved area code and, only when it is non-empty, fetches the sort and filter
 * conditions; that request's onFinish then starts the first list load. Refresh, scroll, typing and
 * popup choices all reload through loadShoppingList, which reads the shared pageNo, sortId,
 * typeFilter, levelFilter and search text. Popup selections come back as Messages to handler,
 * which updates that state and restarts from page 1.
 */
package com.velviro.ybsjyxiongan.activity.shop;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.DialogUtils;
import app.common.ToastUtils;
import app.loading.PopupHelper;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.GetShopListAdapter3;
import com.velviro.ybsjyxiongan.entity.GetConditionBean;
import com.velviro.ybsjyxiongan.entity.GetShoppingListBean2;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.entity.MenuListBean;
import com.velviro.ybsjyxiongan.view.RecycleGridDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopListActivity extends BaseActivity {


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
    /**
     * Backed by shopList, so every change to shopList must be followed by notifyDataSetChanged.
     */
    public GetShopListAdapter3 adapter;
    /**
     * Holds a GridLayoutManager but is typed as LinearLayoutManager, its superclass, which is
     * enough for findLastVisibleItemPosition in the scroll listener.
     */
    public LinearLayoutManager layoutManager;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again when that
     * request fails, goes offline or returns an empty page, so the next attempt asks for the same
     * page.
     */
    public int pageNo = 1;
    /**
     * Filled by loadMockItems and cleared whenever it runs with pageNo 1.
     */
    public List<ListAdapterBean> items = new ArrayList<>();
    /**
     * Cleared when page 1 arrives and appended to for later pages.
     */
    public List<GetShoppingListBean2.DataBean> shopList = new ArrayList<>();
    public List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();    //排序条件数据
    public List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();    //筛选条件数据
    /**
     * Same order as sortList, so a popup position can be used directly as a sortList index in
     * handler case 1003.
     */
    public List<String> sortNames = new ArrayList<>();

    {
        Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");
        Arrays.asList("全部", "三星级", "四星级", "五星级");
    }

    /**
     * A two-level menu built from attributeList. The popup is given this object, and handler later
     * reads the isSelect flags on its entries.
     */
    public MenuListBean menuData = new MenuListBean();
    /**
     * Sent as the sort parameter on every list request until the user picks another sort entry.
     */
    public String sortId="2";    //当前选选中的排序id
    /**
     * Comma-joined ids of the selected children in the "stype" group. It stays null until the
     * first filter choice and is left off the request while null or empty.
     */
    public StringBuilder typeFilter;    //类型
    /**
     * Same as typeFilter, but for the "hlevel" group. It is sent as the level parameter.
     */
    public StringBuilder levelFilter;
    /**
     * Read from preferences with an empty default, and sent as areacode on each list request.
     */
    public String areaCode;


    @Override
    public void initViews(Bundle savedInstanceState) {
        //设置adapter
        adapter = new GetShopListAdapter3(this, shopList);
        layoutManager = new GridLayoutManager(this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        //添加分割线
        rv_01.addItemDecoration(new RecycleGridDivider());
        //设置刷新时动画的颜色，可以设置4个
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onSuccess clear shopList instead of appending to it.
                pageNo = 1;
                loadShoppingList();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Loads the next page only when scrolling stops with the adapter's last item
                // visible. For example, with 10 items, position 9 visible turns pageNo 1 into 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == adapter.getItemCount() - 1) {
                    // Skipped during a pull-to-refresh, so a page-1 request and a next-page
                    // request are not both in flight while pageNo changes.
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        loadShoppingList();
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
                // Only non-empty text triggers a search. Clearing the box does not reload, so the
                // list keeps its filtered results until the next reload.
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    pageNo = 1;
                    loadShoppingList();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }


    @Override
    public void initData() {
        // Runs while pageNo is still 1, so items is cleared first.
        loadMockItems();
        // An empty area code skips the condition request, and with it the first list load chained
        // from that request.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            //加载筛选条件数据
            loadConditions();
        }
    }

    /**
     * Appends five type-2 entries whose titles combine pageNo and the loop index (pageNo 1, i 0
     * gives "1__0____标题"). It also stops the refresh spinner and notifies the adapter.
     */
    public final void loadMockItems() {
        ListAdapterBean bean = new ListAdapterBean();
        if (pageNo == 1) {
            items.clear();
        }
        for (int i = 0; i < 5; i++) {
            bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageNo + "__" + i + "____标题");
            bean.setType(2);
            items.add(bean);
        }
        //停止刷新
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }


    /**
     * The back button finishes the activity. tv_01 and tv_02 open popups whose choices return to
     * handler with what 1003 or 1004; fixed_ll is passed on to PopupHelper.
     */
    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01:
                // attributeList is filled in the same success branch as sortList, so an empty list
                // here means the conditions have not loaded yet.
                if (attributeList.size() == 0) {
                    return;
                }
                //排序
                PopupHelper.showListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                // While the popup is open, the arrow points up and the text uses main_color;
                // handler restores the down arrow and black text.
                setDrawableAndTextColor(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_02:
                if (attributeList.size() == 0) {
                    return;
                }
                //筛选
                PopupHelper.showMenuPopup(this, R.layout.pop_list3, menuData, handler, 1004, fixed_ll);
                setDrawableAndTextColor(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
        }
    }

    //获取筛选条件信息
    public final void loadConditions() {
        // When offline, the method toasts and returns before the chained list load, so nothing is
        // fetched.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // Checking isShowing avoids calling show on a dialog that is already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        String url = "https://api.example/mobile/sort/getCondition.do";
        builder.url(url);
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("type", "shopping");
        ApiRequest request = builder.build();

        NetManager.request(request, GetConditionBean.class, new NetManager.ResultCallback<GetConditionBean>() {
            @Override
            public void onSuccess(GetConditionBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                // Only status 200 rebuilds sortList, attributeList, sortNames and menuData; any
                // other status just toasts the server message.
                if (status == 200) {    //获取数据成功
                    sortList.clear();
                    attributeList.clear();
                    sortList.addAll(response.getData().getSort());
                    attributeList.addAll(response.getData().getAttribute());
                    sortNames.clear();
                    for (int i = 0; i < sortList.size(); i++) {
                        String name = sortList.get(i).getName();
                        sortNames.add(name);
                    }
                    List<MenuListBean.DataBean> dataList = new ArrayList<>();
                    //组装menu数据
                    for (int i = 0; i < attributeList.size(); i++) {
                        String menuName = attributeList.get(i).getName();
                        String menuId = attributeList.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> floor = attributeList.get(i).getChild();
                        MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
                        dataBean.setBuildName(menuName);
                        dataBean.setBuildId(menuId);
                        List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoBeanList = new ArrayList<>();
                        for (int j = 0; j < floor.size(); j++) {
                            String dicname = floor.get(j).getDicname();
                            String dicnum = floor.get(j).getDicnum();
                            MenuListBean.DataBean.FloorsInfoBean floorsInfoBean1 = new MenuListBean.DataBean.FloorsInfoBean();
                            floorsInfoBean1.setFloorName(dicname);
                            floorsInfoBean1.setFloorId(dicnum);
                            floorsInfoBeanList.add(floorsInfoBean1);
                        }
                        dataBean.setFloorsInfo(floorsInfoBeanList);
                        dataList.add(dataBean);
                    }
                    menuData.setData(dataList);
                    //选中第一条数据
                    if (!dataList.isEmpty())
                        menuData.getData().get(0).setSelect(true);
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                //加载网络数据
                loadShoppingList();
            }
        });
    }


    //获取内部列表数据
    public final void loadShoppingList() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            // Undoes a load-more increment. For example, if a scroll raised pageNo from 2 to 3
            // while offline, it drops back to 2 so the next scroll retries page 3.
            if (pageNo > 1) {
                pageNo--;
            }
            // swipe_01 is null after ShopListActivity_ViewBinding.unbind has run.
            if (swipe_01 != null) {
                swipe_01.setRefreshing(false);
            }
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        String url = "https://api.example/mobile/shopping/getShoppingList.do";
        builder.url(url);
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        // Pages are ten items each, and pageNo is sent as an int parameter.
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        // Uses the current values of BaseApp's static coordinates, converted to strings.
        builder.addParam("lng", String.valueOf(BaseApp.longitude));
        builder.addParam("lat", String.valueOf(BaseApp.latitude));
        ApiRequest request = builder.build();
        //拼接排序字段
        if(!TextUtils.isEmpty(sortId)){
            request.addParam("sort",sortId);
        }
        if (typeFilter != null && !TextUtils.isEmpty(typeFilter.toString())) {
            request.addParam("type", typeFilter.toString());
        }
        if (levelFilter != null && !TextUtils.isEmpty(levelFilter.toString())) {
            request.addParam("level", levelFilter.toString());
        }
        // The search box text is sent as name, which is why typing triggers a reload from page 1.
        if (!TextUtils.isEmpty(et_01.getText())) {
            request.addParam("name", et_01.getText().toString());
        }
        NetManager.request(request, GetShoppingListBean2.class, new NetManager.ResultCallback<GetShoppingListBean2>() {
            @Override
            public void onSuccess(GetShoppingListBean2 response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<GetShoppingListBean2.DataBean> data = response.getData();
                if (status == 200) {    //获取数据成功
                    if (data != null) {
                        // Page 1 replaces the list and later pages append. A null data field
                        // leaves the list and pageNo untouched.
                        if (pageNo == 1) {
                            shopList.clear();
                        }
                        shopList.addAll(data);
                        adapter.notifyDataSetChanged();
                        // An empty later page means there is no more data. Stepping pageNo back
                        // makes the next scroll ask for the same page instead of skipping ahead.
                        if (data.isEmpty() && pageNo > 1) {
                            pageNo--;
                        }
                    }

                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                // Rolls back a load-more increment, just as the offline path does.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Stops the spinner that pull-to-refresh started, and guards against the field
                // having been cleared by unbind.
                if (swipe_01 != null) {
                    swipe_01.setRefreshing(false);
                }

            }
        });
    }

    //弹框的点击回调
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String strTitle = b.getString("strTitle");
            int posion = b.getInt("posion");
            switch (msg.what) {
                //单个列表选择
                case 1003:
                    // An empty title means nothing was chosen, so only the arrow and color are
                    // reset.
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);
                        // posion indexes sortList directly, which relies on sortNames having been
                        // built in sortList order.
                        sortId=sortList.get(posion).getId();
                        pageNo = 1;
                        loadShoppingList();
                    }
                    setDrawableAndTextColor(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
                //二级列表选择
                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_02.setText(strTitle);
                        List<MenuListBean.DataBean> data = menuData.getData();
                        //获取筛选id数据
                        for (int i = 0; i < data.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo = data.get(i).getFloorsInfo();
                            String buildId = data.get(i).getBuildId();
                            //类型
                            if (TextUtils.equals(buildId, "stype")) {
                                typeFilter = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    boolean select = floorsInfo.get(j).isSelect();
                                    if (select) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (typeFilter.length() > 0) {
                                            typeFilter.append("," + floorId);
                                        } else {
                                            typeFilter.append(floorId);
                                        }
                                    }

                                }
                            } else if (TextUtils.equals(buildId, "hlevel")) {
                                levelFilter = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    boolean select = floorsInfo.get(j).isSelect();
                                    if (select) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (levelFilter.length() > 0) {
                                            levelFilter.append("," + floorId);
                                        } else {
                                            levelFilter.append(floorId);
                                        }
                                    }

                                }
                            }
                        }
                        // Any filter change restarts from page 1 so the old results are replaced.
                        pageNo = 1;
                        loadShoppingList();
                    }
                    setDrawableAndTextColor(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
            }
        }
    };

    public final void setDrawableAndTextColor(TextView tv, int upDownResId, int colorId) {
        Drawable drawable_land_find = getResources().getDrawable(upDownResId);
        // setCompoundDrawables does not size the drawable itself, so the bounds are set to its
        // minimum size first or the arrow would not show.
        drawable_land_find.setBounds(0, 0, drawable_land_find.getMinimumWidth(), drawable_land_find.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable_land_find, null);
        tv.setTextColor(getResources().getColor(colorId));
    }


}
