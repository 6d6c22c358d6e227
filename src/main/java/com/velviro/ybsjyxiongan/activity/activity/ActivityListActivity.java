/*
 * Shows a paged, searchable list of hot events that can be sorted and filtered by attribute.
 * Filter conditions are fetched only when an area code is stored. Their sort entries fill
 * sortNames and their attribute groups become the menu model, and the first list page loads when
 * that fetch finishes. Swipe-to-refresh, non-empty search text and popup choices sent back through
 * handler each reset pageNo to 1 and call loadHotEvents, while stopping at the list bottom
 * advances pageNo. loadHotEvents builds its POST from the shared fields pageNo, sortId,
 * selectedTypes and selectedLevels plus the search text, and applies only the newest request's
 * result to hotEvents.
 */
package com.velviro.ybsjyxiongan.activity.activity;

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
import com.velviro.ybsjyxiongan.adapter.ActivityListAdapter;
import com.velviro.ybsjyxiongan.entity.GetConditionBean;
import com.velviro.ybsjyxiongan.entity.GetHoteventListBean;
import com.velviro.ybsjyxiongan.entity.MenuListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//活动列表 - 热门活动列表
public class ActivityListActivity extends BaseActivity {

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


    private List<String> strTitels3 = Arrays.asList("全部", "三星级", "四星级", "五星级");                    //活动等级
    private List<String> strTitels5 = Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");  //景区距离

    //活动列表
    private List<Object> AllBeans = new ArrayList<>();
    //热门活动列表
    public List<GetHoteventListBean.DataBean> hotEvents = new ArrayList<>();
    //排序分类
    public List<GetConditionBean.DataBean.SortBean> sortBeans = new ArrayList<>();
    //属性分类
    public List<GetConditionBean.DataBean.AttributeBean> attributeBeans = new ArrayList<>();
    //排序名称
    public List<String> sortNames = new ArrayList<>();
    //属性菜单
    public MenuListBean menu = new MenuListBean();

    /**
     * The adapter is built on hotEvents itself, so pages are cleared or appended in place and then
     * announced with notifyDataSetChanged rather than handing the adapter a new list.
     */
    public ActivityListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * A 1-based page index sent as "pageno". A bottom scroll increments it, and a failed fetch or
     * a missing network steps it back so the same page is asked for again.
     */
    public int pageNo = 1;   //获取列表参数
    /**
     * Incremented by every loadHotEvents call. Each callback compares its captured copy against
     * this field and drops the result if a newer request has started, for example a refresh issued
     * while page 3 is still loading.
     */
    private int requestSeq;  //最新一次列表请求的序号
    public String areaCode;
    /**
     * Sent as "sort". It is replaced by the id of the chosen sortBeans entry when the sort popup
     * reports a choice.
     */
    public String sortId = "2";
    /**
     * Comma-joined floor ids of the selected entries in the "etype" menu group, rebuilt on each
     * attribute popup result. While it is null or empty, no "type" param is sent.
     */
    public StringBuilder selectedTypes;
    /**
     * The same as selectedTypes, but for the "hlevel" group and sent as "level".
     */
    public StringBuilder selectedLevels;

