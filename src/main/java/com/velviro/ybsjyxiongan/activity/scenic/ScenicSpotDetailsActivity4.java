/*
 * Shows the details of one scenic spot, chosen by the intent's "guid" extra. A detail request
 * fills the header, description, address, hours, phone and a set of feature switches. When the
 * reply names a goods source, a second, paged request fills a list below it. bindDetails stores
 * the values that the click handler reads later, so most icon buttons show a no-data toast until
 * the detail reply has been bound. A scroll listener fades in the title bar background as the page
 * scrolls, and both requests share the loading dialog.
 */
package com.velviro.ybsjyxiongan.activity.scenic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.ActivityNavigator;
import app.common.DialogUtils;
import app.common.MapNavigator;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.common.ImageLoadUtils;
import app.loading.PopupHelper;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.Image.ListImageActivity;
import com.velviro.ybsjyxiongan.activity.WebViewActivity2;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.activity.map.MapActivity11;
import com.velviro.ybsjyxiongan.activity.video.ListLiveVideoActivity;
import com.velviro.ybsjyxiongan.activity.video.ListVideActivity;
import com.velviro.ybsjyxiongan.adapter.HotelDetailsAdapter1;
import com.velviro.ybsjyxiongan.adapter.ScenicSpotDetailsAdapter;
import com.velviro.ybsjyxiongan.entity.EvaluateListBean;
import com.velviro.ybsjyxiongan.entity.GetDetailesBean1;
import com.velviro.ybsjyxiongan.entity.GetHotChildScenicBean;
import com.velviro.ybsjyxiongan.entity.ScenicgoodlistBean;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区详情
 */
