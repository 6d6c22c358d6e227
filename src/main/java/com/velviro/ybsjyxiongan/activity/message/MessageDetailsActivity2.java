/*
 * Shows one message's details. It reads guid and posion from the launching Intent, requests the
 * detail and browse count at once, and requests the like count again whenever the like button
 * toggles. The responses fill the banner, the labels and the WebView, whose body is the HTML
 * content carried in the response. The detail field is shared by bindDetail and the navigation
 * handler, so the map icon does nothing until a detail with both coordinates has arrived. All
 * requests share the base class's loadingDialog, and both exits return posion with result code
 * 1191.
 */
package com.velviro.ybsjyxiongan.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import app.common.MapNavigator;
import app.common.NetManager;
import app.common.ToastUtils;
import app.net.api.ApiRequest;

import com.bumptech.glide.Glide;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.entity.GetMessageDetailesBean;
import com.velviro.ybsjyxiongan.entity.MessageInfoBrowsenumBean;
import com.velviro.ybsjyxiongan.entity.MessageInfoEventLikeBean;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsActivity2 extends BaseActivity {

    /**
     * Injected by ButterKnife from activity_message_details2; the binding class assigns each of
     * these fields and clears it again on unbind.
     */
    @BindView(R.id.web_01)
    public WebView web_01;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.tv_11)
    public TextView tv_11;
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
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.rb_01)
    public RadioButton rb_01;

    /**
     * Server id of the message, sent as the guid parameter of every request; it becomes null if
     * the Intent has no guid extra.
     */
    public String messageGuid = "";
    /**
     * Caller's list index, read from the "posion" extra and returned unchanged on exit; stays -1
     * when the extra is absent.
     */
    public int position = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        messageGuid = getIntent().getStringExtra("guid");
        position = getIntent().getIntExtra("posion", -1);
        // Both requests start together; since each onFinish dismisses the shared dialog, the
        // dialog closes when the first one finishes.
        loadDetail();
        loadBrowseCount();
        // Each change of the checked state calls loadLikeCount, and the returned count replaces
        // the button text.
        rb_01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadLikeCount();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Returns position under the key it was read from, with result code 1191, and then closes.
        Intent intent = new Intent();
        intent.putExtra("posion", position);
        setResult(1191, intent);
        finish();
    }

    /**
     * One handler serves both ids, and the switch on view.getId() chooses between leaving and
     * navigating.
     */
    @OnClick({R.id.iv_back, R.id.iv_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.putExtra("posion", position);
                setResult(1191, intent);
                finish();
                break;
            case R.id.iv_01:
                // 详情尚未加载时无法导航
                if (detail == null || TextUtils.isEmpty(detail.getLat())
                        || TextUtils.isEmpty(detail.getLng())) {
                    break;
                }
                // Both strings must parse as decimal numbers, or Double.parseDouble throws
                // NumberFormatException, e.g. "39.05" parses; empty strings never get here because
                // of the check above.
                double destLat = Double.parseDouble(detail.getLat());
                double destLng = Double.parseDouble(detail.getLng());
                // The parsed coordinates form the destination, and the message title is passed
                // alongside them.
                MapNavigator.showMapChooser(
                        MessageDetailsActivity2.this,
                        destLat,
                        destLng,
                        detail.getTitle()
                );
                break;
            default:
                break;
        }
    }

    /**
     * Latest detail payload; it is set even when the status is not 200, so navigation can use
     * coordinates from such a response. It is null until the first detail response.
     */
    public GetMessageDetailesBean.DataBean detail;

    /**
     * Posts the guid to the messages endpoint; on status 200 with non-null data it renders via
     * bindDetail, otherwise it toasts the server msg or net_error on a transport error.
     */
    public final void loadDetail() {
        // 网络不可用,则不请求
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // Shown only when hidden, because the detail, browse and like requests reuse this dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/messageInfo/messages");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", messageGuid);
        NetManager.request(
                builder.build(),
                GetMessageDetailesBean.class,
                new NetManager.ResultCallback<GetMessageDetailesBean>() {
                    @Override
                    public void onSuccess(GetMessageDetailesBean entity) {
                        String msg = entity.getMsg();
                        int status = entity.getStatus();
                        // Stored before the status check, so the navigation handler sees whatever
                        // data came back.
                        detail = entity.getData();
                        if (status == 200) {
                            if (detail != null)
                                bindDetail(detail);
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
                        // Guarded because an overlapping request may already have dismissed the
                        // dialog.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Sends the guid to the like endpoint and writes the returned zannum with a suffix, e.g. "7"
     * becomes "7 人点赞"; a non-200 status toasts msg instead.
     */
    public final void loadLikeCount() {
        // 网络不可用,则不请求
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/messageInfo/messageInfoEventLike");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", messageGuid);
        NetManager.request(
                builder.build(),
                MessageInfoEventLikeBean.class,
                new NetManager.ResultCallback<MessageInfoEventLikeBean>() {
                    @Override
                    public void onSuccess(MessageInfoEventLikeBean response) {
                        String msg = response.getMsg();
                        int status = response.getStatus();
                        if (status == 200) {
                            String zannum = response.getData().getZannum();
                            rb_01.setText(zannum + " 人点赞");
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
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Fetches the browse count into tv_06, e.g. dunum 30 shows "30 人浏览"; a non-200 status toasts
     * msg and leaves the label unchanged.
     */
    public final void loadBrowseCount() {
        // 网络不可用,则不请求
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/messageInfo/messageInfoBrowsenum");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", messageGuid);
        NetManager.request(
                builder.build(),
                MessageInfoBrowsenumBean.class,
                new NetManager.ResultCallback<MessageInfoBrowsenumBean>() {
                    @Override
                    public void onSuccess(MessageInfoBrowsenumBean response) {
                        String msg = response.getMsg();
                        int status = response.getStatus();
                        if (status == 200) {
                            tv_06.setText(response.getData().getDunum() + " 人浏览");
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Titles pair with images by index; the carousel auto-advances every 8000 ms and centres a
     * circle indicator.
     */
    public final void initBanner(List<String> list, List<String> title) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置标题集合
        banner.setBannerTitles(title);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(8000);
        //设置图片集合
        banner.setImages(list);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Loads through BaseApp.context, so Glide ties these image requests to the
                // application rather than to this activity.
                Glide.with(BaseApp.context).load(path).into(imageView);
            }
        });
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    /**
     * Prefixes each image path with the site root and gives every page the same subtitle caption,
     * e.g. three paths give three URLs and three identical titles. It then fills the labels and
     * renders the HTML body in the WebView.
     */
    public final void bindDetail(GetMessageDetailesBean.DataBean data) {
        List<String> imgs = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < data.getImgList().size(); i++) {
            imgs.add("https://portal.example/" + data.getImgList().get(i));
            titles.add(data.getSubtitle());
        }
        initBanner(imgs, titles);

        tv_02.setText(data.getTitle());
        tv_05.setText(data.getType());
        // A null or empty upnum shows a plain label instead of "n 人点赞".
        if (TextUtils.isEmpty(data.getUpnum())) {
            rb_01.setText(" 赞 ");
        } else {
            rb_01.setText(data.getUpnum() + " 人点赞");
        }
        tv_03.setText(data.getAddress());
        tv_04.setText("参与时间：" + data.getJointime());
        tv_07.setText("举办单位：" + data.getHoldcompany());

        // survey holds HTML markup, so it is converted to styled text before display.
        tv_11.setText(Html.fromHtml(data.getSurvey()));

        // JavaScript and DOM storage are enabled for the rendered content; wide viewport plus
        // overview mode fits it to the screen width.
        WebSettings webSettings = web_01.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // This call replaces the SINGLE_COLUMN set above: TEXT_AUTOSIZING from KitKat on, NORMAL
        // before.
        webSettings.setLayoutAlgorithm(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING :
                WebSettings.LayoutAlgorithm.NORMAL);
        // The body comes from getContent rather than a URL; with a null base URL the WebView uses
        // about:blank as the base, so relative links and images in the HTML have no site root to
        // resolve against.
        web_01.loadDataWithBaseURL(null, data.getContent(), "text/html;charset=utf-8", "utf-8", null);
    }
}
