/*
 * Shows a two-column, paged grid of amusement venues fetched by POST and narrowed by a sort
 * option, selected type and level ids and a name search. initData reads the saved area code and,
 * when it is set, loads the filter conditions; the onFinish of that request then loads the list.
 * The sort and filter popups report back through the handler with message codes 1003 and 1004,
 * which update sortId, typeIds or levelIds, reset pageNo to 1 and reload. pageNo is shared by
 * pull-to-refresh, scroll paging, search and the popups, and an offline or failed load steps it
 * back so the next scroll asks for the same page again.
 */
package com.velviro.ybsjyxiongan.activity.amuse;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.velviro.ybsjyxiongan.adapter.GetAmuseListAdapter;
import com.velviro.ybsjyxiongan.entity.GetAmuseListBean;
import com.velviro.ybsjyxiongan.entity.GetConditionBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.entity.MenuListBean;
import com.velviro.ybsjyxiongan.view.RecycleGridDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AmuseListActivity extends BaseActivity {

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


    public GetAmuseListAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * The 1-based page that the next loadAmuseList call sends; every reload path sets it to 1
     * first, and scroll paging raises it by one.
     */
    public int pageNo = 1;
    /**
     * Filled only by fillTestItems; the adapter is built on amuseList, not on this list.
     */
    public List<ListAdapterBean> items = new ArrayList<>();
    /**
     * Backing list of the grid adapter; page 1 replaces its contents and later pages append to it.
     */
    public List<GetAmuseListBean.DataBean> amuseList = new ArrayList<>();
    public List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();
    public List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();
    /**
     * Sort names in the same order as sortList, so a popup position picks the matching entry in
     * sortList.
     */
    public List<String> sortNames = new ArrayList<String>();

    {
        // Distance and star-level option lists; built but not used
        Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");
        Arrays.asList("全部", "三星级", "四星级", "五星级");
    }

    public MenuListBean menuBean = new MenuListBean();
    /**
     * sortId starts as "2", so requests sent before any sort choice still carry sort=2; areaCode
     * comes from preferences in initData.
     */
    public String sortId="2", areaCode;
    /**
     * Comma-joined ids of the selected type and level options; both stay null until the filter
     * popup first returns a title.
     */
    public StringBuilder typeIds, levelIds;


    @Override
    public void initData() {
        // Runs before the conditions load and touches swipe_01 and adapter, so the views must
        // already be bound when initData is called.
        fillTestItems();
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            // With no saved area code, neither the conditions nor the list are requested here.
            loadConditions();
        }
    }


    /**
     * Receives popup results on the main thread; each message carries the chosen title as
     * "strTitle" and the chosen row as "posion".
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String strTitle = bundle.getString("strTitle");
            int posion = bundle.getInt("posion");
            TextView textView=null;
            switch (msg.what) {
                // Sort popup result
                case 1003:
                    // An empty title means nothing was picked, so the filter and the page stay as
                    // they are; the arrow is still reset below.
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);
                        // posion indexes sortList directly, since sortNames was built from
                        // sortList in the same order.
                        sortId = sortList.get(posion).getId();
                        pageNo = 1;
                        loadAmuseList();
                    }
                    textView=tv_01;
                    break;
                // Filter menu popup result: collect selected type and level ids
                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_02.setText(strTitle);
                        List<MenuListBean.DataBean> dataBeans = menuBean.getData();
                        // Each group whose buildId is "atype" or "hlevel" rebuilds its
                        // StringBuilder from the selected options. For example, selecting options
                        // with ids "3" and "7" gives "3,7". Groups with any other buildId are
                        // skipped, and a field whose group is absent keeps its previous value.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo;
                            floorsInfo = dataBeans.get(i).getFloorsInfo();
                            String buildId = dataBeans.get(i).getBuildId();
                            if (TextUtils.equals(buildId, "atype")) {
                                typeIds = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    if (floorsInfo.get(j).isSelect()) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (typeIds.length() > 0) {
                                            floorId = "," + floorId;
                                            typeIds.append(floorId);
                                        } else {
                                            typeIds.append(floorId);
                                        }
                                    }
                                }
                            } else if (TextUtils.equals(buildId, "hlevel")) {
                                levelIds = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    if (floorsInfo.get(j).isSelect()) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (levelIds.length() > 0) {
                                            floorId = "," + floorId;
                                            levelIds.append(floorId);
                                        } else {
                                            levelIds.append(floorId);
                                        }
                                    }
                                }
                            }
                        }
                        pageNo = 1;
                        loadAmuseList();
                    }
                    textView=tv_02;
                    break;
                // Other message codes return early, so the arrow styling below is not applied.
                default:
                    return;
            }
            // Turns the arrow of the tapped label back to the down icon and black text, undoing
            // the up state set when the popup opened.
            styleTextView(textView, R.drawable.activity_hotel_top_down, R.color.black);
        }
    };

    /**
     * Fetches the sort options and attribute groups for type "amuse". On success it fills
     * sortList, attributeList and sortNames and builds menuBean for the filter popup. Without a
     * network it shows a toast and requests nothing, not even the list.
     */
    public final void loadConditions() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        final ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.travel.example/mobile/sort/getCondition.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("type", "amuse");
        NetManager.request(builder.build(), GetConditionBean.class, new NetManager.ResultCallback<GetConditionBean>() {
                    @Override
                    public void onSuccess(GetConditionBean result) {
                        String msg = result.getMsg();
                        int code = result.getStatus();
                        if (code == 200) {
                            sortList.clear();
                            attributeList.clear();
                            sortList.addAll(result.getData().getSort());
                            attributeList.addAll(result.getData().getAttribute());


                            sortNames.clear();
                            for (int i = 0; i < sortList.size(); i++) {
                                String name = sortList.get(i).getName();
                                sortNames.add(name);
                            }

                            // Each attribute becomes one menu group: its name is the label, its
                            // type becomes the buildId that the handler matches, and each child's
                            // dicname and dicnum become an option's name and id.
                            List<MenuListBean.DataBean> dataBeans = new ArrayList<>();
                            for (int i = 0; i < attributeList.size(); i++) {
                                String name = attributeList.get(i).getName();
                                String type = attributeList.get(i).getType();
                                List<GetConditionBean.DataBean.AttributeBean.ChildBean> child = attributeList.get(i).getChild();
                                MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
                                dataBean.setBuildName(name);
                                dataBean.setBuildId(type);
                                List<MenuListBean.DataBean.FloorsInfoBean> list = new ArrayList<>();
                                for (int j = 0; j < child.size(); j++) {
                                    String dicname = child.get(j).getDicname();
                                    String dicnum = child.get(j).getDicnum();
                                    MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
                                    floorsInfoBean.setFloorName(dicname);
                                    floorsInfoBean.setFloorId(dicnum);
                                    list.add(floorsInfoBean);
                                }
                                dataBean.setFloorsInfo(list);
                                dataBeans.add(dataBean);
                            }

                            menuBean.setData(dataBeans);
                            // With at least one attribute group, the first group starts
                            // selected.
                            if (!dataBeans.isEmpty()) {
                                menuBean.getData().get(0).setSelect(true);
                            }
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
                        // The list load sits in onFinish rather than onSuccess, so the list is
                        // requested even when the conditions fail.
                        loadAmuseList();
                    }
                }
        );
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new GetAmuseListAdapter(this, amuseList);
        // Two columns; the scroll listener below relies on this manager to find the last visible
        // position.
        layoutManager = new GridLayoutManager(this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        rv_01.addItemDecoration(new RecycleGridDivider());

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadAmuseList();
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Loads the next page only when scrolling stops with the last adapter item on
                // screen. For example, with 10 items shown, position 9 visible and the list idle,
                // pageNo goes from 1 to 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1) {
                    // A pull-to-refresh already in progress reloads page 1, so paging waits until
                    // it is done.
                    if (swipe_01.isRefreshing()) {
                        return;
                    }
                    pageNo++;
                    loadAmuseList();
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
                // Every non-empty edit reloads from page 1; clearing the field sends no request,
                // so the previous results stay on screen.
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    pageNo = 1;
                    loadAmuseList();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amuse_list;
    }

    /**
     * Clears items on page 1, then appends five entries of type 2 whose titles show the page and
     * index, such as "1__0____标题" for page 1, and stops the refresh spinner.
     */
    public final void fillTestItems() {
        new ListAdapterBean();
        if (pageNo == 1) {
            items.clear();
        }
        for (int i = 0; i < 5; i++) {
            ListAdapterBean listAdapterBean = new ListAdapterBean();
            listAdapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            listAdapterBean.setTetil(pageNo + "__" + i + "____" + "标题");
            listAdapterBean.setType(2);
            items.add(listAdapterBean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();

    }


    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01:
                // Both popups wait until conditions have loaded. An empty attribute list also
                // blocks the sort popup. A tap before then loads them again, and with them the
                // list from page 1 (loadConditions ends by loading the list).
                if (attributeList.size() == 0) {
                    if (!TextUtils.isEmpty(areaCode)) {
                        pageNo = 1;
                        loadConditions();
                    }
                    return;
                }
                PopupHelper.showListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                styleTextView(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_02:
                if (attributeList.size() == 0) {
                    if (!TextUtils.isEmpty(areaCode)) {
                        pageNo = 1;
                        loadConditions();
                    }
                    return;
                }
                PopupHelper.showMenuPopup(this, R.layout.pop_list3, menuBean, handler, 1004, fixed_ll);
                styleTextView(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
        }
    }


    /**
     * Requests one page of 10 venues for the saved area and the current location. Sort, type,
     * level and name go in only when they are non-empty, so an unused filter leaves its parameter
     * out entirely.
     */
    public final void loadAmuseList() {
        if (!NetManager.isNetworkConnected(this)) {

            ToastUtils.showShortById(R.string.net_error);
            // loadConditions' onFinish also comes here, and can run after unbind.
            if (swipe_01 != null) {
                swipe_01.setRefreshing(false);
            }
            // Undoes the increment made by scroll paging, so that a failed page is requested again
            // on the next scroll.
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // A timestamp from DialogUtils is sent with each list request.
        String timestamp = DialogUtils.getTimestamp();
        final ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.travel.example/mobile/amuse/getAmuseList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        builder.addParam("lng", String.valueOf(BaseApp.longitude));
        builder.addParam("lat", String.valueOf(BaseApp.latitude));
        ApiRequest apiRequest = builder.build();
        // These optional parameters are added to the built request rather than to the builder.
        if (!TextUtils.isEmpty(sortId)) {
            apiRequest.addParam("sort", sortId);
        }
        if (typeIds != null && !TextUtils.isEmpty(typeIds.toString())) {
            apiRequest.addParam("type", typeIds.toString());
        }
        if (levelIds != null && !TextUtils.isEmpty(levelIds.toString())) {
            apiRequest.addParam("level", levelIds.toString());
        }
        if (!TextUtils.isEmpty(et_01.getText())) {
            apiRequest.addParam("name", et_01.getText().toString());
        }

        NetManager.request(apiRequest, GetAmuseListBean.class, new NetManager.ResultCallback<GetAmuseListBean>() {
                    @Override
                    public void onSuccess(GetAmuseListBean result) {
                        String msg = result.getMsg();
                        int code = result.getStatus();

                        List<GetAmuseListBean.DataBean> data = result.getData();
                        if (code == 200) {
                            if (data != null) {
                                // Page 1 replaces the list, and later pages append to it; a null
                                // data field leaves the list as it was.
                                if (pageNo == 1) {
                                    amuseList.clear();
                                }
                                amuseList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Rolls pageNo back only on error; a reply with a status other than 200
                        // shows its message and keeps the raised page number.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // swipe_01 becomes null once the view bindings are cleared, so a late
                        // callback must not touch it.
                        if (swipe_01 != null) {
                            swipe_01.setRefreshing(false);
                        }
                    }
                }
        );
    }


    /**
     * Puts the drawable on the right of the label and sets its text color. setCompoundDrawables
     * draws nothing without bounds, so the bounds are set to the drawable's minimum size first.
     */
    public final void styleTextView(TextView textView, int resId, int colorId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setTextColor(getResources().getColor(colorId));
    }
}
