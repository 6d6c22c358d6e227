/*
 * Shows one matter's detail screen, keyed by the guid passed in the launching intent. Startup
 * sends two POST requests, one for the details and one for the view count, and each success writes
 * into the bound views: the details fill the banner, title, like label and web page, and the count
 * fills tv_06. Checking rb_01 sends a like request whose reply updates the like count; a failed
 * like unchecks the button again. All three requests show and dismiss the one loadingDialog, so
 * whichever request finishes first hides it. Leaving through either back path returns result code
 * 1191 with the list position the screen was opened with.
 */
package com.velviro.ybsjyxiongan.activity.method;

import android.content.Context;
import android.content.Intent;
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

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.ToastUtils;
import app.common.ImageLoadUtils;
import app.loading.LoadingDialog;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.entity.GetMethodDetailesBean;
import com.velviro.ybsjyxiongan.entity.HoteventLikeBean;
import com.velviro.ybsjyxiongan.entity.MethodBrowsenumBean;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package: com.velviro.ybsjyxiongan.activity.method
 * @ClassName: MethodDetailsActivity
 * @Description: 事项详情
 */
public class MethodDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_11)
    public TextView tv_11;
    /**
     * Replaced in initViews by the intent's "guid" extra, which is null if the caller left it out;
     * it is the only parameter sent by all three requests.
     */
    public String guid = "";//事项唯一Id

    /**
     * Read from the intent key "posion", the same key used when returning it; stays -1 when the
     * extra is absent and is handed back unchanged on exit.
     */
    public int position = -1;//事项位置

    /**
     * Assigned on every successful response, even when status is not 200, but displayed only for
     * status 200 with non-null data.
     */
    public GetMethodDetailesBean.DataBean detailData;//事项内容
    /**
     * Set on rb_01 in initViews, and again after a failed like has unchecked the button.
     */
    private final RadioButton.OnCheckedChangeListener likeListener = new RadioButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // The new checked state is ignored: any change, including a programmatic one, sends a
            // like request, which is why the error path detaches this listener before unchecking.
            MethodDetailsActivity.requestLikeStatic(MethodDetailsActivity.this);
        }
    };

    /**
     * 解析事项内容成功后，展示详情
     */
    public static void updateDetailsStatic(MethodDetailsActivity methodDetailsActivity, GetMethodDetailesBean.DataBean dataBean) {
        methodDetailsActivity.showDetails(dataBean);
    }

    /**
     * 点赞
     */
    public static void requestLikeStatic(MethodDetailsActivity methodDetailsActivity) {
        methodDetailsActivity.requestLike();
    }

    /**
     * Every dialog getter here returns the same inherited loadingDialog, so the detail, browse and
     * like requests share one progress dialog.
     */
    public static LoadingDialog getDetailDialog(MethodDetailsActivity methodDetailsActivity){
        return methodDetailsActivity.loadingDialog;
    }
    public static LoadingDialog getDetailDialogForDismiss(MethodDetailsActivity methodDetailsActivity){
        return methodDetailsActivity.loadingDialog;
    }

    public static LoadingDialog getBrowseDialog(MethodDetailsActivity methodDetailsActivity){
        return methodDetailsActivity.loadingDialog;
    }
    public static LoadingDialog getBrowseDialogForDismiss(MethodDetailsActivity methodDetailsActivity){
        return methodDetailsActivity.loadingDialog;
    }

    public static LoadingDialog getLikeDialog(MethodDetailsActivity methodDetailsActivity){
        return methodDetailsActivity.loadingDialog;
    }
    public static LoadingDialog getLikeDialogForDismiss(MethodDetailsActivity methodDetailsActivity){
        return methodDetailsActivity.loadingDialog;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_method_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        guid = getIntent().getStringExtra("guid");
        position = getIntent().getIntExtra("posion", -1);
        // Both requests start back to back and share one dialog; the first onFinish to run
        // dismisses it while the other request may still be pending.
        requestDetails();
        requestBrowseCount();
        // Attached only after the requests are issued; showDetails sets rb_01's text but never its
        // checked state, so filling in the details does not send a like.
        this.rb_01.setOnCheckedChangeListener(likeListener);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        // Result code 1191 with the position lets the caller locate the list item; if no position
        // was passed in, the caller receives -1.
        Intent intent=new Intent();
        intent.putExtra("posion",position);
        setResult(1191,intent);
        finish();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same result as onBackPressed, so the back arrow and the system back key return
                // identical data.
                Intent intent=new Intent();
                intent.putExtra("posion",position);
                setResult(1191,intent);
                finish();
                break;
        }
    }

    public final void requestDetails() {
        // When offline, only a toast appears: no dialog, no request, and the views keep their
        // layout content.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // The isShowing check keeps a second show from stacking on a dialog that is already
        // visible.
        if (!getDetailDialog(MethodDetailsActivity.this).isShowing()) {
                    getDetailDialog(MethodDetailsActivity.this).show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/method/getDetailes");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", guid);
        NetManager.request(builder.build(), GetMethodDetailesBean.class, new NetManager.ResultCallback<GetMethodDetailesBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
            @Override
            public void onFinish() {
                // Runs after either outcome, so the shared dialog is hidden even when the request
                // fails.
                if (getDetailDialog(MethodDetailsActivity.this).isShowing()) {
                    getDetailDialogForDismiss(MethodDetailsActivity.this).dismiss();
                }
            }
            @Override
            public void onSuccess(GetMethodDetailesBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                detailData = data.getData();
                // Only status 200 with non-null data reaches showDetails; any other status toasts
                // the server's msg, and a 200 with null data changes nothing on screen.
                if (status == 200) {
                    if (detailData != null) {
                        updateDetailsStatic(MethodDetailsActivity.this, detailData);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
    public final void requestLike() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!getLikeDialog(MethodDetailsActivity.this).isShowing()) {
            getLikeDialog(MethodDetailsActivity.this).show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/method/methodEventLike");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", guid);
        NetManager.request(builder.build(), HoteventLikeBean.class, new NetManager.ResultCallback<HoteventLikeBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                // The listener is detached so setChecked(false) does not fire onCheckedChanged and
                // send another like; reattaching it lets a later tap try again.
                rb_01.setOnCheckedChangeListener(null);
                rb_01.setChecked(false);
                rb_01.setOnCheckedChangeListener(likeListener);
            }
            @Override
            public void onFinish() {
                if (getLikeDialog(MethodDetailsActivity.this).isShowing()) {
                    getLikeDialogForDismiss(MethodDetailsActivity.this).dismiss();
                }
            }
            @Override
            public void onSuccess(HoteventLikeBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                if (status == 200) {
                    // The server's total replaces the label; for example zannum 12 gives "12 人点赞".
                    int zannum = data.getData().getZannum();
                    rb_01.setText(zannum + " 人点赞");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }


    /**
     * 事项浏览次数
     */
    public final void requestBrowseCount(){
        if (!NetManager.isNetworkConnected(MethodDetailsActivity.this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // Skipped when requestDetails, started just before, has already opened the shared dialog.
        if (!getDetailDialog(MethodDetailsActivity.this).isShowing()) {
                    getDetailDialog(MethodDetailsActivity.this).show();
        }
        DialogUtils.getTimestamp();

        ApiRequest.Builder builder=new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/method/methodBrowsenum");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid",guid);
        NetManager.request(builder.build(), MethodBrowsenumBean.class, new NetManager.ResultCallback<MethodBrowsenumBean>() {
            // A failed view-count request is ignored without a toast, and tv_06 keeps whatever
            // text it had.
            @Override
            public void onError(String msg) {
                
            }

            @Override
            public void onFinish() {
                if(getBrowseDialog(MethodDetailsActivity.this).isShowing()){
                    getBrowseDialogForDismiss(MethodDetailsActivity.this).dismiss();
                }
            }

            @Override
            public void onSuccess(MethodBrowsenumBean data) {
                String msg=data.getMsg();
                int status=data.getStatus();
                if(status==200){
                    // For example dunum 35 shows "35 人浏览".
                    tv_06.setText(data.getData().getDunum()+" 人浏览");
                }else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 展示轮播图
     */
    public final void initBanner(List<String> url , List<String> title) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置标题集合

        banner.setBannerTitles(title);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(8000);
        // start() at the end renders with the images, titles and loader set here.
        banner.setImages(url);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageLoadUtils.loadImage((String)path,imageView);
            }
        });
        banner.start();

        // Attached after start(); a tap on any slide does nothing with the position it receives.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });

    }
    public final void showDetails(GetMethodDetailesBean.DataBean data) {
        List<String> stringList=new ArrayList<>();
        List<String> titles=new ArrayList<>();
        // Each relative image path gets the portal host prefix and is paired with the same sname
        // title, so both lists stay the same length: two images give two URLs and two identical
        // titles. An empty image list yields an empty banner.
        for (int i = 0; i < data.getImgList().size(); i++) {
            stringList.add("https://portal.example/" + data.getImgList().get(i));
            titles.add(data.getSname());
        }
        initBanner(stringList, titles);

        tv_02.setText(data.getMtitle());
        // A null or empty fabulousnum shows the plain " 赞 " label instead of a count.
        if(TextUtils.isEmpty(data.getFabulousnum())){
            rb_01.setText(" 赞 ");
        }else{
            rb_01.setText(data.getFabulousnum()+" 人点赞");
        }

        WebSettings settings = web_01.getSettings();
        settings.setJavaScriptEnabled(true);  //设置js
        settings.setDomStorageEnabled(true);   //启用或禁用DOM缓存
        settings.setLoadWithOverviewMode(true);// 是否加载到自适应屏幕
        settings.setUseWideViewPort(true);//是否使用特殊标签
        // This SINGLE_COLUMN choice is overwritten below: API 19 and later end with
        // TEXT_AUTOSIZING, older versions with NORMAL.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }else{
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The page path from the response is appended to the portal host, in the same way as the
        // banner images.
        web_01.loadUrl("https://portal.example/"+data.getH5url());
    }
}
