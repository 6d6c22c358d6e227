/*
 * Builds the home tab: a banner of loop pictures, a two-page ViewPager with dot indicators, a
 * weather block, and lists of recommendations, tourist lines, events, live video and methods, each
 * filled by a POST request that sends the saved area code. initView creates every adapter first,
 * then reads the area code and, only if it is non-empty, fires nine requests. Each successful
 * response refills its backing list and notifies that list's adapter. Seven of the requests share
 * pendingRequests, so the loading dialog stays up until the last of them finishes. Scenic, hotel
 * and food results feed one horizontal list through fillSelectList, switched by the radio group,
 * and onViewClicked routes taps to web, detail, login or list screens.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.DisplayUtils;
import app.common.JsonUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.common.ImageLoadUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.GuideListActivity;
import com.velviro.ybsjyxiongan.activity.List720Activity;
import com.velviro.ybsjyxiongan.activity.LoginActivity;
import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.activity.Robot.ActivityUiDialog;
import com.velviro.ybsjyxiongan.activity.WebViewActivity1;
import com.velviro.ybsjyxiongan.activity.route.RouteDetailsActivity;
import com.velviro.ybsjyxiongan.activity.scenic.VideoScenucSpotListActivity;
import com.velviro.ybsjyxiongan.adapter.GetMethordAdapter;
import com.velviro.ybsjyxiongan.adapter.HomeFragmentAdapter;
import com.velviro.ybsjyxiongan.adapter.HomeFragmentAdapterActivity;
import com.velviro.ybsjyxiongan.adapter.MyFragmentAdapter;
import com.velviro.ybsjyxiongan.adapter.home.TuiJianAdapter8;
import com.velviro.ybsjyxiongan.adapter.home.TuiJianAdapter9;
import com.velviro.ybsjyxiongan.entity.GetFoodListRecommendBean;
import com.velviro.ybsjyxiongan.entity.GetHotelListRecommendBean;
import com.velviro.ybsjyxiongan.entity.GetHoteventListBean;
import com.velviro.ybsjyxiongan.entity.GetMethodListBean;
import com.velviro.ybsjyxiongan.entity.GetScenicListRecommendBean;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvListBean;
import com.velviro.ybsjyxiongan.entity.GetTouristLinesBean;
import com.velviro.ybsjyxiongan.entity.GetweatherBean;
import com.velviro.ybsjyxiongan.entity.HomeFragmentSelectBean;
import com.velviro.ybsjyxiongan.entity.HomeTopImageBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;
import com.velviro.ybsjyxiongan.fragment.view.HomeViewFragment1;
import com.velviro.ybsjyxiongan.fragment.view.HomeViewFragment2;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Prefs key for the JSON of the last loop-picture response with status 200; requestLoopPics
     * reads it back when there is no network.
     */
    private static final String KEY_HOME_BANNER_CACHE = "LoginKeys_HomeFragment_getLoopPic";

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.iv_03)
    public ImageView iv_03;
    @BindView(R.id.tv_06)
    public TextView tv_06;
    @BindView(R.id.tv_07)
    public TextView tv_07;
    @BindView(R.id.tv_08)
    public TextView tv_08;
    @BindView(R.id.iv_05)
    public ImageView iv_05;
    @BindView(R.id.tv_location_city_name)
    public TextView tv_location_city_name;

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    @BindView(R.id.sv_01)
    public NestedScrollView sv_01;

    @BindView(R.id.ll_sc_content)
    public LinearLayout llScContent;

    @BindView(R.id.rg_01)
    public RadioGroup rg_01;
    /**
     * Radio button currently drawn at the larger text size; it starts as rb_1 in initView, and the
     * check listener swaps it so the previous button can be shrunk back.
     */
    public RadioButton selectedRadio;

    @BindView(R.id.vp_01)
    public ViewPager vp_01;
    /**
     * The two pages shown by vp_01, built in setupViewPager; their count also decides how many
     * indicator dots createDots makes.
     */
    public List<Fragment> pageFragments;
    public FragmentManager fragmentManager;
    public MyFragmentAdapter pagerAdapter;

    @BindView(R.id.ll_01)
    public LinearLayout ll_01;
    /**
     * Indicator dots inside ll_01, one per page and index-aligned with vp_01's pages; createDots
     * fills the list and onPageSelected recolors it.
     */
    public List<View> dotViews = new ArrayList<>();

    @BindView(R.id.rv_02)
    public RecyclerView rv_02;

    @BindView(R.id.rv_03)
    public RecyclerView rv_03;

    @BindView(R.id.gridView3)
    public RecyclerView gridView3;
    /**
     * Shows lineList, which excludes the first returned line because requestLineList puts that one
     * into the iv_01/tv_01/tv_02 header card.
     */
    public TuiJianAdapter8 lineAdapter;

    @BindView(R.id.gridView4)
    public RecyclerView gridView4;
    public TuiJianAdapter9 liveTvAdapter;

    /**
     * Backs rv_01 with selectList; it is created in initView before any request is sent, because
     * fillSelectList notifies it when the scenic response arrives.
     */
    public HomeFragmentAdapter homeAdapter;
    public HomeFragmentAdapterActivity eventAdapter;
    public GetMethordAdapter methordAdapter;
    /**
     * Raw recommendation lists are kept so the radio group can rebuild selectList from them
     * without new requests.
     */
    public List<GetScenicListRecommendBean.DataBean> scenicList = new ArrayList<>();
    public List<GetHotelListRecommendBean.DataBean> hotelList = new ArrayList<>();
    public List<GetFoodListRecommendBean.DataBean> foodList = new ArrayList<>();
    /**
     * Common row model for rv_01, cleared and refilled in place by fillSelectList from whichever
     * raw list the checked tab selects; it is never reassigned.
     */
    public ArrayList<HomeFragmentSelectBean> selectList = new ArrayList<>();

    /**
     * Read from prefs in initView before any request goes out; every request sends it as
     * "areacode".
     */
    public String areaCode;

    /**
     * Counted requests still in flight: incremented before a request is sent and decremented in
     * its onFinish, and the dialog is dismissed only when the count is back to zero. Example:
     * weather and scenic both pending gives 2; weather finishing leaves 1 and the dialog stays up.
     */
    public int pendingRequests = 0;

    /**
     * Banner image URLs, index-aligned with imageTitles; both lists are replaced with new ones on
     * each successful loop-picture load.
     */
    public List<String> imageUrls = new ArrayList<>();

    public List<String> imageTitles = new ArrayList<>();

    public List<GetScenicLiveTvListBean.DataBean.DataListBean> liveTvList = new ArrayList<>();

    /**
     * Keeps the dots in step with the pager: the selected page's dot gets the highlight drawable
     * and every other dot turns gray. Example with 2 pages: selecting page 1 highlights
     * dotViews[1] and grays dotViews[0].
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Needs at least i+1 dots; setupViewPager makes one dot per page, so every page index
            // has a dot.
            dotViews.get(i).setBackgroundResource(R.drawable.aoto_scroll_view_dot_now);
            for (int j = 0; j < dotViews.size(); j++) {
                if (j != i) {
                    dotViews.get(j).setBackgroundResource(R.drawable.oval_gray);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    public List<GetTouristLinesBean.DataBean> lineList = new ArrayList<>();

    public List<GetHoteventListBean.DataBean> eventList = new ArrayList<>();

    public List<GetMethodListBean.DataBean> methodList = new ArrayList<>();

    /**
     * Fetches recommended food for the area into foodList without notifying any adapter; the items
     * reach the screen only when the third radio button runs fillSelectList(2).
     */
    public final void requestFoodList() {
        // Offline, it returns before touching the counter, so pendingRequests stays balanced.
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // Counted before sending so a dialog already shown by a sibling request stays up until
        // this one's onFinish.
        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();//开启加载动画
        }
        String timestamp = DialogUtils.getTimestamp();

        ApiRequest request = new ApiRequest.Builder()
                .url("https://api.tourapp.example/mobile/recommend/getFoodList.do")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .build();

        NetManager.request(request, GetFoodListRecommendBean.class, new NetManager.ResultCallback<GetFoodListRecommendBean>() {
            @Override
            public void onSuccess(GetFoodListRecommendBean result) {
                String message = result.getMsg();
                int status = result.getStatus();
                List<GetFoodListRecommendBean.DataBean> list = result.getData();
                if (status == 200) {
                    // A null or empty list keeps the previous entries instead of clearing them.
                    if (list != null && list.size() > 0) {
                        foodList.clear();
                        foodList.addAll(list);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                // Balances the increment made before sending; the dialog closes only when this was
                // the last counted request.
                pendingRequests--;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as requestFoodList, filling hotelList; those items show only when the second radio
     * button runs fillSelectList(1).
     */
    public final void requestHotelList() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();//开启加载动画
        }
        String timestamp = DialogUtils.getTimestamp();

        ApiRequest request = new ApiRequest.Builder()
                .url("https://api.tourapp.example/mobile/recommend/getHotelList.do")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .build();

        NetManager.request(request, GetHotelListRecommendBean.class, new NetManager.ResultCallback<GetHotelListRecommendBean>() {
            @Override
            public void onSuccess(GetHotelListRecommendBean result) {
                String message = result.getMsg();
                int status = result.getStatus();
                List<GetHotelListRecommendBean.DataBean> list = result.getData();
                if (status == 200) {
                    if (list != null && list.size() > 0) {
                        hotelList.clear();
                        hotelList.addAll(list);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Loads the first page of up to six events, with sort "2", into eventList and shows them in
     * the horizontal rv_02. eventAdapter must already exist, which setupEventAdapter ensures.
     */
    public final void requestEventList() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();//开启加载动画
        }
        String timestamp = DialogUtils.getTimestamp();

        ApiRequest request = new ApiRequest.Builder()
                .url("https://api.tourapp.example/mobile/hotevent/getHoteventList.do")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addIntParam("pageno", 1)
                .addParam("pagesize", "6")
                .addParam("sort", "2")
                .build();

        NetManager.request(request, GetHoteventListBean.class, new NetManager.ResultCallback<GetHoteventListBean>() {
            @Override
            public void onSuccess(GetHoteventListBean result) {
                String message = result.getMsg();
                int status = result.getStatus();
                List<GetHoteventListBean.DataBean> list = result.getData();
                if (status == 200) {
                    if (list != null && list.size() > 0) {
                        eventList.clear();
                        eventList.addAll(list);
                        eventAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Loads up to four tourist lines: the first fills the header card (iv_01, tv_01, tv_02) and
     * the rest go to gridView3.
     */
    public final void requestLineList() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();//开启加载动画
        }
        String timestamp = DialogUtils.getTimestamp();

        ApiRequest request = new ApiRequest.Builder()
                .url("https://api.tourapp.example/mobile/line/getLineList.do")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", "1")
                .addParam("pagesize", "4")
                .addParam("sort", "2")
                .build();

        NetManager.request(request, GetTouristLinesBean.class, new NetManager.ResultCallback<GetTouristLinesBean>() {
            @Override
            public void onSuccess(GetTouristLinesBean result) {
                String message = result.getMsg();
                int status = result.getStatus();
                List<GetTouristLinesBean.DataBean> list = result.getData();
                if (status == 200) {
                    if (list != null && list.size() > 2) {
                        GetTouristLinesBean.DataBean lineFirstBean = list.get(0);
                        // The logo path comes back relative and is prefixed with the API host.
                        ImageLoadUtils.loadImage("https://api.tourapp.example/" + lineFirstBean.getLlogo(), iv_01);
                        // The guid and mc are stored on iv_01's tag for onViewClicked to open
                        // RouteDetailsActivity; until this runs the tag is null and the click does
                        // nothing.
                        String[] temp = {lineFirstBean.getGuid(), lineFirstBean.getMc()};
                        iv_01.setTag(temp);
                        tv_01.setText(lineFirstBean.getLname());
                        // Example: a playday of 3 shows "3日游".
                        tv_02.setText(lineFirstBean.getPlayday() + "日游");
                        // The header line is removed from the response before copying, so it is
                        // not repeated in gridView3.
                        list.remove(0);
                        lineList.clear();
                        lineList.addAll(list);
                        lineAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Loads banner pictures. With no network it applies the cached JSON of the last good response.
     * With a network it caches each response whose status is 200, for later use.
     */
    public final void requestLoopPics() {
        // Checks isNetworkAvailable(), unlike most sibling requests, which pass hostActivity to
        // isNetworkConnected.
        if (!NetManager.isNetworkAvailable()) {
            ToastUtils.showShortById(R.string.net_error);
            HomeTopImageBean cachedBean = JsonUtils.fromJson(
                    PrefsHelper.getInstance().get(KEY_HOME_BANNER_CACHE, ""),
                    HomeTopImageBean.class
            );
            // Only a non-null bean is applied; otherwise the banner is left as it is.
            if (cachedBean != null) {
                applyLoopPics(cachedBean);
            }
            return;
        }
        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();//开启加载动画
        }

        ApiRequest request = new ApiRequest.Builder()
                .url("https://api.tourapp.example/mobile/index/getLoopPic.do")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("areacode", areaCode)
                .addParam("timestamp", "0")
                .build();

        NetManager.request(request, HomeTopImageBean.class, new NetManager.ResultCallback<HomeTopImageBean>() {
            @Override
            public void onSuccess(HomeTopImageBean result) {
                String message = result.getMsg();

                if (result.getStatus() == 200) {

                    // Fresh lists replace the old ones so earlier URLs are dropped; setupBanner
                    // reads these fields directly.
                    imageUrls = new ArrayList<>();
                    imageTitles = new ArrayList<>();

                    List<HomeTopImageBean.DataBean> list = result.getData();
                    for (int i = 0; list != null && i < list.size(); i++) {
                        HomeTopImageBean.DataBean bean = list.get(i);
                        imageUrls.add("https://api.tourapp.example/" + bean.getFileurl());
                        imageTitles.add(bean.getName());
                        // setupBanner runs after each added picture, so after the last iteration
                        // the banner holds the full lists; an empty or null data list never calls
                        // it.
                        setupBanner(imageUrls, imageTitles);
                    }
                    // Runs only in the status-200 branch, so the cache holds the last response
                    // whose status was 200.
                    String jsonData = JsonUtils.toJson(result);
                    PrefsHelper.getInstance().put(KEY_HOME_BANNER_CACHE, jsonData);

                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Loads up to ten methods into methodList and shows them in the two-column rv_03 grid. It is
     * not counted in pendingRequests.
     */
    public final void requestMethodList() {
        if (!NetManager.isNetworkAvailable()) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();//开启加载动画
        }
        String timestamp = DialogUtils.getTimestamp();

        ApiRequest request = new ApiRequest.Builder()
                .url("https://api.tourapp.example/mobile/method/getMethodList")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", "1")
                .addParam("pagesize", "10")
                .build();

        NetManager.request(request, GetMethodListBean.class, new NetManager.ResultCallback<GetMethodListBean>() {
            @Override
            public void onSuccess(GetMethodListBean result) {
                String message = result.getMsg();
                int status = result.getStatus();

                List<GetMethodListBean.DataBean> list = result.getData();
                if (status == 200) {
                    if (list != null && list.size() > 0) {
                        methodList.clear();
                        methodList.addAll(list);
                        methordAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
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
     * Loads scenic recommendations and immediately rebuilds selectList as type 0, which belongs to
     * rb_1, the tab selected at start.
     */
    public final void requestScenicList() {
        //判断网络是否链接
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();//开启加载动画
        }
        String timestamp = DialogUtils.getTimestamp();

        ApiRequest request = new ApiRequest.Builder()
                .url("https://api.tourapp.example/mobile/recommend/getScenicList.do")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .build();

        NetManager.request(request, GetScenicListRecommendBean.class, new NetManager.ResultCallback<GetScenicListRecommendBean>() {
            @Override
            public void onSuccess(GetScenicListRecommendBean result) {
                String message = result.getMsg();
                int status = result.getStatus();
                List<GetScenicListRecommendBean.DataBean> list = result.getData();
                if (status == 200) {
                    if (list != null && list.size() > 0) {
                        scenicList.clear();
                        scenicList.addAll(list);
                        fillSelectList(0);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Loads up to five live video entries into gridView4. It does not show the loading dialog or
     * touch pendingRequests.
     */
    public final void requestLiveTvList() {
        //判断网络是否链接
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        String timestamp = DialogUtils.getTimestamp();

        ApiRequest request = new ApiRequest.Builder()
                .url("https://api.tourapp.example/mobile/index/getScenicLiveTvList.do")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", "1")
                .addParam("pagesize", "5")
                .build();

        NetManager.request(request, GetScenicLiveTvListBean.class, new NetManager.ResultCallback<GetScenicLiveTvListBean>() {
            @Override
            public void onSuccess(GetScenicLiveTvListBean result) {
                String message = result.getMsg();
                int status = result.getStatus();
                // The entries are nested under data.dataList; a null data object yields a null
                // list, which is skipped below.
                List<GetScenicLiveTvListBean.DataBean.DataListBean> list = result.getData() != null ? result.getData().getDataList() : null;
                if (status == 200) {
                    // Unlike the other lists, an empty but non-null list here still clears
                    // liveTvList.
                    if (list != null) {
                        liveTvList.clear();
                        liveTvList.addAll(list);
                        liveTvAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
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
     * Shows the first weather entry for the area: icon, condition text and temperature range.
     */
    public final void requestWeather() {
        //判断网络是否链接
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        pendingRequests++;
        //开启加载动画
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();

        ApiRequest request = new ApiRequest.Builder()
                .url("https://api.tourapp.example/mobile/weather/getweather")
                .method(ApiRequest.HttpMethod.POST)
                .addParam("areacode", areaCode)
                .build();

        NetManager.request(request, GetweatherBean.class, new NetManager.ResultCallback<GetweatherBean>() {
            @Override
            public void onSuccess(GetweatherBean result) {
                String message = result.getMsg();
                int status = result.getStatus();
                List<GetweatherBean.DataBean> list = result.getData();
                if (status == 200) {
                    if (list != null && list.size() > 0) {
                        GetweatherBean.DataBean weatherBean = list.get(0);

                        String condTxtD = weatherBean.getCond_txt_d();
                        // The condition text picks the icon; text that matches none of the six
                        // cases leaves iv_03 with whatever image it already had.
                        switch (condTxtD) {
                            case "雨":
                                iv_03.setImageResource(R.drawable.home_weather_rain);
                                break;
                            case "阴天":
                                iv_03.setImageResource(R.drawable.home_weather_overcast);
                                break;
                            case "风":
                                iv_03.setImageResource(R.drawable.home_weather_wind);
                                break;
                            case "晴天":
                                iv_03.setImageResource(R.drawable.home_weather_sunny);
                                break;
                            case "雷阵雨":
                                iv_03.setImageResource(R.drawable.home_weather_thunder);
                                break;
                            case "多云":
                                iv_03.setImageResource(R.drawable.home_weather_cloudy);
                                break;
                        }
                        tv_06.setText(condTxtD);
                        // Example: a max of 25 and a min of 12 shows "25℃ - 12℃".
                        tv_07.setText(weatherBean.getTmp_max() + "℃ - " + weatherBean.getTmp_min() + "℃");
                        tv_08.setText("空气质量");
                        tv_08.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingDialog.isShowing() && pendingRequests == 0) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Configures the banner with style 0, auto-play every 8000 ms and a Glide loader, then starts
     * it. It reads the imageUrls and imageTitles fields rather than its parameters; every caller
     * here passes those same fields, so the two agree.
     */
    public final void setupBanner(List<String> images, List<String> titles) {
        banner.setBannerStyle(0);
        banner.setBannerTitles(imageTitles);
        banner.isAutoPlay(true);
        banner.setDelayTime(8000);
        banner.setImages(imageUrls);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                // Glide is tied to hostActivity and keeps both source and transformed images in
                // the disk cache (DiskCacheStrategy.ALL).
                Glide.with(hostActivity).load(path).apply(requestOptions).into(imageView);
            }
        });
        // Started only after images, titles and the loader are set; the click listener added
        // afterwards does nothing.
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * Rebuilds the indicator by emptying both the container view and the list, then adding count
     * dots of 6dp by 6dp, the first highlighted. Clearing first means a repeat call does not
     * duplicate dots. Example: count 2 gives a highlighted dot followed by a gray dot with an 8dp
     * left margin.
     */
    public final void createDots(List<View> containerList, int count, LinearLayout containerView) {
        containerView.removeAllViews();
        containerList.clear();
        for (int i = 0; i < count; i++) {
            View dotView = new View(getContext());
            dotView.setBackgroundResource(i == 0 ? R.drawable.aoto_scroll_view_dot_now : R.drawable.oval_gray);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtils.dpToPx(6),
                    DisplayUtils.dpToPx(6)
            );
            if (i > 0) {
                params.leftMargin = DisplayUtils.dpToPx(8);
            }
            dotView.setLayoutParams(params);
            containerView.addView(dotView);
            containerList.add(dotView);
        }
    }

    /**
     * Same handling as the success path in requestLoopPics, used for the cached bean; it does not
     * write the cache back.
     */
    public final void applyLoopPics(HomeTopImageBean result) {
        String message = result.getMsg();

        if (result.getStatus() == 200) {

            imageUrls = new ArrayList<>();
            imageTitles = new ArrayList<>();

            List<HomeTopImageBean.DataBean> list = result.getData();
            for (int i = 0; list != null && i < list.size(); i++) {
                HomeTopImageBean.DataBean bean = list.get(i);
                imageUrls.add("https://api.tourapp.example/" + bean.getFileurl());
                imageTitles.add(bean.getName());
                setupBanner(imageUrls, imageTitles);
            }

        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Vertical list inside sv_01 with nested scrolling off, so the outer NestedScrollView scrolls
     * the whole page instead of the list scrolling on its own.
     */
    public final void setupLineAdapter() {
        lineAdapter = new TuiJianAdapter8(hostActivity, lineList);
        LinearLayoutManager manager = new LinearLayoutManager(hostActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        gridView3.setLayoutManager(manager);
        gridView3.setAdapter(lineAdapter);
        gridView3.setNestedScrollingEnabled(false);
    }

    /**
     * Same vertical, non-nested setup as setupLineAdapter, for the live video list.
     */
    public final void setupLiveTvAdapter() {
        liveTvAdapter = new TuiJianAdapter9(hostActivity, liveTvList);
        LinearLayoutManager manager = new LinearLayoutManager(hostActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        gridView4.setLayoutManager(manager);
        gridView4.setAdapter(liveTvAdapter);
        gridView4.setNestedScrollingEnabled(false);
    }

    /**
     * Events scroll horizontally in rv_02.
     */
    public final void setupEventAdapter() {
        eventAdapter = new HomeFragmentAdapterActivity(hostActivity, eventList);
        LinearLayoutManager manager = new LinearLayoutManager(hostActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_02.setLayoutManager(manager);
        rv_02.setAdapter(eventAdapter);
    }

    /**
     * Methods are laid out in two columns.
     */
    public final void setupMethodAdapter() {
        methordAdapter = new GetMethordAdapter(hostActivity, methodList);
        GridLayoutManager manager = new GridLayoutManager(hostActivity, 2);
        rv_03.setLayoutManager(manager);
        rv_03.setAdapter(methordAdapter);
    }

    /**
     * Builds the two pages and the pager adapter, then one dot per page. The child fragment
     * manager is used because the pages live inside this fragment.
     */
    public final void setupViewPager() {
        pageFragments = new ArrayList<>();
        pageFragments.add(new HomeViewFragment1());
        pageFragments.add(new HomeViewFragment2());

        fragmentManager = getChildFragmentManager();
        pagerAdapter = new MyFragmentAdapter(fragmentManager, pageFragments);
        vp_01.setAdapter(pagerAdapter);
        vp_01.setOnPageChangeListener(pageChangeListener);

        createDots(dotViews, pageFragments.size(), ll_01);
    }

    /**
     * Maps one raw list into common row beans: type 0 is scenic, 1 is hotel, 2 is food. Any other
     * type leaves selectList empty but still notifies the adapter. Each image uses only the first
     * entry of a comma-separated path list: "a.jpg,b.jpg" becomes the API host plus "a.jpg".
     */
    public final void fillSelectList(int type) {
        selectList.clear();
        if (type == 0) {
            for (int i = 0; i < scenicList.size(); i++) {
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                bean.setImage("https://api.tourapp.example/" + scenicList.get(i).getSlogo().split(",")[0]);
                bean.setName(scenicList.get(i).getSname());
                bean.setLavel(scenicList.get(i).getSlevel());
                bean.setId(scenicList.get(i).getGuid());
                bean.setStr1(scenicList.get(i).getSaddress());
                bean.setType(type);
                selectList.add(bean);
            }
        } else if (type == 1) {
            for (int i = 0; i < hotelList.size(); i++) {
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                bean.setImage("https://api.tourapp.example/" + hotelList.get(i).getHlogo().split(",")[0]);
                bean.setName(hotelList.get(i).getHname());
                bean.setLavel(hotelList.get(i).getHlevel());
                bean.setId(hotelList.get(i).getGuid());
                bean.setStr1(hotelList.get(i).getHaddress());
                bean.setType(type);
                selectList.add(bean);
            }
        } else if (type == 2) {
            for (int i = 0; i < foodList.size(); i++) {
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                bean.setImage("https://api.tourapp.example/" + foodList.get(i).getFileurl().split(",")[0]);
                bean.setName(foodList.get(i).getName());
                // Food has no level, so an empty one is set. The id comes from the numeric fid,
                // and the full fileurl and introduction go into str2 and str3.
                bean.setLavel("");
                bean.setId(String.valueOf(foodList.get(i).getFid()));
                bean.setStr1(foodList.get(i).getCityname());
                bean.setType(type);
                bean.setStr2(foodList.get(i).getFileurl());
                bean.setStr3(foodList.get(i).getIntroduction());
                selectList.add(bean);
            }
        }
        // homeAdapter must already exist; initView creates it before any request that leads here
        // is sent.
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Order matters. The pager and the four list adapters are set up first, then homeAdapter, and
     * only after that the area code is read and requests are sent, so every callback finds its
     * adapter in place.
     */
    @Override
    public void initView() {

        // rb_1 starts as the enlarged button, matching the scenic list that fillSelectList(0)
        // shows once its request succeeds.
        selectedRadio = rootView.findViewById(R.id.rb_1);
        HomeFragment.this.setupViewPager();
        HomeFragment.this.setupLineAdapter();
        HomeFragment.this.setupLiveTvAdapter();
        HomeFragment.this.setupEventAdapter();
        HomeFragment.this.setupMethodAdapter();
        tv_location_city_name.setText("石家庄");
        // loadData is empty in this class, so this call adds nothing.
        loadData();
        homeAdapter = new HomeFragmentAdapter(hostActivity, selectList);
        LinearLayoutManager manager = new LinearLayoutManager(hostActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_01.setLayoutManager(manager);
        rv_01.setAdapter(homeAdapter);
        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_1:
                        selectedRadio.setTextSize(DisplayUtils.getScaledSize(hostActivity, 14, 360));
                        selectedRadio = rg_01.findViewById(R.id.rb_1);
                        selectedRadio.setTextSize(DisplayUtils.getScaledSize(hostActivity, 16, 360));
                        fillSelectList(0);
                        break;
                    case R.id.rb_2:
                        selectedRadio.setTextSize(DisplayUtils.getScaledSize(hostActivity, 14, 360));
                        selectedRadio = rg_01.findViewById(R.id.rb_2);
                        selectedRadio.setTextSize(DisplayUtils.getScaledSize(hostActivity, 16, 360));
                        fillSelectList(1);
                        break;
                    case R.id.rb_3:
                        selectedRadio.setTextSize(DisplayUtils.getScaledSize(hostActivity, 14, 360));
                        selectedRadio = rg_01.findViewById(R.id.rb_3);
                        selectedRadio.setTextSize(DisplayUtils.getScaledSize(hostActivity, 16, 360));
                        fillSelectList(2);
                        break;
                }
            }
        });

        gridView3.setFocusableInTouchMode(false);
        gridView3.requestFocus();

        gridView4.setFocusableInTouchMode(false);
        gridView4.requestFocus();

        // With no saved area code, no request is sent and every section stays empty.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            requestWeather();
            requestLoopPics();
            requestScenicList();
            requestHotelList();
            requestFoodList();
            requestEventList();
            requestLineList();
            requestLiveTvList();
            requestMethodList();
        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * One handler for all tappable views on the home tab. The rl_ rows open WebViewActivity1 on
     * destination pages that differ only in their guid and region values; the other views open
     * list, login or detail screens.
     */
    @OnClick({R.id.rl_01, R.id.rl_02, R.id.rl_03, R.id.rl_04, R.id.rl_05, R.id.iv_06, R.id.iv_12, R.id.iv_04, R.id.iv_02, R.id.daoLanTuBTN, R.id.iv_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_01:
                startActivity(new Intent(getContext(), WebViewActivity1.class).putExtra("url", "https://h5.citytrip.example/h5/index.html#/pages/cate/destination?guid=16&region=130123"));
                break;
            case R.id.rl_02:
                startActivity(new Intent(getContext(), WebViewActivity1.class).putExtra("url", "https://h5.citytrip.example/h5/index.html#/pages/cate/destination?guid=17&region=130185"));
                break;
            case R.id.rl_03:
                startActivity(new Intent(getContext(), WebViewActivity1.class).putExtra("url", "https://h5.citytrip.example/h5/index.html#/pages/cate/destination?guid=19&region=130126"));
                break;
            case R.id.rl_04:
                startActivity(new Intent(getContext(), WebViewActivity1.class).putExtra("url", "https://h5.citytrip.example/h5/index.html#/pages/cate/destination?guid=18&region=130131"));
                break;
            case R.id.rl_05:
                startActivity(new Intent(getContext(), WebViewActivity1.class).putExtra("url", "https://h5.citytrip.example/h5/index.html#/pages/cate/destination?guid=20&region=130121"));
                break;

            case R.id.iv_02:
                // When the saved login flag is set, hostActivity is cast to MainActivity to switch
                // its bottom tab, so this branch needs this fragment to be hosted by MainActivity;
                // otherwise the login screen opens.
                if (PrefsHelper.getInstance().get("LoginKeys_alreadyLogin", false)) {
                    ((MainActivity) hostActivity).rg_main.check(R.id.rb_member2);
                } else {
                    startActivity(new Intent(hostActivity, LoginActivity.class));
                }
                break;
            case R.id.iv_06:
                hostActivity.startActivity(new Intent(hostActivity, List720Activity.class));
                break;
            case R.id.iv_04:
                startActivity(new Intent(getContext(), VideoScenucSpotListActivity.class));
                break;
            case R.id.iv_12:
                hostActivity.startActivity(new Intent(hostActivity, ActivityUiDialog.class));
                break;
            case R.id.daoLanTuBTN:
                // 点击地图时候出发的方法
                startActivity(new Intent(this.hostActivity, GuideListActivity.class));
                break;
            case R.id.iv_01:
                // 首页显示线路跳转详情
                String[] temp = (String[]) iv_01.getTag();
                // The tag is null until requestLineList has filled the header, so a tap before
                // then is ignored.
                if (temp == null) {
                    break;
                }
                String guid = temp[0];
                String mc = temp[1];
                this.hostActivity.startActivity(new Intent(this.hostActivity, RouteDetailsActivity.class).putExtra("guid", guid).putExtra("mc", mc));
                break;
        }

    }
}
