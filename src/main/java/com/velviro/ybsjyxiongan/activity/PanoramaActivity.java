/*
 * Lists scenic panoramas for the area code saved in preferences, loading them page by page from
 * the server into scenicList, the list that PanoramaAdapter draws. Pull-to-refresh resets pageNo
 * to 1, and scrolling to rest on the last row raises it by one. Both paths call
 * requestPanoramaList, which lowers pageNo again whenever a later page yields nothing, so the same
 * page is requested next time. The second and third filter tabs open list popups. A choice comes
 * back through menuHandler, which writes it into the tab and restores the tab's resting style.
 */
package com.velviro.ybsjyxiongan.activity;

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

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.loading.PopupHelper;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.PanoramaAdapter;
import com.velviro.ybsjyxiongan.entity.GetScenicPanoramaListBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PanoramaActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.fixed_ll)
    public View fixed_ll;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.tv_04)
    public TextView tv_04;

    public PanoramaAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Filled only by loadMockData; the adapter is built on scenicList instead.
     */
    public List<ListAdapterBean> items = new ArrayList<>();
    /**
     * Page currently requested, starting at 1. Every failure or empty-page path after an increment
     * lowers it again, but never below 1.
     */
    public int pageNo = 1;

    public String areaCode;
    public String searchName; // 搜索关键字

    /**
     * Passed to the adapter in initViews. requestPanoramaList clears and appends to this same list
     * object and then calls notifyDataSetChanged.
     */
    public List<GetScenicPanoramaListBean.DataBean> scenicList = new ArrayList<>();

    /**
     * Rows for the tv_02 popup; starOptions below feed the tv_03 popup. Arrays.asList returns
     * fixed-size lists, so adding or removing entries at runtime throws
     * UnsupportedOperationException.
     */
    public List<String> distanceOptions = Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");
    public List<String> starOptions = Arrays.asList("全部", "三星级", "四星级", "五星级");

    /**
     * Receives the choice from a tab popup. A missing or empty strTitle keeps the tab's current
     * text, but the down icon and black text are still applied. This undoes the up-icon,
     * main_color style set when the popup opened.
     */
    public Handler menuHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String strTitle = bundle.getString("strTitle");
            // Messages are matched on what. Of these codes, onViewClicked passes only 1002 and
            // 1003 to PopupHelper.showListPopup along with this handler.
            switch (msg.what) {
                case 1001:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_01.setText(strTitle);
                    }
                    styleTabFor(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
                    break;

                case 1002:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_02.setText(strTitle);
                    }
                    styleTabFor(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
                    break;

                case 1003:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_03.setText(strTitle);
                    }
                    styleTabFor(tv_03, R.drawable.activity_hotel_top_down, R.color.black);
                    break;

                case 1004:
                    if (!TextUtils.isEmpty(strTitle)) {
                        tv_04.setText(strTitle);
                    }
                    styleTabFor(tv_04, R.drawable.activity_hotel_top_down, R.color.black);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_panorama;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Read once here; a refresh reuses the same value.
        searchName = getIntent().getStringExtra("name");

        adapter = new PanoramaAdapter(this,scenicList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);//设置刷新动画的背景颜色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);//设置刷新动画的颜色
        // Restarting at page 1 makes onSuccess replace the list instead of appending to it.
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1; // 回到第一页
                requestPanoramaList();
            }
        });


        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //获取最后一个可见view的位置
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // Loads more only after scrolling stops with the adapter's final row on screen.
                // For example, with 20 rows, position 19 must be visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition == adapter.getItemCount() - 1) {
                    //防止刷新的时候还能上拉重复加载
                    if (!swipe_01.isRefreshing()) {
                        // Raised before the request; requestPanoramaList undoes this if the page
                        // fails or comes back empty.
                        pageNo = pageNo + 1;

                        requestPanoramaList();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // When the saved value is empty, no first load happens. Refresh and scroll can still call
        // requestPanoramaList later, which then sends the empty areacode.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");

        if (TextUtils.isEmpty(areaCode)) {
            return;
        } else {
            requestPanoramaList();
        }
    }

    /**
     * Fetches page pageNo for areaCode and, when set, searchName. On success it merges the rows
     * into scenicList, and on any failure it rolls pageNo back.
     */
    public final void requestPanoramaList() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            // Offline: undo the increment made by the scroll listener so the next attempt asks for
            // the same page.
            if (pageNo > 1) pageNo--;
            return;
        }

        // Shown only if not already visible, so back-to-back loads do not reopen it; onFinish
        // closes it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/index/getScenicPanoramaList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize","10");
        ApiRequest request = builder.build();

        // Added after build, and only when non-empty, so a request without a search term carries
        // no name parameter at all.
        if (!TextUtils.isEmpty(searchName)) {
            request.addParam("name",searchName);
        }

        NetManager.request(request, GetScenicPanoramaListBean.class, new NetManager.ResultCallback<GetScenicPanoramaListBean>() {
            @Override
            public void onFinish() {
                // Ends both progress indicators, the dialog and the swipe spinner, however the
                // request ended.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onSuccess(GetScenicPanoramaListBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetScenicPanoramaListBean.DataBean> data = result.getData();

                // Any status other than 200 counts as failure, even when data is present.
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        // Page 1 replaces the contents of the list shared with the adapter, later
                        // pages append to it, then it redraws.
                        if (pageNo == 1) scenicList.clear();
                        scenicList.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else if (pageNo > 1) {
                        pageNo--;
                    }
                } else {
                    // Shows the server's own message, then rolls the page back like the other
                    // failure paths.
                    ToastUtils.showShort(msg);
                    if (pageNo > 1) pageNo--;
                }
            }

            @Override
            public void onError(String error) {
                // Shows the generic network-error text; the error string from the callback is not
                // displayed.
                ToastUtils.showShortById(R.string.net_error);
                if (pageNo > 1) pageNo--;
            }
        });
    }

    /**
     * 模拟网络请求
     */
    public final void loadMockData() {
        // Adds five sample rows per call to items, clearing items first when pageNo is 1. Each
        // title combines pageNo and the loop index, and each row gets type 2.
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
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04})
    public void onViewClicked(View view) {
        // iv_back closes the screen; tv_01 and tv_04 have no action in this switch.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01:
                break;
            case R.id.tv_02:
                // Opens the distance list anchored at fixed_ll with code 1002. The tab shows the
                // up icon in main_color until menuHandler restyles it.
                PopupHelper.showListPopup(this, R.layout.pop_list, distanceOptions, menuHandler, 1002, fixed_ll);
                styleTabFor(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_03:
                PopupHelper.showListPopup(this, R.layout.pop_list, starOptions, menuHandler, 1003, fixed_ll);
                styleTabFor(tv_03, R.drawable.activity_hotel_top_up, R.color.main_color);
                break;
            case R.id.tv_04:
                break;
        }
    }

    /**
     * 样式化标题栏文字
     *
     * @param tab      目标
     * @param id       标题栏图标
     * @param colorRes 字体颜色
     */
    public final void styleTabFor(TextView tab, int id, int colorRes) {
        // Puts the drawable at the right of the text, setting the left, top and bottom compound
        // drawables to null, and recolours the text. It is called with the up icon and main_color
        // when a popup opens, and with the down icon and black when menuHandler handles a choice.
        Drawable drawable = getResources().getDrawable(id);
        // 设置drawable对象的边界，有了边界才会显示在界面上
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 设置指定位置的图片,drawable参数就是对应的left,top,right,bottom位置显示的图片
        tab.setCompoundDrawables(null, null, drawable, null);
        tab.setTextColor(this.getResources().getColor(colorRes));
    }

}
