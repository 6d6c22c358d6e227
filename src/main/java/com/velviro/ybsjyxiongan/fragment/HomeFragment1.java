/*
 * Builds the app's home screen and fills it from seven POST requests (weather, banner, scenic,
 * hotel, food, hot event, tourist lines), sent from initView only when a stored area code exists.
 * Each request raises the shared pendingRequests counter before sending and lowers it in onFinish,
 * so one loading dialog appears with the first request and closes when the count returns to zero.
 * The scenic, hotel and food results are kept in their own lists, and selectType copies one of
 * them into selectList for the horizontal adapter. The radio group picks that list. A video player
 * is built only on the first tap of its cover image, and the lifecycle overrides pause, stop or
 * resume it and hand its position to a fullscreen screen and back.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.ActivityNavigator;
import app.common.DialogUtils;
import app.common.JsonUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.common.ImageLoadUtils;

import com.amasz.library.entrance.MediaPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.GuideListActivity;
import com.velviro.ybsjyxiongan.activity.LoginActivity;
import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.activity.ScenicSpotFlowListActivity;
import com.velviro.ybsjyxiongan.activity.ShoppingListActivity;
import com.velviro.ybsjyxiongan.activity.Voice.ListVoiceActivity4;
import com.velviro.ybsjyxiongan.activity.WeatherActivity;
import com.velviro.ybsjyxiongan.activity.WebViewActivity3;
import com.velviro.ybsjyxiongan.activity.activity.ActivityDetailsActivity;
import com.velviro.ybsjyxiongan.activity.activity.ActivityListActivity;
import com.velviro.ybsjyxiongan.activity.amuse.AmuseListActivity;
import com.velviro.ybsjyxiongan.activity.eat.EatActivity;
import com.velviro.ybsjyxiongan.activity.hotel.HotelListActivity;
import com.velviro.ybsjyxiongan.activity.map.MapActivity3;
import com.velviro.ybsjyxiongan.activity.map.MapActivity9;
import com.velviro.ybsjyxiongan.activity.route.ListRouteActivity;
import com.velviro.ybsjyxiongan.activity.scenic.ScenucSpotListActivity;
import com.velviro.ybsjyxiongan.activity.scenic.VideoScenucSpotListActivity;
import com.velviro.ybsjyxiongan.activity.shop.ShopListActivity;
import com.velviro.ybsjyxiongan.activity.video.HomeVideoActivity;
import com.velviro.ybsjyxiongan.activity.video.ListVideoHomeActivity;
import com.velviro.ybsjyxiongan.adapter.HomeFragmentAdapter;
import com.velviro.ybsjyxiongan.adapter.home.TuiJianAdapter7;
import com.velviro.ybsjyxiongan.entity.GetFoodListRecommendBean;
import com.velviro.ybsjyxiongan.entity.GetHotelListRecommendBean;
import com.velviro.ybsjyxiongan.entity.GetHoteventListBean;
import com.velviro.ybsjyxiongan.entity.GetScenicListRecommendBean;
import com.velviro.ybsjyxiongan.entity.GetTouristLinesBean;
import com.velviro.ybsjyxiongan.entity.GetweatherBean;
import com.velviro.ybsjyxiongan.entity.HomeFragmentSelectBean;
import com.velviro.ybsjyxiongan.entity.HomeTopImageBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页界面的Fragment1
 */
public class HomeFragment1 extends BaseFragment {


    // 3个条目
    private static final int TYPE_JDJQ = 0;
    /**
     * Passed to selectType to pick the hotel list; the radio button rb_2 maps to this value, as
     * rb_1 maps to 0 and rb_3 to 2.
     */
    private static final int TYPE_MYTCE = 1;
    /**
     * Picks the food list in selectType, reached through rb_3.
     */
    private static final int TYPE_CY = 2;

