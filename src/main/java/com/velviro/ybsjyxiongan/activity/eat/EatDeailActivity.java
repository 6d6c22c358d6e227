/*
 * Shows one food's detail screen built from Intent extras: a title, an HTML description with
 * expand and collapse buttons, a banner of every image in a comma-separated path list, and up to
 * 10 shops for that food fetched from the getRestaurant endpoint. initViews reads the extras and
 * fills the views, keeping foodId for the shop request and for the tv_03 link to
 * EatShopListActivity. initData sends the request when an area code was saved at login. The banner
 * lists are filled in initViews before initBanner hands them to the banner.
 */
package com.velviro.ybsjyxiongan.activity.eat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.ActivityNavigator;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.common.ImageLoadUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.eat.ShopListAdapter;
import com.velviro.ybsjyxiongan.entity.GetRestaurantBean;
import com.velviro.ybsjyxiongan.view.BannerView;
import com.velviro.ybsjyxiongan.view.EllipsisTextView;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class EatDeailActivity extends BaseActivity{
    public ShopListAdapter shopAdapter;
    public LinearLayoutManager layoutManager;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.rv_02)
    public RecyclerView rv_02;
    @BindView(R.id.banner)
    public BannerView banner;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.bt_02)
    public Button bt_02;
    @BindView(R.id.bt_01)
    public Button bt_01;
    @BindView(R.id.tv_04)
    public TextView tv_04;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    /**
     * Short, ellipsizing copy of the description; tv_02 holds the full copy, and the two buttons
     * swap between them.
     */
    @BindView(R.id.tv_01)
    public EllipsisTextView tv_01;
    public List<GetRestaurantBean.DataBean> restaurantList = new ArrayList<>();
    /**
     * Read from the getFid extra in initViews; it must be set before requestRestaurantList runs,
     * and it is passed on under the same key.
     */
    public String foodId;
    public String areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eat_deail;
    }

    @Override
    public void initData() {
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode","");
        if (!TextUtils.isEmpty(areaCode)) {
            requestRestaurantList();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        shopAdapter = new ShopListAdapter(this, restaurantList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(shopAdapter);

        String title = getIntent().getStringExtra("title");
        String img = getIntent().getStringExtra("image");
        String content = getIntent().getStringExtra("content");
        foodId = getIntent().getStringExtra("getFid");
        // Each comma-separated path gets the site prefix and an empty title, which keeps
        // bannerTitles the same length as bannerImages. E.g. "a.jpg,b.jpg" gives two banner images
        // and two empty titles.
        if (!TextUtils.isEmpty(img)){
            String[] split = img.split(",");
            for (int i=0;i<split.length;i++){
                bannerImages.add("https://portal.example/"+split[i]);
                bannerTitles.add("");
            }
        }

        if (!TextUtils.isEmpty(img)){
            // iv_01 shows only the first path of the same list; a value with no commas is used
            // whole.
            ImageLoadUtils.loadImage("https://portal.example/"+img.split(",")[0],iv_01);
        }
        tv_04.setText(title);
        // Both views show the same HTML text; tv_01 is the collapsed form and tv_02 the expanded
        // one.
        tv_01.setText(Html.fromHtml(content));
        tv_02.setText(Html.fromHtml(content));


        tv_01.setOnEllipsisListener(new EllipsisTextView.EllipsisListener() {
            @Override
            public void onEllipsisChanged(boolean isEllipsized, int ellipsisCount) {
                // When the text fits without an ellipsis there is nothing to expand, so the full
                // copy and both buttons are hidden and tv_01 is left on its own.
                if (!isEllipsized){
                    tv_02.setVisibility(View.GONE);
                    bt_01.setVisibility(View.GONE);
                    bt_02.setVisibility(View.GONE);
                }
            }
        });
        // Runs after the loop so the banner gets the filled lists; with no image extra it gets two
        // empty lists.
        initBanner(bannerImages,bannerTitles);
    }

    @OnClick({ R.id.iv_back, R.id.bt_01, R.id.bt_02,R.id.tv_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                //展开
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);
                tv_02.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:
                //收起
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                tv_02.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;
            case R.id.tv_03:
                // Passes foodId on under the same getFid key this screen read it from.
                ActivityNavigator.startActivity(new Intent(this, EatShopListActivity.class).putExtra("getFid", foodId));
                break;
        }
    }

    /**
     * 获取小吃所属的店铺列表
     */
    public final void requestRestaurantList() {

        //1.检查网络
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        //2.显示加载中动画
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        //3.产生timestamp
        String timestamp = DialogUtils.getTimestamp();

        //4.配置参数
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/food/restaurant/getRestaurant");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("sort", "2");
        builder.addParam("areacode", areaCode);
        // Only the first page of 10 shops for this food is requested; this screen does no paging.
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");
        builder.addParam("foodid", foodId);

        //5.发送网络请求
        NetManager.request(builder.build(), GetRestaurantBean.class, new NetManager.ResultCallback<GetRestaurantBean>() {

            @Override
            public void onSuccess(GetRestaurantBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                List<GetRestaurantBean.DataBean> data = result.getData();

                if (status == 200) {

                    //获取列表成功
                    if (data != null && data.size() > 0) {

                        //列表数据要在这里更新adapter--显示
                        restaurantList.clear();
                        restaurantList.addAll(data);
                        shopAdapter.notifyDataSetChanged();
                    }

                } else {
                    //错误提示
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {

                //隐藏加载中动画
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(String error) {
                // Shows the generic network-error string, not the passed text.
                ToastUtils.showShortById(R.string.net_error);
            }
        });
    }
    /**
     * Filled in initViews before initBanner runs. Field initializers run at construction, so these
     * lists exist even though they are declared after the methods that use them.
     */
    public List<String> bannerImages = new ArrayList<>();
    public List<String> bannerTitles = new ArrayList<>();

    /**
     * Shows the list_path images with list_title captions, moving to the next image every 8000 ms
     * (8 s).
     */
    public final void initBanner(List<String> list_path, List<String> list_title) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置标题集合
        banner.setBannerTitles(list_title);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(8000);

        //设置图片集合
        banner.setImages(list_path);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide ties each load to this activity's lifecycle, and DiskCacheStrategy.ALL
                // keeps both the original and the resized image in the disk cache.
                Glide.with(EatDeailActivity.this)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy
                                (DiskCacheStrategy.ALL))
                        .into(imageView);
            }

        });
        banner.start();
        //轮播图点击监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.initViews();
    }
}
