/*
 * Shows one hot event's details, picked by the "guid" intent extra, and reports reads and likes
 * for it to the server. initViews starts two POST requests at once: loadDetail fetches the content
 * and recordRead counts the view. It also hooks likeHotevent to the like button. Each request
 * shows the shared loadingDialog and dismisses it in its onFinish. A successful detail response
 * goes to showDetail, which fills the text views, builds the banner from comma-separated image
 * paths through initBanner and MyLoader, and loads the event's page into the WebView, with every
 * URL built on one host prefix.
 */
package com.velviro.ybsjyxiongan.activity.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.velviro.ybsjyxiongan.entity.GetDetailesHotevent;
import com.velviro.ybsjyxiongan.entity.HoteventLikeBean;
import com.velviro.ybsjyxiongan.entity.HoteventReadBean;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_05)
    public TextView tv_05;
    @BindView(R.id.tv_06)
    public TextView tv_06;
    @BindView(R.id.rb_01)
    public RadioButton rb_01;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.tv_04)
    public TextView tv_04;
    @BindView(R.id.tv_07)
    public TextView tv_07;
    @BindView(R.id.tv_08)
    public TextView tv_08;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_09)
    public TextView tv_09;
    @BindView(R.id.web_01)
    public WebView web_01;
    /**
     * Stays empty until initViews copies the intent extra, and becomes null if the extra is
     * absent. It is sent as "guid" to the detail endpoint and as "id" to the like and read
     * endpoints.
     */
    public String guid = "";
    /**
     * Holds the last detail payload. It is assigned before the status check, so a non-200 response
     * still replaces it, possibly with null.
     */
    public GetDetailesHotevent.DataBean detail;


    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before the two calls below, since each request reads guid when it builds its
        // parameters.
        guid = getIntent().getStringExtra("guid");
        loadDetail();//获取详情
        recordRead();//记录阅读
        // Runs on each change of the checked state, and each change posts a like whose returned
        // count rewrites the button text.
        rb_01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                likeHotevent();
            }
        });
    }

    @Override
    public void initData() {

    }


    /**
     * Only the back arrow is bound to this handler, so the switch has just that one case to act
     * on.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //活动详情
    public final void loadDetail() {
        // With no connection the request is skipped after a toast, and the dialog is never shown,
        // so no onFinish is needed to close it.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // The check keeps a single dialog across overlapping requests, such as loadDetail and
        // recordRead started together; whichever onFinish runs first dismisses it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.events.example/mobile/hotevent/getDetailes.do");
        builder.method(ApiRequest.HttpMethod.POST);
        // The event key goes out under "guid" here, while the like and read requests send it as
        // "id".
        builder.addParam("guid", guid);
        NetManager.request(builder.build(), GetDetailesHotevent.class, new NetManager.ResultCallback<GetDetailesHotevent>() {
            // Failures toast the error message; onFinish still closes the dialog.
            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetDetailesHotevent result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                detail = result.getData();
                // A 200 status with null data shows nothing and gives no toast; any other status
                // toasts the server's msg.
                if (status == 200) {
                    if (detail!=null){
                        showDetail(detail);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    //点赞
    public final void likeHotevent() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.events.example/mobile/hotevent/hoteventLike.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("id", guid);
        NetManager.request(builder.build(), HoteventLikeBean.class, new NetManager.ResultCallback<HoteventLikeBean>() {
            @Override
            public void onError(String message) {
                // Unlike loadDetail, the callback's message is dropped and the generic
                // network-error string is shown instead.
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(HoteventLikeBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                if (status == 200) {
                    // The returned total replaces the label in the same form showDetail uses, e.g.
                    // zannum 12 gives "12 人点赞".
                    int zannum = result.getData().getZannum();
                    rb_01.setText(zannum+" 人点赞");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    //阅读量记录
    public final void recordRead() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.events.example/mobile/hotevent/hoteventRead.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("id", guid);
        NetManager.request(builder.build(), HoteventReadBean.class, new NetManager.ResultCallback<HoteventReadBean>() {

            // A failed read count produces no toast.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(HoteventReadBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();
                // Only a non-200 status is surfaced; success changes nothing on screen, and the
                // view count shown comes from the detail response.
                if (status != 200) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }


    //初始化轮播图
    public final void initBanner(final List<String> imageList, final List<String> titleList) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(titleList);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(8000);
        //设置图片集合
        banner.setImages(imageList);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            // Pages auto-rotate every 8000 ms, i.e. 8 seconds, with a centred circle indicator.
            // This listener is registered after start(), and taps on a page trigger nothing.
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    //图片加载类
    public class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide is tied to the application context from BaseApp rather than the context passed
            // in, and path is loaded as given, here the full image URLs built in showDetail.
            Glide.with(BaseApp.context).load(path).into(imageView);
        }
    }

    //展示活动详情
    public final void showDetail(GetDetailesHotevent.DataBean detail) {
        // elogo holds comma-separated relative image paths; when it is null or empty the banner is
        // never started.
        String elogo = detail.getElogo();
        if (!TextUtils.isEmpty(elogo)){
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," yields two entries, but
            // an empty piece in the middle still becomes a URL of just the host prefix.
            String[] split = elogo.split(",");
            List<String> imageList=new ArrayList<>();
            List<String> titleList=new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                imageList.add("https://api.events.example/" + split[i]);
                // One blank title per image keeps both lists the same length, e.g. "a.jpg,b.jpg"
                // gives two URLs and two blank titles.
                titleList.add("");
            }
            initBanner(imageList,titleList);
        }
        tv_02.setText(detail.getEname());
        tv_05.setText(detail.getEtype());
        // Counts are shown as a number plus a suffix, e.g. llnum 30 gives "30 人浏览".
        tv_06.setText(detail.getLlnum()+" 人浏览");
        rb_01.setText(detail.getDjnum()+" 人点赞");
        tv_03.setText(detail.getEaddress());
        tv_04.setText("活动日期："+detail.getEventdate());
        tv_07.setText("报名日期："+detail.getSigndate());
        tv_08.setText("活动时间："+detail.getEventtime());
        tv_01.setText(detail.getEphone());
        tv_09.setText("活动单位："+detail.getEventcompany());

        // The settings are applied on each showDetail call before loadUrl, so they are in place
        // when the page loads.
        WebSettings webSettings = web_01.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        /**
         * 设置适应屏幕
         */
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        // This branch replaces the SINGLE_COLUMN layout set above, so KitKat and later end with
        // TEXT_AUTOSIZING and older releases with NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // h5url is appended to the same host prefix as the banner images, so it is expected to be
        // a relative path.
        web_01.loadUrl("https://api.events.example/" + detail.getH5url());
    }

}