    /**
     * Outer scroll view; its scroll offset drives the title bar's transparency in setupTitleOf.
     */
    @BindView(R.id.sv_01)
    public NestedScrollView sv_01;
    /**
     * Title bar whose background is always the same teal (0, 206, 185), with only the alpha
     * changing as the page scrolls.
     */
    @BindView(R.id.titleL)
    public LinearLayout titleL;
    @BindView(R.id.ll_sc_content)
    public LinearLayout llScContent;
    /**
     * Top image carousel; its measured height is the scroll distance over which the title bar goes
     * from clear to opaque.
     */
    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Horizontal list that renders selectList through selectAdapter.
     */
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    /**
     * Radio group whose checked button decides which cached list selectType shows in rv_01.
     */
    @BindView(R.id.rg_01)
    public RadioGroup rg_01;
    @BindView(R.id.iv_03)
    public ImageView iv_03;
    @BindView(R.id.tv_location_city_name)
    public TextView tv_location_city_name;
    @BindView(R.id.tv_06)
    public TextView tv_06;
    @BindView(R.id.tv_07)
    public TextView tv_07;
    @BindView(R.id.tv_08)
    public TextView tv_08;
    /**
     * Image for the first hot event; tapping it opens that event's details using guid.
     */
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.title4)
    public TextView title4;
    /**
     * Two-column grid of tourist lines, filled by requestTouristLines through touristAdapter.
     */
    @BindView(R.id.gridView3)
    public RecyclerView gridView3;
    /**
     * Cover image over the video player; it is shown while nothing plays and hidden once playback
     * starts.
     */
    @BindView(R.id.iv_05)
    public ImageView iv_05;
    @BindView(R.id.quanJingBTN)
    public LinearLayout quanJingBTN;
    @BindView(R.id.shiTingXiongAnBTN)
    public LinearLayout shiTingXiongAnBTN;
    @BindView(R.id.yuYinHuaCeBTN)
    public LinearLayout yuYinHuaCeBTN;
    @BindView(R.id.lvYouJiQiRenBTN)
    public LinearLayout lvYouJiQiRenBTN;

    /**
     * Holds the same selectList instance that selectType clears and refills in place, so the list
     * must never be reassigned or the adapter would keep showing the old one.
     */
    public HomeFragmentAdapter selectAdapter;
    /**
     * Replaced by a new list on each banner load; setBannerData reads these fields rather than its
     * parameters.
     */
    public List<String> bannerImages = new ArrayList<>();
    public List<String> bannerTitles = new ArrayList<>();
    /**
     * Raw results kept so that switching radio buttons rebuilds selectList without sending a new
     * request.
     */
    public List<GetScenicListRecommendBean.DataBean> scenicList = new ArrayList<>();
    public List<GetHotelListRecommendBean.DataBean> hotelList = new ArrayList<>();
    public List<GetFoodListRecommendBean.DataBean> foodList = new ArrayList<>();
    public List<HomeFragmentSelectBean> selectList = new ArrayList<>();
    /**
     * Read from preferences in initView; when it is empty, initView sends no request at all.
     */
    public String areaCode;
    /**
     * Example: initView sends 7 requests, the counter climbs to 7, and only the 7th onFinish
     * brings it to 0 and dismisses the dialog; a request that returns early on no network never
     * touches it.
     */
    public int pendingRequests = 0; // 当前正在进行的请求数量
    /**
     * Must exist before the tourist-lines callback calls notifyDataSetChanged, which is why
     * initView calls initRecommendGrid first.
     */
    public TuiJianAdapter7 touristAdapter;
    public List<GetTouristLinesBean.DataBean> touristLines = new ArrayList<>();
    /**
     * Id of the first hot event; it stays null until requestHotevent succeeds, and iv_01 passes it
     * on as is.
     */
    public String guid;
    /**
     * Stays null until the cover image is tapped the first time; every lifecycle method checks for
     * null before using it.
     */
    public MediaPlayer player;
    /**
     * Set true on a cover tap and cleared whenever playback is stopped, completes, or the cover is
     * shown again.
     */
    public boolean playing = false;
    /**
     * Set true when the fullscreen screen is opened, so onPause does not stop the video;
     * onActivityResult clears it again.
     */
    public boolean returnedFromFullscreen = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home1;
    }

    /**
     * The order below matters: the grid adapter and selectAdapter are created before any request
     * is sent, because the tourist and scenic callbacks notify them.
     */
    @Override
    public void initView() {
        // 推荐线路
        initRecommendGrid();

        // 城市
        tv_location_city_name.setText("石家庄");
        loadData();

        // The title bar starts fully transparent (alpha 0), matching the unscrolled state that the
        // scroll listener later keeps.
        titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));

        // 适配器
        selectAdapter = new HomeFragmentAdapter(hostActivity, selectList);

        // 线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity);

        // 设置水平方向
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rv_01.setLayoutManager(linearLayoutManager);

        rv_01.setAdapter(selectAdapter);

        // 监听单选按钮
        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the three buttons to types 0, 1 and 2; any other checked id leaves the list
                // unchanged.
                if (checkedId == R.id.rb_1) {
                    selectType(0);
                } else if (checkedId == R.id.rb_2) {
                    selectType(1);
                } else if (checkedId == R.id.rb_3) {
                    selectType(2);
                }
            }
        });

        rv_01.setFocusableInTouchMode(false);

        rv_01.requestFocus();

        gridView3.setFocusableInTouchMode(false);

        gridView3.requestFocus();

        // Key and default value shared with the login flow; the empty default is what the isEmpty
        // check below tests.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");

        // Without an area code nothing is requested, so the lists stay empty and the banner is not
        // even restored from its offline cache.
        if (!TextUtils.isEmpty(areaCode)) {
            // 请求天气
            requestWeather();

            // 请求轮播图
            requestLoopPics();

            // 景区列表
            requestScenicList();

            // 酒店列表
            requestHotelList();

            // 美食列表
            requestFoodList();

            // 活动列表
            requestHotevent();

            // 旅游线路
            requestTouristLines();
        }
    }

    @Override
    public void loadData() {

    }


    // 活动列表
    public final void requestHotevent() {
        // The connectivity check comes before the counter is raised, so returning early here
        // cannot leave the dialog waiting on a request that was never sent.
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.example/mobile/hotevent/getHoteventList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        // Page 1 with page size 1 asks for a single event, which matches showing only data.get(0)
        // below.
        builder.addIntParam("pageno", 1);
        builder.addParam("pagesize", "1");
        builder.addParam("sort", "2");

        NetManager.request(builder.build(), GetHoteventListBean.class, new NetManager.ResultCallback<GetHoteventListBean>() {
            @Override
            public void onSuccess(GetHoteventListBean response) {
                String msg = response.getMsg();

                int status = response.getStatus();

                List<GetHoteventListBean.DataBean> data = response.getData();

                // Only status 200 is treated as success; any other status shows the server's
                // message as a toast.
                if (status == 200) {

                    if (data != null && data.size() > 0) {

                        GetHoteventListBean.DataBean dataBean = data.get(0);

                        String elogo = dataBean.getElogo();

                        if (!TextUtils.isEmpty(elogo)) {

                            // The logo field can hold several comma-separated paths, and only the
                            // first one is loaded; for "a.jpg,b.jpg" the image loaded is the site
                            // root plus "a.jpg".
                            ImageLoadUtils.loadImage("https://app.example/" + elogo.split(",")[0], iv_01);
                        }

                        tv_01.setText(dataBean.getEname());

                        tv_02.setText(dataBean.getEventdate());

                        // Kept for the iv_01 click handler, which opens the event details with
                        // this id.
                        guid = dataBean.getGuid();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortById(R.string.net_error);
            }

            // The counter is lowered here rather than in onSuccess or onError, so the dialog waits
            // for this request's final callback.
            @Override
            public void onFinish() {
                --pendingRequests;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    // 美食列表
    public final void requestFoodList() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.example/mobile/recommend/getFoodList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);

        NetManager.request(builder.build(), GetFoodListRecommendBean.class, new NetManager.ResultCallback<GetFoodListRecommendBean>() {
            @Override
            public void onSuccess(GetFoodListRecommendBean response) {
                String msg = response.getMsg();

                int status = response.getStatus();

                List<GetFoodListRecommendBean.DataBean> data = response.getData();

                if (status == 200) {

                    // A null or empty result leaves the previous foodList untouched instead of
                    // clearing it.
                    if (data != null && data.size() > 0) {

                        foodList.clear();

                        foodList.addAll(data);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                --pendingRequests;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    // 酒店列表
    public final void requestHotelList() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.example/mobile/recommend/getHotelList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);

        NetManager.request(builder.build(), GetHotelListRecommendBean.class, new NetManager.ResultCallback<GetHotelListRecommendBean>() {
            @Override
            public void onSuccess(GetHotelListRecommendBean response) {
                String msg = response.getMsg();

                int status = response.getStatus();

                List<GetHotelListRecommendBean.DataBean> data = response.getData();

                if (status == 200) {

                    // Null or empty data keeps the hotels already cached.
                    if (data != null && data.size() > 0) {

                        hotelList.clear();

                        hotelList.addAll(data);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                --pendingRequests;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    // 旅游路线
    public final void requestTouristLines() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.example/mobile/line/getLineList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", "1");
        // Page size "4" fills two rows of the two-column grid.
        builder.addParam("pagesize", "4");
        builder.addParam("sort", "2");

        NetManager.request(builder.build(), GetTouristLinesBean.class, new NetManager.ResultCallback<GetTouristLinesBean>() {
            @Override
            public void onSuccess(GetTouristLinesBean response) {
                String msg = response.getMsg();

                int status = response.getStatus();

                List<GetTouristLinesBean.DataBean> data = response.getData();

                if (status == 200) {

                    if (data != null && data.size() > 0) {

                        // The list is refilled in place because touristAdapter holds this same
                        // instance.
                        touristLines.clear();

                        touristLines.addAll(data);

                        touristAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                --pendingRequests;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    // 景区列表
    public final void requestScenicList() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.example/mobile/recommend/getScenicList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);

        NetManager.request(builder.build(), GetScenicListRecommendBean.class, new NetManager.ResultCallback<GetScenicListRecommendBean>() {
            @Override
            public void onSuccess(GetScenicListRecommendBean response) {
                String msg = response.getMsg();

                int status = response.getStatus();

                List<GetScenicListRecommendBean.DataBean> data = response.getData();

                if (status == 200) {

                    if (data != null && data.size() > 0) {

                        scenicList.clear();

                        scenicList.addAll(data);

                        // Rebuilds selectList from the scenic data, whichever radio button is
                        // checked at that moment.
                        selectType(0);
                    }
                } else {

                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                --pendingRequests;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    // 轮播大图（无网络时使用本地缓存）
    public final void requestLoopPics() {

        // This check calls isNetworkAvailable without a context, unlike the other requests, and on
        // failure it still renders cached data before returning.
        if (!NetManager.isNetworkAvailable()) {
            ToastUtils.showShortById(R.string.net_error);
            // Reads the JSON saved at the end of a past successful load under the same key; only a
            // non-null parsed bean is rendered, and the counter and dialog are left untouched.
            HomeTopImageBean topImageBean = JsonUtils.fromJson(PrefsHelper.getInstance().get("LoginKeys_HomeFragment_getLoopPic", ""), HomeTopImageBean.class);
            if (topImageBean != null) {
                handleLoopPics(topImageBean);
            }
            return;
        }

        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.example/mobile/index/getLoopPic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("areacode", areaCode);
        // The timestamp is sent as the constant "0" here, unlike the other requests, which use
        // DialogUtils.getTimestamp.
        builder.addParam("timestamp", 0 + "");

        // 发送请求
        NetManager.request(builder.build(), HomeTopImageBean.class, new NetManager.ResultCallback<HomeTopImageBean>() {
            @Override
            public void onSuccess(HomeTopImageBean response) {
                String msg = response.getMsg();

                int status = response.getStatus();

                if (status == 200) {

                    // New lists replace the fields, so the banner is rebuilt from scratch on each
                    // load.
                    bannerImages = new ArrayList<>();

                    bannerTitles = new ArrayList<>();

                    List<HomeTopImageBean.DataBean> data = response.getData();

                    for (int i = 0; data != null && i < data.size(); i++) {
                        HomeTopImageBean.DataBean dataBean = data.get(i);
                        bannerImages.add("https://app.example/" + dataBean.getFileurl());
                        bannerTitles.add(dataBean.getName());
                        // setBannerData reads the field lists, so each call in the loop configures
                        // the banner with the items added so far.
                        setBannerData(bannerImages, bannerTitles);
                    }
                    // The scroll listener is attached only once banner data has arrived and the
                    // banner has a height to scale against.
                    setupTitleOf();

                    // 转换成Json
                    String Json_One = JsonUtils.toJson(response);

                    // 缓存到本地
                    PrefsHelper.getInstance().put("LoginKeys_HomeFragment_getLoopPic", Json_One);

                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                // 到达结果的最后回调
                --pendingRequests;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    // 请求天气
    public final void requestWeather() {

        // 判断网络的连接性
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // 获得时间戳
        String timestamp = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.example/mobile/weather/getweather");
        builder.method(ApiRequest.HttpMethod.POST);
        // Only the area code is sent; the timestamp computed above is not added to this request.
        builder.addParam("areacode", areaCode);

        // 发送请求
        NetManager.request(builder.build(), GetweatherBean.class, new NetManager.ResultCallback<GetweatherBean>() {
            @Override
            public void onSuccess(GetweatherBean response) {
                String msg = response.getMsg();

                int status = response.getStatus();

                List<GetweatherBean.DataBean> data = response.getData();

                if (status == 200) {

                    if (data != null && data.size() > 0) {

                        GetweatherBean.DataBean dataBean = data.get(0);

                        String cond_txt_d = dataBean.getCond_txt_d();

                        // Maps the condition text to an icon; text that matches no case leaves
                        // whatever icon the layout already had.
                        switch (cond_txt_d) {
                            case "多云":
                                iv_03.setImageResource(R.drawable.home_weather_cloudy);
                                break;
                            case "阴天":
                                iv_03.setImageResource(R.drawable.home_weather_overcast);
                                break;
                            case "晴天":
                                iv_03.setImageResource(R.drawable.home_weather_sunny);
                                break;
                            case "雨":
                                iv_03.setImageResource(R.drawable.home_weather_rain);
                                break;
                            case "雷阵雨":
                                iv_03.setImageResource(R.drawable.home_weather_thunder);
                                break;
                            case "风":
                                iv_03.setImageResource(R.drawable.home_weather_wind);
                                break;
                        }

                        tv_06.setText(cond_txt_d);

                        // Example: a maximum of 30 and a minimum of 20 shows "30℃ - 20℃".
                        tv_07.setText(dataBean.getTmp_max() + "℃" + " - "
                                + dataBean.getTmp_min() + "℃");

                        // The label is set and then hidden at once, so air quality never shows on
                        // this screen.
                        tv_08.setText("空气质量");
                        tv_08.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                // 到达结果的最后回调
                --pendingRequests;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    // 设置大图
    public final void setBannerData(List<String> bannerImages, List<String> bannerTitles) {
        // 设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // 设置轮播的标题
        banner.setBannerTitles(this.bannerTitles);
        // 轮播图片是否自动轮播
        banner.isAutoPlay(true);
        // 设置轮播时间
        banner.setDelayTime(8000);
        // 设置图片数据源
        banner.setImages(this.bannerImages);
        // 加载
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide is given the fragment's activity and caches both the source and the
                // resized image on disk (DiskCacheStrategy.ALL).
                Glide.with(getActivity())
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);
            }
        });
        // 开始轮播
        banner.start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    /**
     * Makes the title bar fade in over the height of the banner as the page scrolls down.
     */
    public final void setupTitleOf() {

        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // 当前的y值
                int scrollY = sv_01.getScrollY();

                // 高度
                int headerHeight = banner.getHeight();

                // 未滑动时标题栏完全透明
                if (scrollY <= 0) {
                    // At or above the top, the bar is fully transparent.
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= headerHeight)// 滑动距离小于banner图的高度时，背景透明度随滑动距离变化
                {
                    // Example: with a 400 px banner, scrolling 100 px gives scale 0.25 and alpha
                    // 63.75, which the cast truncates to 63; the branch needs scrollY > 0 and
                    // scrollY <= headerHeight, so headerHeight is at least 1 and never divides by
                    // zero.
                    float scale = (float) scrollY / headerHeight;
                    float alpha = (255 * scale);
                    titleL.setBackgroundColor(Color.argb((int) alpha, 0, 206, 185));
                } else {
                    // Past the banner's height, the bar is fully opaque (alpha 255).
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }
            }
        });
    }

    /**
     * Renders a banner response, as the online success path does but without saving it again; the
     * offline cache path uses it.
     */
    public final void handleLoopPics(HomeTopImageBean response) {

        String msg = response.getMsg();

        int status = response.getStatus();

        if (status == 200) {

            bannerImages = new ArrayList<>();

            bannerTitles = new ArrayList<>();

            List<HomeTopImageBean.DataBean> data = response.getData();

            for (int i = 0; data != null && i < data.size(); i++) {
                HomeTopImageBean.DataBean dataBean = data.get(i);
                bannerImages.add("https://app.example/" + dataBean.getFileurl());
                bannerTitles.add(dataBean.getName());
                setBannerData(bannerImages, bannerTitles);
            }
            setupTitleOf();

        } else {
            ToastUtils.showShort(msg);
        }

    }

    /**
     * Clears selectList and rebuilds it from the cached list chosen by type, then redraws rv_01;
     * an unknown type leaves the list empty.
     */
    public final void selectType(int type) {
        selectList.clear();

        // 景点
        if (type == TYPE_JDJQ) {

            for (int i = 0; i < scenicList.size(); i++) {

                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();

                // Only the first comma-separated logo path is used, prefixed with the site root;
                // this split assumes each spot has a non-null logo string.
                bean.setImage("https://app.example/" + scenicList.get(i).getSlogo().split(",")[0]);

                bean.setName(scenicList.get(i).getSname());

                bean.setLavel(scenicList.get(i).getSlevel());

                bean.setId(scenicList.get(i).getGuid());

                // The type number stored in each item (0 scenic, 1 hotel, 2 food) lets the adapter
                // tell the three sources apart.
                bean.setType(0);

                selectList.add(bean);
            }

        } else if (type == TYPE_MYTCE) {
            for (int i = 0; i < hotelList.size(); i++) {

                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();

                bean.setImage("https://app.example/" + hotelList.get(i).getHlogo().split(",")[0]);

                bean.setName(hotelList.get(i).getHname());

                bean.setLavel(hotelList.get(i).getHlevel());

                bean.setId(hotelList.get(i).getGuid());

                bean.setType(1);

                selectList.add(bean);
            }
        } else if (type == TYPE_CY) {

            for (int i = 0; i < foodList.size(); i++) {

                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();

                bean.setImage("https://app.example/" + foodList.get(i).getFileurl().split(",")[0]);

                bean.setName(foodList.get(i).getName());

                // Food has no level, so an empty string fills the field to keep items uniform.
                bean.setLavel("");

                // The numeric food id is turned into a string to fit the same id field that scenic
                // spots and hotels fill with their guid.
                bean.setId(foodList.get(i).getFid() + "");

                bean.setType(2);

                // The full, unsplit file list and the introduction are kept in the extra fields
                // for food items only.
                bean.setStr2(foodList.get(i).getFileurl());

                bean.setStr3(foodList.get(i).getIntroduction());

                selectList.add(bean);
            }
        }

        selectAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up the two-column tourist-line grid; it must run before requestTouristLines returns,
     * because that callback notifies touristAdapter.
     */
    public final void initRecommendGrid() {
        touristAdapter = new TuiJianAdapter7(hostActivity, touristLines);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        gridView3.setLayoutManager(manager);
        gridView3.setAdapter(touristAdapter);
        // Nested scrolling is turned off so the grid scrolls with the outer NestedScrollView
        // instead of on its own.
        gridView3.setNestedScrollingEnabled(false);
    }

    /**
     * Called once, on the first cover tap, to find the player view in rootView and wire its
     * listeners.
     */
    public final void initPlayer() {

        player = rootView.findViewById(R.id.view_super_player);
        // 画面拉伸铺满播放器
        player.setScaleType("fitXY");
        // 不展示小窗口返回按钮
        player.setShowNavIcon(false);
        player.u0(true);
        player.x0(false);

        // 监听视频播放
        player.j0(new MediaPlayer.p() {
            @Override
            public void a() {
                // Closes the loading dialog that onViewClicked opened before calling initPlayer.
                loadingDialog.dismiss();
                // 视频播放后隐藏封面
                if (playing)
                    iv_05.setVisibility(View.GONE);
            }
        });

        // 监听视频播放暂停或重播
        player.e0(new Runnable() {
            @Override
            public void run() {
                // Shows the cover again and clears playing, so onPause, onHiddenChanged and
                // onResume treat the video as idle.
                iv_05.setVisibility(View.VISIBLE);
                playing = false;
            }
        });

        // 监听视频播放进度
        player.h0(new MediaPlayer.n() {
            @Override
            public void a(int currentPosition, int totalDuration) {
            }
        });

        // 监听播放完成
        player.g0(new MediaPlayer.m() {
            @Override
            public void a(int playMode, int playSpeedRate) {
                // The same reset as above, so a finished video shows its cover again.
                iv_05.setVisibility(View.VISIBLE);
                playing = false;
            }
        });

        player.y0("三河之源 秘境石家庄");
        player.o0("https://app.example//mobile/video/gy_video.mp4");

        // The fullscreen button sends the current position, video address and title to
        // HomeVideoActivity with request code 1000, which onActivityResult matches.
        player.findViewById(R.id.view_jky_player_fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取播放器进度，传递给全屏Activity
                int currentPosition = player.getCurrentPosition();
                Intent intent = new Intent(hostActivity, HomeVideoActivity.class);
                intent.putExtra("currentPosition", currentPosition);
                intent.putExtra("url", "https://app.example//mobile/video/gy_video.mp4");
                intent.putExtra("title", "三河之源 秘境石家庄");
                startActivityForResult(intent, 1000);
                // Set just after launching, and before this fragment's onPause runs, so that
                // onPause leaves the video alone during the handoff.
                returnedFromFullscreen = true;
            }
        });
    }

    /**
     * Single click handler for every home-screen shortcut; most cases only open a list or detail
     * screen.
     */
    @OnClick({R.id.daoLanTuBTN, R.id.iv_04, R.id.tv_04, R.id.iv_home_navigation_eat, R.id.iv_home_navigation_live, R.id.iv_home_navigation_play, R.id.iv_home_navigation_shopping, R.id.tv_home_function_weather, R.id.tv_home_function_toilet, R.id.tv_home_function_flow, R.id.tv_home_function_live, R.id.tv_home_function_route, R.id.tv_home_scenicspot_list, R.id.tv_shop, R.id.tv_route, R.id.iv_01, R.id.tv_05, R.id.iv_02, R.id.quanJingBTN, R.id.shiTingXiongAnBTN, R.id.yuYinHuaCeBTN, R.id.lvYouJiQiRenBTN, R.id.iv_05})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_05:
                // playing is set before the null check, so the first tap also counts as a play
                // request when initPlayer's listener fires.
                playing = true;
                if (player == null) {
                    // The dialog opened here is closed by the listener wired in initPlayer; the
                    // early return skips the branch below on the first tap.
                    loadingDialog.show();
                    initPlayer();
                    return;
                }
                // On later taps, the cover is hidden only when player.w is true.
                if (player.w) {
                    player.E0();
                    iv_05.setVisibility(View.GONE);
                }
                break;
            case R.id.daoLanTuBTN: // 导览图
                startActivity(new Intent(hostActivity, GuideListActivity.class));
                break;
            case R.id.quanJingBTN: // 全景
                startActivity(new Intent(hostActivity, MapActivity3.class));
                break;
            case R.id.shiTingXiongAnBTN: // 视听雄安
                startActivity(new Intent(hostActivity, ListVideoHomeActivity.class));
                break;
            case R.id.yuYinHuaCeBTN: // 语音画册
                startActivity(new Intent(hostActivity, ListVoiceActivity4.class));
                break;
            case R.id.lvYouJiQiRenBTN: // 旅游机器人
                // This shortcut only shows a toast and opens no screen.
                ToastUtils.showShort("正在建设中");
                break;
            case R.id.iv_04: // 全景
                hostActivity.startActivity(new Intent(hostActivity, WebViewActivity3.class).putExtra("url", "http://www.redian720.com/pano/demo/gybg/"));
                break;
            // A logged-in user is sent to the member tab by checking rb_member2 on MainActivity's
            // radio group; this cast needs the host to be MainActivity.
            case R.id.iv_02: // 已登录切换到会员页，否则去登录
                if (PrefsHelper.getInstance().get("LoginKeys_alreadyLogin", false)) {
                    MainActivity activity = (MainActivity) hostActivity;
                    activity.rg_main.check(R.id.rb_member2);
                } else {
                    startActivity(new Intent(hostActivity, LoginActivity.class));
                }
                break;
            case R.id.iv_01:
                intent = new Intent(hostActivity, ActivityDetailsActivity.class);
                // guid is null until requestHotevent has returned an event.
                intent.putExtra("guid", guid);
                startActivity(intent);
                break;
            case R.id.iv_home_navigation_play: // 玩
                hostActivity.startActivity(new Intent(hostActivity, AmuseListActivity.class));
                break;
            case R.id.iv_home_navigation_eat: // 吃
                hostActivity.startActivity(new Intent(hostActivity, EatActivity.class));
                break;
            case R.id.iv_home_navigation_shopping: // 购
                hostActivity.startActivity(new Intent(hostActivity, ShoppingListActivity.class));
                break;
            case R.id.iv_home_navigation_live: // 住
                hostActivity.startActivity(new Intent(hostActivity, HotelListActivity.class));
                break;
            case R.id.tv_home_function_route: // 旅游路线
                // This one opens its screen through ActivityNavigator, unlike the others, which go
                // through hostActivity or startActivity.
                ActivityNavigator.startActivity(ListRouteActivity.class);
                break;
            case R.id.tv_home_scenicspot_list: // 景区列表
                hostActivity.startActivity(new Intent(hostActivity, ScenucSpotListActivity.class));
                break;
            case R.id.tv_home_function_weather: // 天气
                hostActivity.startActivity(new Intent(hostActivity, WeatherActivity.class));
                break;
            case R.id.tv_home_function_toilet: // 厕所
                hostActivity.startActivity(new Intent(hostActivity, MapActivity9.class));
                break;
            case R.id.tv_home_function_flow: // 客流
                hostActivity.startActivity(new Intent(hostActivity, ScenicSpotFlowListActivity.class));
                break;
            case R.id.tv_home_function_live: // 直播
                hostActivity.startActivity(new Intent(hostActivity, VideoScenucSpotListActivity.class));
                break;
            case R.id.tv_05: // 线路
                hostActivity.startActivity(new Intent(hostActivity, ListRouteActivity.class));
                break;
            case R.id.tv_04: // 活动百科
                hostActivity.startActivity(new Intent(hostActivity, ActivityListActivity.class));
                break;
            case R.id.tv_route: // 线路
                // 全部路线
                hostActivity.startActivity(new Intent(hostActivity, ListRouteActivity.class));
                break;
            case R.id.tv_shop: // 商圈
                // 全部商圈
                hostActivity.startActivity(new Intent(hostActivity, ShopListActivity.class));
                break;
        }
    }

    /**
     * Handles the return from the fullscreen video started with request code 1000; other request
     * codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // Cleared first for every result code, so later pauses stop the video again.
            returnedFromFullscreen = false;
            // Result 1000 carries a playback position (0 if missing) back to the inline player;
            // result 1001 shows the cover and marks playback stopped.
            if (resultCode == 1000) {
                int currentPosition = data.getIntExtra("currentPosition", 0);
                player.s0(currentPosition, true);
            } else if (resultCode == 1001) {
                iv_05.setVisibility(View.VISIBLE);
                playing = false;
                player.H0();
            }
        }
    }

    /**
     * Forwards rotation and other configuration changes to the player once it exists.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    /**
     * The player method below is called only if the player was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.f0();
        }
    }

    /**
     * When the fragment is hidden while the video plays, the cover is restored and playback is
     * stopped, so the video does not keep running behind another tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 切换Fragment，防止播放重合
        if (playing && iv_05 != null && player != null && hidden) {
            iv_05.setVisibility(View.VISIBLE);
            playing = false;
            player.n0();
        }
    }

    /**
     * The first player call runs on every pause once the player exists; the stop below is skipped
     * while the fullscreen handoff is in progress.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.i0();
        }
        // 切换Activity，防止播放重合
        if (!returnedFromFullscreen && playing && iv_05 != null && player != null) {
            iv_05.setVisibility(View.VISIBLE);
            playing = false;
            player.n0();
        }
    }

    /**
     * playing is still true here only if onPause skipped its stop because of the fullscreen
     * handoff and the result was not 1001, so only that case resumes the player.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null && playing) {
            player.l0();
        }
    }

}
