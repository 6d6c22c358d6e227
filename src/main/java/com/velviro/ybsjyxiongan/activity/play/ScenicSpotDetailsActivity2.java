/*
 * Shows the details of one scenic spot. initViews reads the spot id from the launching intent and
 * the area code from preferences, sets up the child-spot list and the title-bar fade, and requests
 * the hot-scenic record. bindScenicDetail copies the first entry of that record into the text
 * views and into fields that the click handler reads later. Binding that record starts the weather
 * request with the spot id the response returned. Separately, initData adds five placeholder items
 * and requests the child spots, which replace the contents of childScenicList behind the adapter.
 * None of the three requests starts unless areaCode is non-empty and the device is connected.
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
import com.velviro.ybsjyxiongan.entity.GetWeatherListBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.entity.TourismGetHotScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDetailsActivity2 extends BaseActivity {


    @BindView(R.id.tv_title_text)
    public TextView tv_title_text;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.sv_01)
    public NestedScrollView sv_01;
    @BindView(R.id.titleL)
    public RelativeLayout titleL;
    @BindView(R.id.tv_01)
    public TextView tv_01;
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
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_09)
    public TextView tv_09;
    @BindView(R.id.tv_10)
    public TextView tv_10;

    /**
     * Created in initViews; fillPlaceholderItems and the child-spot callback both call
     * notifyDataSetChanged on it, so it must exist before either runs.
     */
    public ScenicSpotDetailsAdapter adapter;
    public List<ListAdapterBean> placeholderList = new ArrayList<>();

    public LinearLayoutManager layoutManager;

    /**
     * Used only as the prefix of placeholder titles: with index 1, the third item (i = 2) is
     * titled 1__2____标题.
     */
    public int index = 1;
    /**
     * Starts empty and is filled only by a successful child-spot response that has at least one
     * entry.
     */
    public List<GetHotChildScenicBean.DataBean> childScenicList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details;
    }

    @Override
    public void initData() {
        // fillPlaceholderItems dereferences adapter, so this relies on initViews having already
        // created it.
        fillPlaceholderItems();
        // The child request itself sends uuid and no area code, but it only starts when an area
        // code was stored.
        if (!TextUtils.isEmpty(areaCode)) {
            requestHotChildScenic();
        }

    }

    /**
     * Appends five items on each call, with i running from 0 to 4; the list is never cleared, so
     * repeated calls keep appending.
     */
    public final void fillPlaceholderItems() {
        for (int i = 0; i < 5; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(index + "__" + i + "____标题");
            placeholderList.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This uuid is sent as scuuid in the hot-scenic request, then overwritten by the uuid that
        // comes back in the response.
        uuid = getIntent().getStringExtra("uuid");
        String realtimenum = getIntent().getStringExtra("realtimenum");
        getIntent().getStringExtra("fileurl");
        getIntent().getStringExtra("scenicname");
        // If the extra is absent, getStringExtra gives null and the concatenation shows null人.
        tv_08.setText(realtimenum + "人");

        // An empty area code (the default when the key is absent) skips the hot-scenic request, so
        // the detail fields, weather, map coordinates and image list stay unset.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            requestHotScenic();
        }

        // The adapter reads childScenicList by reference, which is why the child-spot callback
        // refills that list instead of assigning a new one.
        adapter = new ScenicSpotDetailsAdapter(this, childScenicList);
        layoutManager = new LinearLayoutManager(this) {
            // Returning false stops rv_01 from scrolling vertically by itself, so gestures over
            // the list do not scroll its rows.
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        setupScrollListener();


    }

    /**
     * On every scroll change, the listener recomputes the title bar colour from sv_01's current
     * offset. The fixed RGB 0,206,185 background fades from transparent to opaque over the height
     * of titleL.
     */
    public final void setupScrollListener() {

        //添加滚动监听
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //获取滚动条的Y轴坐标
                int scrollY = sv_01.getScrollY();
                //获取顶部标题栏的高度
                int headerHeight = titleL.getHeight();
                // If titleL has not been laid out yet, headerHeight is 0, so any positive scroll
                // fails the middle test and lands in the opaque branch; the division is never
                // reached with 0.
                if (scrollY <= 0) {
                    //如果滚动条Y轴坐标不大于0 则顶部栏目为透明
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= headerHeight) {
                    // Example: headerHeight 200 and scrollY 50 give scale 0.25 and alpha 63.75,
                    // which the cast truncates to 63; at scrollY 200, alpha reaches 255.
                    float scale = (float) scrollY / headerHeight;
                    float alpha = (255 * scale);
                    //如果滚动条Y轴坐标大于0且不大于顶部标题栏高度则头部栏目透明从 0 - 255渐变
                    titleL.setBackgroundColor(Color.argb((int) alpha, 0, 206, 185));
                } else {
                    //大于顶部标题栏高度则为不透明
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }
            }
        });


    }


    /**
     * Every id listed here gets a debounced listener from the generated binding, which throws if
     * the layout lacks the id.
     */
    @OnClick({R.id.iv_back, R.id.bt_01, R.id.bt_02, R.id.tv_icon_11, R.id.tv_icon_12, R.id.tv_icon_13, R.id.tv_icon_14, R.id.tv_icon_21, R.id.tv_icon_22, R.id.tv_icon_23, R.id.tv_icon_24})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // bt_01 and bt_02 switch between tv_01 and tv_15, which bindScenicDetail fills with
            // the same introduction; each button hides itself and shows the other.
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
            // Until bindScenicDetail has run, scenicName, transportInfo, busLine, tipList and
            // imageList are null or empty, and these cases pass them on unchanged.
            case R.id.tv_icon_11:
                intent = new Intent(this, PanoramaActivity.class).putExtra("name", scenicName);
                startActivity(intent);
                break;
            case R.id.tv_icon_12:
                PopupHelper.showTwoLinePopup(this, R.layout.pop_tips, transportInfo, busLine);
                break;
            case R.id.tv_icon_13:
                PopupHelper.showImagePopup(this, R.layout.pop_tips_list, tipList);
                break;
            case R.id.tv_icon_14:
                intent = new Intent(this, ListVideActivity.class).putExtra("uuid", uuid);//景区id
                startActivity(intent);
                break;
            case R.id.tv_icon_21:
                intent = new Intent(this, ListVoiceActivity3.class).putExtra("name", scenicName);
                startActivity(intent);
                break;
            case R.id.tv_icon_22:
                // imageList holds the bare fileurl values, not the host-prefixed URL that loads
                // iv_01.
                intent = new Intent(this, ListImageActivity.class).putStringArrayListExtra("imgList", imageList);
                startActivity(intent);
                break;
            case R.id.tv_icon_23:
                // Nothing happens until bindScenicDetail has stored lat and lon strings. A
                // non-numeric value makes parseDouble throw.
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    MapNavigator.showMapChooser(this, Double.parseDouble(latitude), Double.parseDouble(longitude), scenicName);
                }
                break;
            case R.id.tv_icon_24:
                // This is the only target opened without extras.
                intent = new Intent(this, ListLiveVideoActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Set by bindScenicDetail from the first hot-scenic entry and read by the click handler.
     */
    public String scenicName;
    public String uuid;
    /**
     * Read from preferences in initViews and sent as areacode in the hot-scenic and weather
     * requests.
     */
    public String areaCode;

    /**
     * bindScenicDetail appends to both lists and never clears them.
     */
    public List<String> tipList = new ArrayList<>();
    public ArrayList<String> imageList = new ArrayList<>();
    public String busLine;
    public String transportInfo;
    /**
     * Kept as strings from the response and parsed only when the map icon is tapped.
     */
    public String latitude;
    public String longitude;

    /**
     * Called only with the first element of a successful hot-scenic response. It overwrites uuid
     * before calling requestWeather, so the weather request carries the response's spot id.
     */
    public final void bindScenicDetail(TourismGetHotScenicBean.DataBean dataBean) {
        scenicName = dataBean.getScenicname();
        tv_title_text.setText(scenicName);
        tv_02.setText(scenicName);
        uuid = dataBean.getUuid();

        latitude = dataBean.getLat();
        longitude = dataBean.getLon();

        tv_03.setText(dataBean.getAddress());
        tv_04.setText(dataBean.getScenictype());
        // The opening hours appear as open—close in both tv_05 and tv_07.
        tv_05.setText(dataBean.getOpentime() + "—" + dataBean.getClosetime());
        transportInfo = dataBean.getCityjt() + "\n" + dataBean.getScenicjt();
        busLine = dataBean.getSline();
        // getTipcontent must return a list here; the content of each tip is appended to tipList
        // for the tips popup.
        List<TourismGetHotScenicBean.DataBean.TipcontentBean> tipcontent = dataBean.getTipcontent();
        for (int i = 0; i < tipcontent.size(); i++) {
            tipList.add(tipcontent.get(i).getContent());
        }
        tv_01.setText(dataBean.getIntroduction());
        tv_15.setText(dataBean.getIntroduction());
        tv_06.setText(dataBean.getTel());
        tv_07.setText(dataBean.getOpentime() + "—" + dataBean.getClosetime());
        ImageLoadUtils.loadImage("https://app.scenic-tour.example/" + dataBean.getFileurl(), iv_01);
        imageList.add(dataBean.getFileurl());
        // Because the weather request is chained here, it always follows a bound detail.
        requestWeather();
    }



    /**
     * Posts areacode, page 1 of size 10, and scuuid. On status 200 only the first entry is bound,
     * and a null or empty list changes nothing; any other status shows the server message.
     */
    public final void requestHotScenic() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // All three requests share loadingDialog: each shows it only when it is hidden, and each
        // onFinish dismisses it only when it is showing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.scenic-tour.example/mobile/tourism/getHotScenic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");
        builder.addParam("scuuid", uuid);

        NetManager.request(builder.build(), TourismGetHotScenicBean.class, new NetManager.ResultCallback<TourismGetHotScenicBean>() {
            @Override
            public void onSuccess(TourismGetHotScenicBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<TourismGetHotScenicBean.DataBean> hotScenicList = data.getData();
                if (status == 200) {
                    if (hotScenicList != null && hotScenicList.size() > 0) {
                        TourismGetHotScenicBean.DataBean dataBean = data.getData().get(0);
                        bindScenicDetail(dataBean);
                    }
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

    /**
     * Uses the same paging and id parameters as the detail request. Only the first weather entry
     * is used: tv_09 gets the weather, the temperature and a label, and tv_10 gets the AQI value.
     */
    public final void requestWeather() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.scenic-tour.example/mobile/index/getWeatherList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");
        builder.addParam("scuuid", uuid);

        NetManager.request(builder.build(), GetWeatherListBean.class, new NetManager.ResultCallback<GetWeatherListBean>() {
            @Override
            public void onSuccess(GetWeatherListBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetWeatherListBean.DataBean> weatherList = data.getData();
                if (status == 200) {
                    if (weatherList != null && weatherList.size() > 0) {
                        GetWeatherListBean.DataBean dataBean = weatherList.get(0);
                        tv_09.setText(dataBean.getWeather() + " " + dataBean.getTemperature() + "℃ " + "空气质量");
                        tv_10.setText(dataBean.getAqi());//空气质量
                    }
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

    /**
     * Identifies the spot as sceid rather than scuuid and sends no area code.
     */
    public final void requestHotChildScenic() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.scenic-tour.example/mobile/index/getHotChildScenic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("sceid", uuid);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");

        NetManager.request(builder.build(), GetHotChildScenicBean.class, new NetManager.ResultCallback<GetHotChildScenicBean>() {
            @Override
            public void onSuccess(GetHotChildScenicBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                // This list holds child spots. A non-empty result replaces the contents of
                // childScenicList, while an empty one leaves the previous rows in place.
                List<GetHotChildScenicBean.DataBean> weatherList = data.getData();
                if (status == 200) {
                    if (weatherList != null && weatherList.size() > 0) {
                        childScenicList.clear();
                        childScenicList.addAll(weatherList);
                        adapter.notifyDataSetChanged();
                    }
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
}
