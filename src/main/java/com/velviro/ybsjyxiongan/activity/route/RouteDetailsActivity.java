/*
 * Shows one route's details: an image banner, its name, day count, city, a collapsible
 * special-features text and a list of per-day entries. initViews reads guid and city name from the
 * intent and calls loadDetail, which fills the adapter's list and calls bindHeader only on status
 * 200 with a non-empty day list. Two buttons switch between the short text tv_01 and the full text
 * tv_15, and an ellipsis listener hides both buttons and tv_15 when the short text fits without
 * being cut.
 */
package com.velviro.ybsjyxiongan.activity.route;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.DialogUtils;
import app.common.NetManager;
import app.common.ToastUtils;
import app.net.api.ApiRequest;

import com.bumptech.glide.Glide;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.RouteDetailsAdapter;
import com.velviro.ybsjyxiongan.entity.GetDetailLineBean;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;
import com.velviro.ybsjyxiongan.view.MyRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.tv_01)
    public EllipsisTextView tv_01;
    @BindView(R.id.bt_01)
    public TextView bt_01;
    @BindView(R.id.bt_02)
    public TextView bt_02;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_04)
    public TextView tv_04;
    @BindView(R.id.rv_01)
    public MyRecyclerView rv_01;
    @BindView(R.id.tv_15)
    public TextView tv_15;

    public RouteDetailsAdapter adapter;
    public List<GetDetailLineBean.DataBean.DetialListBean> detailList = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        String guid = getIntent().getStringExtra("guid");
        String mc = getIntent().getStringExtra("mc");
        // Falls back to a fixed city name when the extra is missing or empty.
        if (TextUtils.isEmpty(mc)) mc = "石家庄";
        tv_04.setText("所属城市：" + mc);

        /*--------------------------------RecyclerView部分--------------------------------*/
        loadDetail(guid);
        // The adapter wraps detailList, which loadDetail's success callback clears and refills.
        adapter = new RouteDetailsAdapter(this, detailList);
        //设置布局管理器,RecycleView支持多种布局效果,ListView和GridView的效果在这里都能支持-
        layoutManager = new LinearLayoutManager(this);
        //为布局设置竖直滚动
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //把布局添加到RecycleView中
        rv_01.setLayoutManager(layoutManager);
        //创建并设置Adapter //把Adapter添加到RecycleView中
        rv_01.setAdapter(adapter);
        rv_01.setHasFixedSize(true);
        // Turns off nested scrolling for the day list.
        rv_01.setNestedScrollingEnabled(false);

        rv_01.setFocusableInTouchMode(false);
        rv_01.requestFocus();

    }

    /**
     * Left empty because initViews already starts the detail request.
     */
    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_back, R.id.bt_01, R.id.bt_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Expand: shows the full text tv_15 and the collapse button, hides the short text and
            // the expand button; bt_02 reverses exactly these four changes.
            case R.id.bt_01:
                tv_15.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.GONE);
                tv_01.setVisibility(View.GONE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:
                tv_15.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Requests one route by guid; offline it only shows a toast and leaves the screen empty.
     */
    public final void loadDetail(String guid) {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) loadingDialog.show();

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.tour.example/mobile/line/getDetail.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", guid);

        ApiRequest request = builder.build();
        NetManager.request(request, GetDetailLineBean.class, new NetManager.ResultCallback<GetDetailLineBean>() {

            @Override
            public void onSuccess(GetDetailLineBean bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                if (status == 200) {
                    List<GetDetailLineBean.DataBean.DetialListBean> detialList = bean.getData().getDetialList();
                    // A null or empty day list leaves both the list and the header unfilled,
                    // because bindHeader is only called inside this branch.
                    if (detialList != null && detialList.size() > 0) {
                        detailList.clear();
                        detailList.addAll(detialList);

                        adapter.notifyDataSetChanged();

                        bindHeader(bean.getData());
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });

    }

    /**
     * images and titles are parallel lists of equal length, one title per image; the banner
     * rotates automatically every 8 seconds.
     */
    public final void setupBanner(List<String> images, List<String> titles) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(titles);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(8000);
        //设置图片集合
        banner.setImages(images);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide loads each path with the application context rather than the activity.
                Glide.with(BaseApp.context).load(path).into(imageView);
            }
        });
        // Called after all settings, so the banner starts with the style, images and loader given
        // above.
        banner.start();

        //监听banner点击
        banner.setOnBannerListener(new OnBannerListener() {
            // Clicks on banner pages are received but do nothing.
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * Fills the banner and header texts from a detail response whose day list loadDetail has
     * already checked to be non-empty.
     */
    public final void bindHeader(GetDetailLineBean.DataBean data) {

        String llogo = data.getLlogo();//路线图片
        // llogo holds comma-separated relative image paths; each one gets the server base address
        // as a prefix, so "a.jpg,b.jpg" gives two banner pages, both titled with the route name.
        String[] llogoArr = llogo.split(",");

        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        /*--------------------------------banner部分--------------------------------*/
        for (int i = 0; i < llogoArr.length; i++) {
            images.add("https://app.tour.example/" + llogoArr[i]);
            titles.add(data.getLname());
        }
        setupBanner(images, titles);

        tv_02.setText(data.getLname());
        // Day count is the number of detail entries; e.g. 3 entries show 3 days.
        tv_03.setText("行程天数：" + data.getDetialList().size() + "天");
        // The same HTML-rendered text fills the short view and the full view, so the toggle only
        // changes which of the two is visible.
        tv_01.setText(Html.fromHtml(data.getLspecial()));
        tv_15.setText(Html.fromHtml(data.getLspecial()));
        tv_01.setOnEllipsisListener(new EllipsisTextView.EllipsisListener() { // 判断铺满没
            @Override
            public void onEllipsisChanged(boolean isEllipsized, int line) {
                // When the short text fits without being cut there is nothing to expand, so tv_15
                // and both toggle buttons are hidden.
                if (!isEllipsized) { // tv_01内容没铺满，隐藏不用显示更多
                    tv_15.setVisibility(View.GONE);
                    bt_01.setVisibility(View.GONE);
                    bt_02.setVisibility(View.GONE);
                }
            }
        });
    }
}