    @Override
    public void initData() {
        // With no stored area code, no conditions are fetched. Because the first list load is
        // chained to that fetch's onFinish, no list is loaded here either.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadConditions();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new ActivityListAdapter(this, hotEvents);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);     //设置刷新控件背景色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, which also makes onSuccess clear hotEvents
                // before adding the new rows.
                pageNo = 1;
                loadHotEvents();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This fires only when scrolling stops with the last item visible. For example,
                // with 10 rows loaded the last visible position 9 equals getItemCount() - 1, so
                // page 2 is requested. It is skipped while the refresh spinner shows, so a refresh
                // and a next-page load do not overlap.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();    //最后显示的View
                // 判断是否停止滚动且已到达底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1) {
                    //滚动到底部，加载更多
                    if (!swipe_01.isRefreshing()) {        //不在刷新中
                        pageNo += 1;
                        loadHotEvents();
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
                // Text that becomes empty triggers no request. Each non-empty edit restarts from
                // page 1, and loadHotEvents sends the current text as "name".
                if (s.toString() == null || TextUtils.isEmpty(s.toString())) {
                    return;
                }
                pageNo = 1;
                loadHotEvents();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_list;
    }

    /**
     * Receives choices from the popups. The Bundle carries "strTitle" and "posion", and what is
     * 1003 for the sort list and 1004 for the attribute menu. An empty title leaves the filters
     * untouched, but the arrow icon and color are still reset.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data1 = msg.getData();
            String strTitle = data1.getString("strTitle");
            int posion = data1.getInt("posion");
            switch (msg.what) {
                case 1003:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);
                        // posion indexes sortBeans. This lines up with the popup's rows because
                        // sortNames is built from sortBeans in the same order.
                        sortId = sortBeans.get(posion).getId();
                        pageNo = 1;
                        loadHotEvents();
                    }
                    setTextDrawable(tv_01, R.drawable.activity_hotel_top_down, R.color.black);       //图片变化
                    break;
                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_02.setText(strTitle);
                        //设置分类
                        List<MenuListBean.DataBean> dataBeans = menu.getData();
                        // For each of the "etype" and "hlevel" groups, the selected floor ids are
                        // joined with commas. For example, selected ids "3" and "7" in "etype"
                        // give selectedTypes "3,7". Groups with any other buildId are ignored.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo = dataBeans.get(i).getFloorsInfo();
                            String buildId = dataBeans.get(i).getBuildId();
                            if (TextUtils.equals(buildId, "etype")) {
                                selectedTypes = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    boolean select = floorsInfo.get(j).isSelect();
                                    if (select) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (selectedTypes.length() > 0) {
                                            selectedTypes.append("," + floorId);
                                        } else {
                                            selectedTypes.append(floorId);
                                        }
                                    }
                                }
                            } else if (TextUtils.equals(buildId, "hlevel")) {
                                selectedLevels = new StringBuilder();
                                for (int j = 0; j < floorsInfo.size(); j++) {
                                    boolean select = floorsInfo.get(j).isSelect();
                                    if (select) {
                                        String floorId = floorsInfo.get(j).getFloorId();
                                        if (selectedLevels.length() > 0) {
                                            selectedLevels.append("," + floorId);
                                        } else {
                                            selectedLevels.append(floorId);
                                        }
                                    }
                                }
                            }
                        }
                        pageNo = 1;
                        loadHotEvents();
                    }
                    setTextDrawable(tv_02, R.drawable.activity_hotel_top_down, R.color.black);       //图片变化
                    break;
            }
        }
    };

    //触发事件
    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:   //结束当前页
                finish();
                break;
            case R.id.tv_01:   //排序
                if (attributeBeans.size() == 0) {
                    return;
                }
                // The sort popup lists sortNames and reports back as message 1003. The arrow
                // switches to the up icon and main color here, and the handler switches it back.
                PopupHelper.showListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
                setTextDrawable(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);       //图片变化
                break;
            case R.id.tv_02:   //属性
                if (attributeBeans.size() == 0) {
                    return;
                }
                // The menu popup works on the shared menu object. The 1004 case then reads the
                // isSelect flags of its floor entries.
                PopupHelper.showMenuPopup(this, R.layout.pop_list3, menu, handler, 1004, fixed_ll);
                setTextDrawable(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);       //图片变化
                break;
        }
    }

    //设置右侧图标和文字颜色
    public final void setTextDrawable(TextView tv, int id, int color) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //记得一定要设置要不然不会显示出来的
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setTextColor(getResources().getColor(color));
    }

    //加载热门活动列表
    public final void loadHotEvents() {
        // With no network, the refresh spinner is stopped and any page advance from a bottom
        // scroll is undone, so the next attempt asks for the same page.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            if (swipe_01 != null) {
                swipe_01.setRefreshing(false);
            }
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        //显示加载中
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        //获取时间戳
        String nowTime = DialogUtils.getTimestamp();
        ApiRequest.Builder builder1 = new ApiRequest.Builder();
        builder1.url("https://app.tourism.example/mobile/hotevent/getHoteventList.do");
        builder1.method(ApiRequest.HttpMethod.POST);
        builder1.addParam("timestamp", nowTime);
        builder1.addParam("areacode", areaCode);
        builder1.addIntParam("pageno", pageNo);
        builder1.addParam("pagesize", "10");
        builder1.addParam("lng", String.valueOf(BaseApp.longitude));
        builder1.addParam("lat", String.valueOf(BaseApp.latitude));
        if (!TextUtils.isEmpty(et_01.getText()))
            builder1.addParam("name", et_01.getText().toString());
        ApiRequest request1 = builder1.build();
        // Sort, type and level are added to the built request rather than the builder. Type and
        // level are added only when a non-empty selection exists.
        request1.addParam("sort", !TextUtils.isEmpty(sortId) ? sortId : "2");
        if (selectedTypes != null) {
            if (!TextUtils.isEmpty(selectedTypes.toString())) {
                request1.addParam("type", selectedTypes.toString());
            }
        }
        if (selectedLevels != null) {
            if (!TextUtils.isEmpty(selectedLevels.toString())) {
                request1.addParam("level", selectedLevels.toString());
            }
        }

        // The page is captured now because pageNo can change before the response arrives. It
        // decides whether the list is cleared and which page to fall back to.
        final int requestPage = pageNo;
        final int seq = ++requestSeq;
        NetManager.request(request1, GetHoteventListBean.class, new NetManager.ResultCallback<GetHoteventListBean>() {
            @Override
            public void onSuccess(GetHoteventListBean data) {
                if (seq != requestSeq) {
                    return;
                }
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetHoteventListBean.DataBean> result = data.getData();
                // On status 200, page 1 replaces the list and later pages are appended. A null
                // data list leaves hotEvents unchanged. Any other status shows the server's msg.
                if (status == 200) {
                    if (result != null) {
                        if (requestPage == 1) {
                            hotEvents.clear();
                        }
                        hotEvents.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String error) {
                if (seq != requestSeq) {
                    return;
                }
                ToastUtils.showShort(error);
                // For example, if page 3 fails, pageNo becomes 2, so the next bottom scroll asks
                // for page 3 again. A failure on page 1 leaves pageNo at 1.
                if (requestPage > 1) {
                    pageNo = requestPage - 1;
                }
            }

            @Override
            public void onFinish() {
                // This has no sequence check, so it runs for superseded requests too. It hides the
                // shared loading dialog and stops the spinner.
                if (getHotEventListLoader(ActivityListActivity.this).isShowing()) {
                    getHotEventListDismisser(ActivityListActivity.this).dismiss();
                }
                if (swipe_01 != null) {
                    swipe_01.setRefreshing(false);
                }
            }
        });
    }

    //加载分类条件
    public final void loadConditions() {
        // Returning here also skips the list load, since that load is started only from this
        // fetch's onFinish.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.tourism.example/mobile/sort/getCondition.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("type", "hotevent");
        NetManager.request(builder.build(), GetConditionBean.class, new NetManager.ResultCallback<GetConditionBean>() {
            @Override
            public void onSuccess(GetConditionBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                // On status 200, both condition lists are replaced and sortNames is rebuilt in
                // sortBeans order. Each attribute becomes a menu group whose buildId is its type,
                // and each child becomes an entry whose floorId is its dicnum. Those are the ids
                // the 1004 case joins.
                if (status == 200) {
                    sortBeans.clear();
                    attributeBeans.clear();
                    sortBeans.addAll(data.getData().getSort());
                    attributeBeans.addAll(data.getData().getAttribute());
                    sortNames.clear();
                    for (int i = 0; i < sortBeans.size(); i++) {       //提取名称
                        String name = sortBeans.get(i).getName();
                        sortNames.add(name);
                    }
                    List<MenuListBean.DataBean> dataBeans = new ArrayList<>();
                    for (int i = 0; i < attributeBeans.size(); i++) {        //提取属性菜单
                        String name = attributeBeans.get(i).getName();
                        String type = attributeBeans.get(i).getType();
                        List<GetConditionBean.DataBean.AttributeBean.ChildBean> child = attributeBeans.get(i).getChild();
                        MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
                        dataBean.setBuildName(name);
                        dataBean.setBuildId(type);
                        List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoBeans = new ArrayList<>();
                        for (int j = 0; j < child.size(); j++) {
                            String dicname = child.get(j).getDicname();    //名称
                            String dicnum = child.get(j).getDicnum();      //属性编号
                            MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
                            floorsInfoBean.setFloorName(dicname);
                            floorsInfoBean.setFloorId(dicnum);
                            floorsInfoBeans.add(floorsInfoBean);
                        }
                        dataBean.setFloorsInfo(floorsInfoBeans);
                        dataBeans.add(dataBean);
                    }
                    menu.setData(dataBeans);
                    // The first attribute group starts out marked selected.
                    if (!menu.getData().isEmpty()) {
                        menu.getData().get(0).setSelect(true);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                if (getConditionLoader(ActivityListActivity.this).isShowing()) {
                    getConditionDismisser(ActivityListActivity.this).dismiss();
                }
                // The first list page is requested here, after the conditions request completes,
                // rather than alongside it.
                reload(ActivityListActivity.this);
            }
        });
    }

    /**
     * Each static helper forwards to the given instance. The four LoadingDialog getters below all
     * return the same loadingDialog field.
     */
    public static void reload(ActivityListActivity activity) {
        activity.loadHotEvents();
    }

    public static LoadingDialog getHotEventListLoader(ActivityListActivity activity) {
        return activity.loadingDialog;
    }

    public static LoadingDialog getHotEventListDismisser(ActivityListActivity activity) {
        return activity.loadingDialog;
    }

    public static LoadingDialog getConditionLoader(ActivityListActivity activity) {
        return activity.loadingDialog;
    }

    public static LoadingDialog getConditionDismisser(ActivityListActivity activity) {
        return activity.loadingDialog;
    }

    public static void applyTextDrawable(ActivityListActivity activity, TextView tv, int id, int color) {
        activity.setTextDrawable(tv, id, color);
    }
}
