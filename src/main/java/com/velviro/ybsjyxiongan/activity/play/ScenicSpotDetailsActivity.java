/*
 * Shows the details of one scenic spot. The launching intent supplies either a serialized spot
 * record or only its uuid, and initViews copies the record into the header views and fields. When
 * a stored area code exists, initData sends three POST requests that fill in the visitor count,
 * the weather and a list of child spots. All three requests share the base class's loadingDialog
 * and report failures by toast. A row of icons opens panorama, video, audio, image, live-video and
 * map screens or tip popups from the fields set in initViews, and a scroll listener fades the
 * title bar in as the page scrolls.
 */
package com.velviro.ybsjyxiongan.activity.play;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.MapNavigator;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.common.ImageLoadUtils;
import app.loading.PopupHelper;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.Image.ListImageActivity;
import com.velviro.ybsjyxiongan.activity.PanoramaActivity;
import com.velviro.ybsjyxiongan.activity.Voice.ListVoiceActivity3;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.activity.video.ListLiveVideoActivity;
import com.velviro.ybsjyxiongan.activity.video.ListVideActivity;
import com.velviro.ybsjyxiongan.adapter.ScenicSpotDetailsAdapter;
import com.velviro.ybsjyxiongan.entity.GetHotChildScenicBean;
import com.velviro.ybsjyxiongan.entity.GetHotScenicBean;
import com.velviro.ybsjyxiongan.entity.GetWeatherListBean;
import com.velviro.ybsjyxiongan.entity.TourismGetHotScenicBean;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_01)
    public EllipsisTextView tv_01;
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
    @BindView(R.id.tv_09)
    public TextView tv_09;
    @BindView(R.id.tv_10)
    public TextView tv_10;
    @BindView(R.id.tv_15)
    public TextView tv_15;
    @BindView(R.id.tv_title_text)
    public TextView tv_title_text;
    @BindView(R.id.bt_01)
    public Button bt_01;
    @BindView(R.id.bt_02)
    public Button bt_02;
    @BindView(R.id.sv_01)
    public NestedScrollView sv_01;
    @BindView(R.id.titleL)
    public RelativeLayout titleL;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    /**
     * Spot name, uuid and the route and transport popup texts. Only scenicUuid has a fallback (the
     * uuid extra) when no record is passed, so the others stay null in that case.
     */
    public String scenicName;
    public String scenicUuid;
    public String scenicLine;
    public String cityAndScenicJt;
    /**
     * Area code read from preferences; it gates every network load in initData.
     */
    public String areaCode;
    /**
     * Coordinates are kept as strings and parsed only when the navigation icon is tapped.
     */
    public String lat;
    public String lon;
    public ScenicSpotDetailsAdapter adapter;
    /**
     * Backing list for the child-spot adapter; loadChildScenics refills it in place and then
     * notifies the adapter.
     */
    public List<GetHotChildScenicBean.DataBean> childScenics = new ArrayList<>();
    /**
     * Tip texts for the tips popup and image paths for the image screen, both filled once from the
     * spot record.
     */
    public List<String> tips = new ArrayList<>();
    public ArrayList<String> imageList = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    @Override
    public void initData() {
        // A missing or empty area code skips all three loads, so the visitor, weather and
        // child-spot views are never filled. The loads send the scenicUuid set in initViews.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadHotScenic();
            loadWeather();
            loadChildScenics();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // lat, lon, the tips and the route text are only set when this bean is present. Without
        // it, scenicUuid comes from the uuid extra.
        TourismGetHotScenicBean.DataBean bean = (TourismGetHotScenicBean.DataBean) intent.getSerializableExtra("TourismGetHotScenicBean.DataBean");
        if (bean != null) {
            scenicName = bean.getScenicname();
            tv_title_text.setText(scenicName);
            tv_02.setText(scenicName);
            scenicUuid = bean.getUuid();
            lat = bean.getLat();
            lon = bean.getLon();
            tv_03.setText(bean.getAddress());
            tv_04.setText(bean.getScenictype());
            // tv_05 and tv_07 both show the opening range, with open and close time joined by a
            // dash.
            tv_05.setText(bean.getOpentime() + "—" + bean.getClosetime());

            // The two transport texts are joined with a newline to form the first line of the
            // route popup, and sline becomes its second line.
            cityAndScenicJt = bean.getCityjt() + "\n" + bean.getScenicjt();
            scenicLine = bean.getSline();
            List<TourismGetHotScenicBean.DataBean.TipcontentBean> tipcontent = bean.getTipcontent();
            for (int i = 0; i < tipcontent.size(); i++) {
                tips.add(tipcontent.get(i).getContent());
            }

            // tv_01 is the truncating view of the introduction and tv_15 holds the full text.
            // bt_01 and bt_02 switch between them.
            tv_01.setText(bean.getIntroduction());
            tv_15.setText(bean.getIntroduction());
            tv_06.setText(bean.getTel());
            tv_07.setText(bean.getOpentime() + "—" + bean.getClosetime());
            // The header image is loaded with the host prefix, but imageList gets the bare file
            // path, so the image screen receives the path exactly as stored in the record.
            ImageLoadUtils.loadImage("https://api.scenic-guide.example/" + bean.getFileurl(), iv_01);
            imageList.add(bean.getFileurl());

            // When the introduction fits without truncation there is nothing to expand, so the
            // full-text view and both toggle buttons are hidden. A true value changes nothing
            // here.
            tv_01.setOnEllipsisListener(new EllipsisTextView.EllipsisListener() {
                @Override
                public void onEllipsisChanged(boolean ellipsized, int maxLine) {
                    if (!ellipsized) {
                        tv_15.setVisibility(View.GONE);
                        bt_01.setVisibility(View.GONE);
                        bt_02.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            scenicUuid = getIntent().getStringExtra("uuid");
        }
        adapter = new ScenicSpotDetailsAdapter(this, this.childScenics);
        // The layout manager refuses vertical scrolling, so the child-spot list never scrolls on
        // its own.
        layoutManager = new LinearLayoutManager(this) {
            //设置RecyclerView是否可以竖直滑动，false不可滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //RecyclerView设置竖直（垂直）排列
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //将布局方式添加到RecyclerView
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        // The title fade listener is registered after the views are bound, because it reads sv_01
        // and titleL.
        setupScrollListener();
    }

    public final void loadChildScenics() {
        // Without a connection the load stops after a toast and neither shows nor dismisses the
        // dialog.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        // The three loads share one loading dialog. It is shown only if it is not already up, and
        // each request's onFinish dismisses it if it is still showing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.scenic-guide.example/mobile/index/getHotChildScenic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        // Only the first page of up to ten child spots is requested, keyed by the spot uuid.
        builder.addParam("sceid", scenicUuid);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");
        NetManager.request(builder.build(), GetHotChildScenicBean.class, new NetManager.ResultCallback<GetHotChildScenicBean>() {
            @Override
            public void onSuccess(GetHotChildScenicBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetHotChildScenicBean.DataBean> list = data.getData();
                if (status == 200) {
                    // A status of 200 with a null or empty list keeps the old entries. Any other
                    // status shows the server's message instead.
                    if (list != null && list.size() > 0) {
                        childScenics.clear();
                        childScenics.addAll(list);
                        adapter.notifyDataSetChanged();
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
            }
        });
    }

    public final void loadHotScenic() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.scenic-guide.example/mobile/index/getHotScenic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");
        // Uses the same paging and spot key as the child-spot load, plus the area code.
        builder.addParam("scuuid", scenicUuid);
        NetManager.request(builder.build(), GetHotScenicBean.class, new NetManager.ResultCallback<GetHotScenicBean>() {
            @Override
            public void onSuccess(GetHotScenicBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetHotScenicBean.DataBean> list = data.getData();

                if (status == 200) {
                    if (list != null && list.size() > 0) {
                        // Only the first entry is read. Its real-time count is shown with a people
                        // suffix, so 35 becomes "35人".
                        tv_08.setText(list.get(0).getRealtimenum() + "人");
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
            }
        });
    }

    public final void loadWeather() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.scenic-guide.example/mobile/index/getWeatherList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");
        builder.addParam("scuuid", scenicUuid);
        NetManager.request(builder.build(), GetWeatherListBean.class, new NetManager.ResultCallback<GetWeatherListBean>() {
            @Override
            public void onSuccess(GetWeatherListBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetWeatherListBean.DataBean> list = data.getData();

                if (status == 200) {
                    if (list != null && list.size() > 0) {
                        // Only the first entry is used. It fills tv_09 with weather, temperature
                        // in degrees and an air quality label, so "Sunny" and 25 give "Sunny 25℃
                        // 空气质量". Its AQI goes into tv_10.
                        GetWeatherListBean.DataBean dataBean = list.get(0);
                        tv_09.setText(dataBean.getWeather() + " " + dataBean.getTemperature() + "℃" + " " + "空气质量");
                        tv_10.setText(dataBean.getAqi());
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
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details;
    }

    /**
     * One handler serves every icon and button and picks the action by view id. The extras differ
     * by screen: panorama and audio get the name, video gets the uuid, the image screen gets the
     * path list, and live video gets none.
     */
    @OnClick({R.id.iv_back, R.id.tv_icon_11, R.id.tv_icon_12, R.id.tv_icon_13, R.id.tv_icon_14, R.id.tv_icon_21, R.id.tv_icon_22, R.id.tv_icon_23, R.id.tv_icon_24, R.id.bt_01, R.id.bt_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // bt_01 expands the introduction by swapping the truncated view for the full one and
            // showing bt_02. bt_02 reverses the swap.
            case R.id.bt_01:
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
            case R.id.tv_icon_11:
                startActivity(new Intent(ScenicSpotDetailsActivity.this, PanoramaActivity.class).putExtra("name", scenicName));
                break;
            case R.id.tv_icon_13:
                // These popups show data that only the spot record provides. When the screen was
                // opened with a uuid alone, tips is empty and the route strings are null.
                PopupHelper.showImagePopup(this, R.layout.pop_tips_list, tips);
                break;
            case R.id.tv_icon_12:
                PopupHelper.showTwoLinePopup(this,R.layout.pop_tips,cityAndScenicJt,scenicLine);
                break;
            case R.id.tv_icon_14:
                startActivity(new Intent(ScenicSpotDetailsActivity.this, ListVideActivity.class).putExtra("uuid", scenicUuid));
                break;
            case R.id.tv_icon_21:
                startActivity(new Intent(ScenicSpotDetailsActivity.this, ListVoiceActivity3.class).putExtra("name", scenicName));
                break;
            case R.id.tv_icon_22:
                startActivity(new Intent(ScenicSpotDetailsActivity.this, ListImageActivity.class).putStringArrayListExtra("imgList", imageList));
                break;
            case R.id.tv_icon_23:
                // Navigation is skipped when either coordinate is missing, which is always the
                // case when only a uuid was passed.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
                    break;
                }
                MapNavigator.showMapChooser(this, Double.parseDouble(lat), Double.parseDouble(lon), scenicName);
                break;
            case R.id.tv_icon_24:
                startActivity(new Intent(ScenicSpotDetailsActivity.this, ListLiveVideoActivity.class));
                break;
        }
    }

    //滑动监听器
    public final void setupScrollListener() {
        // Maps the scroll offset onto the title bar's alpha across the bar's own height, keeping
        // the colour at RGB 0, 206, 185. With a 100 px bar and a 40 px offset, scale is 0.4 and
        // alpha is 102. At 100 px or more the bar is fully opaque, and at 0 it is fully clear.
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //scrollview滑动的位置
                int scrollViewY = sv_01.getScrollY();
                //titleL的高度
                int topBarHeight = titleL.getHeight();
                // A bar height of zero never causes a division: any positive offset then fails the
                // middle test and takes the opaque branch.
                if (scrollViewY <= 0) {
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollViewY > 0 && scrollViewY <= topBarHeight) {
                    //获取滑动的百分比
                    float scale = (float) scrollViewY / topBarHeight;
                    float alpha = 255 * scale;
                    titleL.setBackgroundColor(Color.argb((int) alpha, 0, 206, 185));
                } else {
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }
            }
        };

        // The listener is attached to the scroll view's tree observer, so it runs on scroll
        // changes anywhere in that view tree.
        sv_01.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }
}