public class ScenicSpotDetailsActivity4 extends BaseActivity {

    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_01)
    public EllipsisTextView tv_01;
    @BindView(R.id.tv_15)
    public TextView tv_15;
    @BindView(R.id.bt_01)
    public Button bt_01;
    @BindView(R.id.bt_02)
    public Button bt_02;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.tv_04)
    public TextView tv_04;
    @BindView(R.id.tv_05)
    public TextView tv_05;
    @BindView(R.id.tv_06)
    public TextView tv_06;
    @BindView(R.id.tv_07)
    public TextView tv_07;
    @BindView(R.id.tv_08)
    public TextView tv_08;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.ll_01)
    public LinearLayout ll_01;
    @BindView(R.id.rv_02)
    public RecyclerView rv_02;
    @BindView(R.id.bt_03)
    public Button bt_03;
    @BindView(R.id.tv_09)
    public TextView tv_09;
    @BindView(R.id.tv_11)
    public TextView tv_11;
    @BindView(R.id.tv_10)
    public TextView tv_10;
    @BindView(R.id.titleL)
    public RelativeLayout titleL;
    @BindView(R.id.tv_title_text)
    public TextView tv_title_text;
    @BindView(R.id.tv_16)
    public TextView tv_16;
    @BindView(R.id.sv_01)
    public NestedScrollView sv_01;

    public String guid = "";
    /**
     * Backs hotelAdapter for rv_02. Goods replies are converted into these beans, which are
     * cleared on page 1 and appended on later pages.
     */
    public List<EvaluateListBean> evaluateList = new ArrayList<>();
    public HotelDetailsAdapter1 hotelAdapter;
    /**
     * This is the 1-based page of the goods list. bt_03 raises it before each request, and a
     * failed request steps it back, but never below 1.
     */
    public int pageNo = 1;
    public LinearLayoutManager layoutManager;
    public ScenicSpotDetailsAdapter spotAdapter;
    public ArrayList<String> imageList = new ArrayList<>();
    public String sceneName;
    public String latitude;
    public String longitude;
    public String url720;
    public String areaCode;
    public String popTitle;
    public String trafficLine;
    public List<String> tipsList = new ArrayList<>();
    /**
     * The four flags below are true only when the matching control field equals "YES". They stay
     * false until a detail reply is bound.
     */
    public boolean isPeopleCenter = false;//客流量数数是否展示
    public boolean linkCyjc = false;//是否关联网红直播视频展示
    public boolean isLive = false;//是否展示关联网红直播视频
    public boolean isVideo = false;//关联网红是否展示视频
    public String dlScenicId;//是够展示地陆游信息
    public String cyjcScenicId;//如果有值，展示网红直播信息

    public List<GetHotChildScenicBean.DataBean> goodsList = new ArrayList<>();
    public String cyjcScenicUuid;//如果有值，请求网红商品信息，没有的话就隐藏购物清单


    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details4;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        guid = getIntent().getStringExtra("guid");
        getIntent().getStringExtra("uuid");

        spotAdapter = new ScenicSpotDetailsAdapter(this, goodsList);
        // Vertical scrolling is turned off for rv_01 so that drags scroll the enclosing
        // NestedScrollView instead of the list.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(spotAdapter);

        setupScrollListener();

        hotelAdapter = new HotelDetailsAdapter1(this, evaluateList);
        // The layoutManager field is reassigned here, so after initViews it holds rv_02's manager,
        // not rv_01's.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(hotelAdapter);

        rv_02.setHasFixedSize(true);
        // With nested scrolling off, scrolling is left to the NestedScrollView that holds the
        // whole page.
        rv_02.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // With no stored area code the detail request is never made, so every field keeps its
        // default and the page stays empty.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            requestDetail();
        }
    }

    //景区详情
    public final void requestDetail() {
        // With no network the request is dropped after a toast, and nothing retries it.
        if (!NetManager.isNetworkConnected(ScenicSpotDetailsActivity4.this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.tourism.example/mobile/scenic/getDetailes.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", guid);

        NetManager.request(builder.build(), GetDetailesBean1.class, new NetManager.ResultCallback<GetDetailesBean1>() {
            @Override
            public void onSuccess(GetDetailesBean1 response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                // Only status 200 binds the data. Any other status shows the server's message, and
                // a network error shows a generic text.
                if (status == 200) {
                    bindDetails(response);
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    //请求热卖商品
    public final void requestGoods() {
        if (!NetManager.isNetworkConnected(ScenicSpotDetailsActivity4.this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // The dialog is shown only when hidden, because this request can start from inside the
        // detail reply while that request's dialog is still up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.tourism.example/mobile/scenic/scenicgoodlist");
        builder.method(ApiRequest.HttpMethod.POST);
        // cyjcScenicUuid comes from the detail reply, so this request is started only after
        // bindDetails has set it. Page size is fixed at 10.
        builder.addParam("sceniccode", cyjcScenicUuid);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");

        NetManager.request(builder.build(), ScenicgoodlistBean.class, new NetManager.ResultCallback<ScenicgoodlistBean>() {
            @Override
            public void onSuccess(ScenicgoodlistBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<ScenicgoodlistBean.DataBean> data = response.getData();
                if (status == 200) {

                    // An empty first page hides the list and the load-more button and shows tv_11
                    // in their place. An empty later page keeps the list on screen and only
                    // toasts.
                    if (data == null || data.size() <= 0) {
                        if (pageNo == 1) {
                            rv_02.setVisibility(View.GONE);
                            bt_03.setVisibility(View.GONE);
                            tv_11.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort("没有更多了！");
                        }
                    } else {
                        rv_02.setVisibility(View.VISIBLE);
                        bt_03.setVisibility(View.VISIBLE);
                        tv_11.setVisibility(View.GONE);
                        bindGoods(data);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String error) {
                // This undoes the increment made by bt_03, so the next tap asks for the same page
                // again. For example, a failed page 3 sets pageNo back to 2, and the next tap
                // requests 3 again. Page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public final void bindGoods(List<ScenicgoodlistBean.DataBean> data) {
        // Page 1 replaces the list and later pages append to it. With full pages of 10, loading
        // the first page and then tapping load more twice gives 30 rows.
        if (pageNo == 1) {
            evaluateList.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            EvaluateListBean bean = new EvaluateListBean();
            // Each goods item is reshaped into an EvaluateListBean, the type hotelAdapter renders,
            // and its grade string is parsed as a float.
            bean.setContent(data.get(i).getCriticism_content());
            bean.setTime(data.get(i).getCriticism_time());
            bean.setUser(data.get(i).getCriticism_user());
            bean.setGrade(Float.parseFloat(data.get(i).getGrade()));
            evaluateList.add(bean);
        }
        hotelAdapter.notifyDataSetChanged();

    }

    public final void bindDetails(GetDetailesBean1 response) {

        GetDetailesBean1.DataBean data = response.getData();
        // sceneName, latitude, longitude, trafficLine and url720 are kept in fields because
        // onViewClicked reads them long after this method returns.
        sceneName = data.getSname();
        tv_title_text.setText(sceneName);
        tv_02.setText(sceneName);
        latitude = data.getLat();
        longitude = data.getLng();
        tv_03.setText(data.getSaddress());
        String slevel = data.getSlevel();
        // An empty or null level shows a fixed unrated text instead.
        if (TextUtils.isEmpty(slevel)) {
            tv_04.setText("未评级");
        } else {
            tv_04.setText(slevel);
        }
        tv_05.setText(data.getBusinesstime());
        trafficLine = data.getTrafficline();
        // The tips are stripped of HTML and appended rather than replaced, so each bound reply
        // adds one entry to the list that the tips popup shows.
        tipsList.add(Html.fromHtml(data.getTips()).toString());
        // The same description goes into both the collapsed tv_01 and the expanded tv_15, and
        // bt_01 and bt_02 switch between them.
        tv_01.setText(Html.fromHtml(data.getSdescribe()));
        tv_15.setText(Html.fromHtml(data.getSdescribe()));
        tv_06.setText(data.getSmobile());
        tv_07.setText(data.getBusinesstime());

        // Only the first entry of the comma-separated slogo value is loaded, appended to a fixed
        // base address.
        ImageLoadUtils.loadImage("https://app.tourism.example/" + data.getSlogo().split(",")[0], iv_01);

        // If the collapsed text fits without an ellipsis, the expanded copy and both toggle
        // buttons are hidden, because there is nothing more to reveal.
        tv_01.setOnEllipsisListener(new EllipsisTextView.EllipsisListener() {
            @Override
            public void onEllipsisChanged(boolean ellipsized, int line) {
                if (!ellipsized) {
                    tv_15.setVisibility(View.GONE);
                    bt_01.setVisibility(View.GONE);
                    bt_02.setVisibility(View.GONE);
                }
            }
        });
        //图片列表
        List<String> imgList = data.getImgList();
        // The list is cleared before filling, so the album extra passed by tv_icon_22 holds only
        // this reply's images.
        imageList.clear();
        imageList.addAll(imgList);

        //是否展示客流量数字,关联网红,网红和关联网红信息,购物清单
        GetDetailesBean1.DataBean.ControlInfoBean controlInfo = data.getControlInfo();
        cyjcScenicId = controlInfo.getCyjcScenicId();
        // TextUtils.equals accepts null, so a missing switch counts as off. The match is
        // case-sensitive, so "yes" also counts as off.
        isPeopleCenter = TextUtils.equals(controlInfo.getIsPeopleCenter(), "YES");
        linkCyjc = TextUtils.equals(controlInfo.getLinkCyjc(), "YES");
        isLive = TextUtils.equals(controlInfo.getIsLive(), "YES");
        isVideo = TextUtils.equals(controlInfo.getIsVideo(), "YES");
        dlScenicId = controlInfo.getDlScenicId();

        // The visitor count shows only when the switch is on and the count is positive. A count of
        // 0 hides both the label and the number.
        if (isPeopleCenter && data.getCurrentcount() > 0) {
            tv_16.setVisibility(View.VISIBLE);
            tv_08.setVisibility(View.VISIBLE);
            tv_08.setText(data.getCurrentcount() + "");
        } else {
            tv_16.setVisibility(View.GONE);
            tv_08.setVisibility(View.GONE);
        }

        cyjcScenicUuid = controlInfo.getCyjcScenicUuid();
        // With no goods source the section is hidden and requestGoods never runs from here, so
        // pageNo stays 1.
        if (TextUtils.isEmpty(cyjcScenicUuid)) {
            rv_02.setVisibility(View.GONE);
            bt_03.setVisibility(View.GONE);
            tv_11.setVisibility(View.VISIBLE);

        } else {
            rv_02.setVisibility(View.VISIBLE);
            bt_03.setVisibility(View.VISIBLE);
            tv_11.setVisibility(View.GONE);

            requestGoods();
        }

        url720 = data.getUrl_720();
    }

    @OnClick({R.id.iv_back, R.id.bt_01, R.id.bt_02, R.id.ll_01, R.id.bt_03,
            R.id.tv_icon_11, R.id.tv_icon_12, R.id.tv_icon_13, R.id.tv_icon_14,R.id.tv_icon_21,
            R.id.tv_icon_22, R.id.tv_icon_23, R.id.tv_icon_24,R.id.ll_02})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_icon_11://720全景
                //网页打开景区720信息
                if (TextUtils.isEmpty(url720) || url720.length() <= 7) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                i = new Intent(ScenicSpotDetailsActivity4.this, WebViewActivity2.class).putExtra("url", url720);
                startActivity(i);
                break;
            case R.id.tv_icon_12://交通路线
                if (TextUtils.isEmpty(trafficLine)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                // trafficLine holds HTML, which is converted to plain text for the popup.
                PopupHelper.showTwoLinePopup(ScenicSpotDetailsActivity4.this, R.layout.pop_tips, popTitle, Html.fromHtml(trafficLine).toString());
                break;
            case R.id.tv_icon_13://游览贴士
                // Unlike the other icons, this one shows its popup even when tipsList is empty.
                PopupHelper.showImagePopup(ScenicSpotDetailsActivity4.this, R.layout.pop_tips_list, tipsList);
                break;
            case R.id.tv_icon_14://关联网红视频
                // The video and live icons both need linkCyjc plus their own switch. They pass the
                // same cyjcScenicId under different extra keys: "uuid" here and "sid" for live.
                if (linkCyjc && isVideo) {
                    i = new Intent(ScenicSpotDetailsActivity4.this, ListVideActivity.class).putExtra("uuid", cyjcScenicId);
                    startActivity(i);
                } else {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                break;
            case R.id.tv_icon_21://地陆游
                if (TextUtils.isEmpty(dlScenicId)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                i = new Intent(ScenicSpotDetailsActivity4.this, MapActivity11.class).putExtra("id", dlScenicId);
                startActivity(i);
                break;
            case R.id.tv_icon_22://景区相册
                if (imageList == null || imageList.size() <= 0) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                i = new Intent(ScenicSpotDetailsActivity4.this, ListImageActivity.class).putStringArrayListExtra("imgList", imageList);
                startActivity(i);
                break;
            case R.id.tv_icon_23://位置地图
                // The coordinates are stored as strings and parsed only here. tv_icon_23 and ll_01
                // open the same map chooser.
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                MapNavigator.showMapChooser(ScenicSpotDetailsActivity4.this,
                        Double.parseDouble(latitude),//纬度
                        Double.parseDouble(longitude),//经度
                        sceneName);
                break;
            case R.id.tv_icon_24://关联网红直播
                //可能关联网红视频还可能关联网红直播
                if (linkCyjc && isLive) {
                    i = new Intent(ScenicSpotDetailsActivity4.this, ListLiveVideoActivity.class).putExtra("sid", cyjcScenicId);
                    startActivity(i);
                } else {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                break;
            case R.id.ll_01:
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                MapNavigator.showMapChooser(ScenicSpotDetailsActivity4.this,
                        Double.parseDouble(latitude),//纬度
                        Double.parseDouble(longitude),//经度
                        sceneName);
                break;
            case R.id.ll_02:
                String num = tv_06.getText().toString();
                // This reads the displayed phone text rather than a field, and skips dialing when
                // that text is empty or is the placeholder.
                if (!TextUtils.isEmpty(num)&&!TextUtils.equals("暂无",num)) {
                    ActivityNavigator.callPhone(tv_06.getText().toString());
                }
                break;
            case R.id.bt_01:
                // bt_01 expands the description: the collapsed text and its button hide, and the
                // full text and the collapse button show. bt_02 does the reverse.
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);
                tv_15.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                tv_15.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;
            case R.id.bt_03://加载更多商品
                // pageNo is raised before the request so that bindGoods sees a page above 1 and
                // appends, and onError steps it back if the call fails.
                pageNo++;
                requestGoods();
                break;
        }
    }

    /**
     * The listener is registered on sv_01's view tree observer and runs on each scroll change,
     * reading sv_01 and titleL every time.
     */
    public final void setupScrollListener() {
        // 监听滚动事件
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // 获取滚动视图在当前滚动位置时的 Y 坐标
                int y = sv_01.getScrollY();
                // 获取标题栏的高度
                int bannerHeight = titleL.getHeight();
                // 根据滚动位置改变标题栏背景色的透明度
                if (y <= 0) {
                    titleL.setBackgroundColor(Color.argb(0, 255, 239, 244));
                } else if (y > 0 && y <= bannerHeight) {
                    // Alpha grows linearly with scroll up to the title bar's height. With a 200 px
                    // bar, y = 50 gives 50 / 200 * 255 = 63.75, which is cast to 63, and any y
                    // above 200 is fully opaque. A bar height of 0 sends any positive y to the
                    // opaque branch, so this division never divides by zero.
                    float alpha = (float) y / bannerHeight * 255;
                    titleL.setBackgroundColor(Color.argb((int) alpha, 255, 239, 244));
                } else {
                    titleL.setBackgroundColor(Color.argb(255, 255, 239, 244));
                }
            }
        });
    }
}
