/*
 * Shows one message's details. It reads the guid and list position from the launching Intent,
 * requests the detail and browse count at once, and requests the like count again whenever the
 * like button toggles. The responses fill the banner, the labels and the WebView. All three
 * requests share the base class's loadingDialog: each shows it if it is hidden and dismisses it in
 * onFinish. The detail payload is kept in detail before bindDetail renders it, and both exits
 * return the original posion to the caller with result code 1191.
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

public class MessageDetailsActivity extends BaseActivity {

    /**
     * Injected by ButterKnife using the ids of the layout returned by getLayoutId; the request
     * callbacks write into these views.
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
     * Server id of the message, sent as the guid parameter of every request; initViews overwrites
     * the empty default, and it becomes null if the Intent carries no guid extra.
     */
    public String messageGuid = "";
    /**
     * Caller's list index for this message, read from the "posion" extra and handed back unchanged
     * on exit; stays -1 when the extra is absent.
     */
    public int position = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        messageGuid = getIntent().getStringExtra("guid");
        position = getIntent().getIntExtra("posion", -1);
        // Both requests start here with the same guid; because each onFinish dismisses the shared
        // dialog, the dialog closes at the first onFinish, even if the other request is still
        // pending.
        loadDetail();
        loadBrowseCount();
        // Any change of the checked state calls loadLikeCount, whose response replaces the button
        // text with the server's count.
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
        // Echoes position under the same "posion" key it was read from, so the caller gets back
        // exactly what it sent, e.g. 4 in, 4 out, or -1 if nothing was sent.
        Intent intent = new Intent();
        intent.putExtra("posion", position);
        setResult(1191, intent);
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Mirrors onBackPressed so both ways out return the same result to the caller.
        if (view.getId() == R.id.iv_back) {
            Intent intent = new Intent();
            intent.putExtra("posion", position);
            setResult(1191, intent);
            finish();
        }
    }

    /**
     * Last detail payload from the server; it is assigned before the status check, so it may hold
     * data from a non-200 response, and it stays null until the first response arrives.
     */
    public GetMessageDetailesBean.DataBean detail;

    /**
     * On status 200 with non-null data, renders the result through bindDetail; any other status
     * toasts the server's msg, and a transport error toasts net_error.
     */
    public final void loadDetail() {
        // 网络不可用,则不请求
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // Shown only if hidden, because the detail, browse and like requests share this one dialog
        // and can overlap.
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
                        // Guarded because another request's onFinish may already have dismissed
                        // the shared dialog.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Sends the guid to the like endpoint and shows the returned zannum on rb_01 with a count
     * suffix, e.g. zannum "12" becomes "12 人点赞"; a non-200 status toasts msg instead.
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
     * Fetches the view count for the guid into tv_06, e.g. dunum 30 becomes "30 人浏览"; a non-200
     * status toasts msg and leaves the label as it was.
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
     * list and title are parallel lists: page i shows list[i] with caption title[i]. The carousel
     * advances every 8000 ms and centres a circle indicator.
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
                // Uses BaseApp.context rather than the passed context, so Glide ties these loads
                // to the application instead of this activity's lifecycle.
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
     * Builds one banner URL per image path by prefixing the site root and pairs each with the same
     * subtitle, e.g. paths [a.jpg, b.jpg] give two URLs and two copies of the subtitle. It then
     * fills the labels and loads the h5url page.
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
        // A null or empty upnum shows a plain label instead of a count.
        if (TextUtils.isEmpty(data.getUpnum())) {
            rb_01.setText(" 赞 ");
        } else {
            rb_01.setText(data.getUpnum() + " 人点赞");
        }
        tv_03.setText(data.getAddress());
        tv_04.setText("参与时间：" + data.getJointime());
        tv_07.setText("举办单位：" + data.getHoldcompany());

        // survey arrives as HTML markup, so it is converted to styled text rather than shown with
        // its tags.
        tv_11.setText(Html.fromHtml(data.getSurvey()));

        // JavaScript and DOM storage are enabled for the loaded page; wide viewport plus overview
        // mode scales the page to the screen width.
        WebSettings webSettings = web_01.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // This later call replaces the SINGLE_COLUMN set above, so the final algorithm is
        // TEXT_AUTOSIZING from KitKat on and NORMAL on older releases.
        webSettings.setLayoutAlgorithm(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING :
                WebSettings.LayoutAlgorithm.NORMAL);
        // h5url is treated as a path under the site root and appended to it to form the page
        // address.
        web_01.loadUrl("https://portal.example/" + data.getH5url());
    }
}
