/*
 * Builds a home-screen fragment that, once an area code is stored in preferences, POSTs two
 * requests, one for a rotating banner and one for recommended scenic spots, and keeps a JSON copy
 * of each successful reply in preferences for use when the network is down. initView wires the
 * two-column grid adapter first and then calls loadData, which starts both loads; both show and
 * dismiss the same loading dialog. The first scenic entry fills a featured card (iv_01, tv_01,
 * tv_02) and the rest reach the grid through the shared scenicList. After banner data arrives, a
 * scroll listener fades the title bar in as the page scrolls past the banner. Taps on the tiles
 * open activities or switch the host's tab.
 */
package com.velviro.ybsjyxiongan.fragment.temp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.ActivityNavigator;
import app.common.JsonUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.common.DialogUtils;
import app.common.ImageLoadUtils;
import app.net.api.ApiRequest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.AmusementListActivity;
import com.velviro.ybsjyxiongan.activity.GuideListActivity;
import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.activity.ScenicSpotFlowListActivity;
import com.velviro.ybsjyxiongan.activity.SearchActivity;
import com.velviro.ybsjyxiongan.activity.ShoppingListActivity;
import com.velviro.ybsjyxiongan.activity.Voice.ListVoiceActivity4;
import com.velviro.ybsjyxiongan.activity.WeatherActivity;
import com.velviro.ybsjyxiongan.activity.eat.EatActivity;
import com.velviro.ybsjyxiongan.activity.hotel.HotelListActivity;
import com.velviro.ybsjyxiongan.activity.map.MapActivity3;
import com.velviro.ybsjyxiongan.activity.map.MapActivity9;
import com.velviro.ybsjyxiongan.activity.play.ScenicSpotActivity;
import com.velviro.ybsjyxiongan.activity.play.ScenicSpotDetailsActivity;
import com.velviro.ybsjyxiongan.activity.route.ListRouteActivity;
import com.velviro.ybsjyxiongan.activity.scenic.ScenucSpotListActivity;
import com.velviro.ybsjyxiongan.activity.traffic.TrafficActivity;
import com.velviro.ybsjyxiongan.activity.video.ListLiveVideoHomeActivity;
import com.velviro.ybsjyxiongan.activity.video.ListVideoHomeActivity;
import com.velviro.ybsjyxiongan.adapter.home.TuiJianAdapter6;
import com.velviro.ybsjyxiongan.entity.HomeTopImageBean;
import com.velviro.ybsjyxiongan.entity.TourismGetHotScenicBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment6 extends BaseFragment {
    @BindView(R.id.tv_location_city_name)
    public TextView tv_location_city_name;
    @BindView(R.id.title4)
    public TextView title4;
    @BindView(R.id.sv_01)
    public NestedScrollView sv_01;
    @BindView(R.id.titleL)
    public LinearLayout titleL;
    @BindView(R.id.quanJingBTN)
    public LinearLayout quanJingBTN;
    @BindView(R.id.daoLanTuBTN)
    public LinearLayout daoLanTuBTN;
    @BindView(R.id.yuYinHuaCeBTN)
    public LinearLayout yuYinHuaCeBTN;
    @BindView(R.id.lvYouJiQiRenBTN)
    public LinearLayout lvYouJiQiRenBTN;
    @BindView(R.id.shiTingXiongAnBTN)
    public LinearLayout shiTingXiongAnBTN;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.ll_sc_content)
    public LinearLayout llScContent;
    @BindView(R.id.gridView3)
    public RecyclerView gridView3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home6;
    }

    @Override
    public void initView() {

        // The adapter must exist before loadData runs, because a scenic reply calls
        // scenicAdapter.notifyDataSetChanged and would hit a null adapter otherwise.
        initRecyclerAdapter();
        // The city label is a fixed string and is not derived from the stored area code.
        tv_location_city_name.setText("石家庄");
        loadData();
    }

    @Override
    public void loadData() {
        // With no stored area code neither request is made, so the banner is never started and the
        // featured card and grid stay empty.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode","");
        if (!TextUtils.isEmpty(areaCode)) {
            loadHomeBanner();
            loadProposalScenic();
        }
    }

    public final void loadHomeBanner() {
        // Offline path: after the toast it reads the JSON that a previous successful onSuccess
        // saved; if parsing gives null, nothing is drawn.
        if (!NetManager.isNetworkAvailable()) {
            ToastUtils.showShortById(R.string.net_error);

            //缓存
            String json = PrefsHelper.getInstance().get("LoginKeys_HomeFragment_getLoopPic", "");
            HomeTopImageBean homeTopImageBean = JsonUtils.fromJson(json, HomeTopImageBean.class);
            if (homeTopImageBean != null) {
                applyCachedBanner(homeTopImageBean);
            }

            return;
        }
        // The dialog is shared with loadProposalScenic, so it is shown only if not already
        // visible, and whichever request finishes first dismisses it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }


        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourism.example/mobile/index/getLoopPic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("areacode", areaCode);
        // This request sends a fixed timestamp of "0", unlike the scenic request, which sends
        // DialogUtils.getTimestamp().
        builder.addParam("timestamp", "0");

        final ApiRequest request = builder.build();

        NetManager.request(request, HomeTopImageBean.class, new NetManager.ResultCallback<HomeTopImageBean>() {

            @Override
            public void onError(String message) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onSuccess(HomeTopImageBean homeTopImageBean) {
                String msg = homeTopImageBean.getMsg();
                // The status checked is the one inside the parsed body. New lists replace the
                // fields, including their fixed-size defaults, and each image URL is the fixed
                // host prefix plus the item's fileurl.
                if (homeTopImageBean.getStatus() == 200) {
                    bannerImages = new ArrayList<>();
                    bannerTitles = new ArrayList<>();
                    List<HomeTopImageBean.DataBean> data = homeTopImageBean.getData();
                    for (int i = 0; data != null && i < data.size(); i++) {
                        HomeTopImageBean.DataBean dataBean = data.get(i);
                        bannerImages.add("https://api.tourism.example/" + dataBean.getFileurl());
                        bannerTitles.add(dataBean.getName());
                        // initBanner runs once per item with the lists as filled so far; with
                        // three items it runs three times, and the last call configures all three.
                        // With no items the banner is never configured.
                        initBanner(bannerImages, bannerTitles);
                    }
                    // The listener is attached only after banner data arrives; it reads
                    // banner.getHeight() on every scroll.
                    setupScrollListener();

                    //缓存
                    String json = JsonUtils.toJson(homeTopImageBean);
                    PrefsHelper.getInstance().put("LoginKeys_HomeFragment_getLoopPic", json);
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                // onFinish dismisses the shared dialog whether the request succeeded or failed.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onResume() {

        loadOnResume = false;
        super.onResume();
    }

    /**
     * One handler serves every listed id. Most targets are opened through hostActivity, some
     * through the fragment's own startActivity, and the route screen through ActivityNavigator.
     */
    @OnClick({R.id.quanJingBTN,R.id.daoLanTuBTN, R.id.yuYinHuaCeBTN, R.id.lvYouJiQiRenBTN, R.id.shiTingXiongAnBTN,
            R.id.tv_home_scenicspot_list, R.id.tv_home_function_toilet, R.id.tv_home_function_weather,
            R.id.tv_home_function_flow, R.id.tv_home_function_live, R.id.tv_home_function_route,
            R.id.iv_home_navigation_tourism, R.id.iv_home_navigation_play, R.id.iv_home_navigation_travel, R.id.iv_home_navigation_eat,
            R.id.iv_home_navigation_live, R.id.iv_home_navigation_shopping,R.id.tv_03,R.id.iv_01,R.id.iv_02})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_home_navigation_tourism:
                intent = new Intent(hostActivity, ScenicSpotActivity.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_play:
                intent = new Intent(hostActivity, AmusementListActivity.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_travel:
                intent = new Intent(hostActivity, TrafficActivity.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_eat:
                intent = new Intent(hostActivity, EatActivity.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_live:
                intent = new Intent(hostActivity, HotelListActivity.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.iv_home_navigation_shopping:
                intent = new Intent(hostActivity, ShoppingListActivity.class);
                hostActivity.startActivity(intent);
                break;

            case R.id.tv_03:
                hostActivity.startActivity(new Intent(hostActivity, SearchActivity.class));
                break;
            case R.id.tv_home_function_flow:
                intent = new Intent(hostActivity, ScenicSpotFlowListActivity.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.tv_home_function_live:
                intent = new Intent(hostActivity, ListLiveVideoHomeActivity.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.tv_home_function_route:
                ActivityNavigator.startActivity(ListRouteActivity.class);
                break;
            case R.id.tv_home_function_toilet:
                intent = new Intent(hostActivity, MapActivity9.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.tv_home_function_weather:
                intent = new Intent(hostActivity, WeatherActivity.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.tv_home_scenicspot_list:
                intent = new Intent(hostActivity, ScenucSpotListActivity.class);
                hostActivity.startActivity(intent);
                break;
            case R.id.quanJingBTN:
                intent = new Intent(hostActivity, MapActivity3.class);
                startActivity(intent);
                break;
            case R.id.daoLanTuBTN:
                intent = new Intent(hostActivity, GuideListActivity.class);
                startActivity(intent);
                break;
            case R.id.yuYinHuaCeBTN:
                intent = new Intent(hostActivity, ListVoiceActivity4.class);
                startActivity(intent);
                break;
            case R.id.lvYouJiQiRenBTN://旅游机器人
                // This tile only shows a fixed toast and opens nothing.
                ToastUtils.showShort("正在建设中");
                break;
            case R.id.shiTingXiongAnBTN://视听雄安
                intent = new Intent(hostActivity, ListVideoHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_01:
                //景点推荐
                if (selectedScenic != null){
                    intent = new Intent(hostActivity, ScenicSpotDetailsActivity.class).putExtra("TourismGetHotScenicBean.DataBean", selectedScenic);
                    startActivity(intent);
                }
                break;
            case R.id.iv_02:
                // The cast requires the host to be MainActivity, or a ClassCastException is
                // thrown; checking rb_member2 in its radio group switches the main tab.
                MainActivity activity = (MainActivity) hostActivity;
                activity.rg_main.check(R.id.rb_member2);
                break;
        }
    }


    /**
     * Set by loadData and sent as the areacode parameter by both requests.
     */
    public String areaCode;
    /**
     * Holds the first entry of the last successful scenic reply and is passed whole as an Intent
     * extra when the featured image is tapped; null until then.
     */
    public TourismGetHotScenicBean.DataBean selectedScenic;

    //推荐景点
    public final void loadProposalScenic() {
        if (!NetManager.isNetworkAvailable()) {
            ToastUtils.showShortById(R.string.net_error);
            //缓存
            String json = PrefsHelper.getInstance().get("LoginKeys_HomeFragment_getProposalScenic", "");
            TourismGetHotScenicBean scenicBean = JsonUtils.fromJson(json, TourismGetHotScenicBean.class);
            if (scenicBean != null) {
                applyCachedScenic(scenicBean);
            }

            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // Asks for the first page of 10 recommended spots, stamped with the current timestamp from
        // DialogUtils.
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourism.example/mobile/tourism/getProposalScenic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");

        final ApiRequest request = builder.build();

        NetManager.request(request, TourismGetHotScenicBean.class, new NetManager.ResultCallback<TourismGetHotScenicBean>() {

            @Override
            public void onError(String message) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onSuccess(TourismGetHotScenicBean bean) {
                String msg = bean.getMsg();

                int status = bean.getStatus();
                List<TourismGetHotScenicBean.DataBean> data = bean.getData();
                if (status == 200) {
                    // A 200 reply with null or empty data changes nothing: no cache write, no view
                    // update and no toast.
                    if (data != null && data.size() > 0) {
                        //缓存
                        String json = JsonUtils.toJson(bean);
                        PrefsHelper.getInstance().put("LoginKeys_HomeFragment_getProposalScenic", json);

                        selectedScenic = data.get(0);
                        ImageLoadUtils.loadImage("https://api.tourism.example/" + selectedScenic.getFileurl(), iv_01);
                        tv_01.setText(selectedScenic.getScenicname());
                        tv_02.setText(selectedScenic.getScenictype());
                        // Example: 10 entries give 1 featured card and 9 grid cells. scenicList is
                        // cleared and refilled in place because the adapter holds this same list
                        // object.
                        data.remove(0);
                        scenicList.clear();
                        scenicList.addAll(data);
                        scenicAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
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
     * Configures the banner with a centered circle indicator, the given titles, autoplay every
     * 8000 ms and Glide image loading, then starts it. Titles and images are paired by index, so
     * both lists should be the same length. The click listener is set after start and has an empty
     * body, so taps on slides do nothing.
     */
    public final void initBanner(List<String> bannerImages, List<String> bannerTitles) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置轮播要显示的标题
        banner.setBannerTitles(bannerTitles);
        banner.isAutoPlay(true);//自动轮播
        banner.setDelayTime(8000);//设置轮播时间
        //设置轮播图片
        banner.setImages(bannerImages);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            // Glide is bound to getActivity() instead of the context passed in, and
            // DiskCacheStrategy.ALL keeps both the original and the resized images on disk.
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                //Glide 加载图片简单用法

                        Glide.with(getActivity())
                                .load(path)
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(imageView);
            }
        });
        //开始轮播
        banner.start();
        //设置点击监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * Repeats the banner half of onSuccess for a bean read from the cache, without writing the
     * cache again.
     */
    public final void applyCachedBanner(HomeTopImageBean homeTopImageBean) {
        String msg = homeTopImageBean.getMsg();
        if (homeTopImageBean.getStatus() == 200) {
            bannerImages = new ArrayList<>();
            bannerTitles = new ArrayList<>();
            List<HomeTopImageBean.DataBean> data = homeTopImageBean.getData();
            for (int i = 0; data != null && i < data.size(); i++) {
                HomeTopImageBean.DataBean dataBean = data.get(i);
                bannerImages.add("https://api.tourism.example/" + dataBean.getFileurl());
                bannerTitles.add(dataBean.getName());
                initBanner(bannerImages, bannerTitles);
            }
            setupScrollListener();
        } else {
            ToastUtils.showShort(msg);
        }
    }


    /**
     * Unlike the network path there is no status or emptiness check; the method expects at least
     * one entry, which holds for data saved by loadProposalScenic because that method caches only
     * non-empty replies. The featured entry goes into a local variable, not selectedScenic.
     */
    public final void applyCachedScenic(TourismGetHotScenicBean scenicBean) {
        List<TourismGetHotScenicBean.DataBean> data = scenicBean.getData();
        TourismGetHotScenicBean.DataBean cachedScenic = data.get(0);
        ImageLoadUtils.loadImage("https://api.tourism.example/" + cachedScenic.getFileurl(), iv_01);
        tv_01.setText(cachedScenic.getScenicname());
        tv_02.setText(cachedScenic.getScenictype());
        data.remove(0);
        scenicList.clear();
        scenicList.addAll(data);
        scenicAdapter.notifyDataSetChanged();
    }


    /**
     * Arrays.asList gives fixed-size lists, which is why the loaders assign new ArrayLists instead
     * of adding to these defaults; the defaults are never passed to initBanner in this code.
     */
    public List<String> bannerImages = Arrays.asList("http://img5.imgtn.bdimg.com/it/u=1172952974,96587061&fm=26&gp=0.jpg", "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1516709905,2186744752&fm=26&gp=0.jpg", "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=3366565291,768783845&fm=26&gp=0.jpg");//轮播图数据图片地址
    public List<String> bannerTitles = Arrays.asList("白洋淀", "宋辽边关", "三贤文化广场");//轮播图文字
    /**
     * The same list object is given to the adapter, so it must be changed in place and never
     * reassigned.
     */
    public List<TourismGetHotScenicBean.DataBean> scenicList = new ArrayList<>();
    public TuiJianAdapter6 scenicAdapter;
    @BindView(R.id.banner)
    public Banner banner;


    public final void initRecyclerAdapter() {

        scenicAdapter = new TuiJianAdapter6(hostActivity, scenicList);
        // Two columns: the 9 remaining spots from a 10-item page fill 5 rows, the last holding one
        // cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridView3.setLayoutManager(gridLayoutManager);
        gridView3.setAdapter(scenicAdapter);
        // Nested scrolling is turned off so the grid does not scroll on its own and the whole page
        // scrolls through sv_01.
        gridView3.setNestedScrollingEnabled(false);

    }


    public final void setupScrollListener() {
        // Alpha grows linearly with scroll offset over the banner height and uses a fixed RGB of
        // 0, 206, 185. Example: a 400 px banner scrolled by 100 gives 100/400 = 0.25, and 0.25 ×
        // 255 = 63.75, truncated to alpha 63; anything past 400 is fully opaque.
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = sv_01.getScrollY();
                int h = banner.getHeight();
                if (scrollY <= 0) {
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= h + 0) {
                    // Adding 0f forces floating-point division; with integer division every offset
                    // below h would give 0. If the banner height is 0, no positive offset fits the
                    // middle branch, so it never divides and goes straight to full opacity.
                    float f = scrollY / (h + 0f);
                    int alpha = (int) (f * 255);
                    titleL.setBackgroundColor(Color.argb(alpha, 0, 206, 185));
                } else {
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }
            }
        });
    }


}
