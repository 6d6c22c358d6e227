/*
 * Plays a live stream chosen by the caller and shows a list of other live streams, a like button
 * and a viewer count. The starting Intent supplies the address, title, scenic id, stream id and
 * like count. initViews reads them, configures the player and the list, and wires the like button.
 * initData then fires the list request, but only when an area code is stored, and then the
 * read-count request. Each request shows loadingDialog before sending and dismisses it when
 * finished. Tapping a list item opens a new instance of this activity for that stream and finishes
 * the current one.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.VideoLiveAdapter;
import com.velviro.ybsjyxiongan.entity.GetScenicLiveTvBean;
import com.velviro.ybsjyxiongan.entity.LiveLikeBean;
import com.velviro.ybsjyxiongan.entity.LiveReadBean;

import java.util.ArrayList;
import java.util.List;

public class VideoLiveActivity extends BaseActivity {

    /**
     * Starts as a fixed fallback and is replaced by the Intent's "url" extra when that extra is
     * non-empty.
     */
    public String videoUrl = "";

    public LinearLayoutManager layoutManager;
    public VideoLiveAdapter adapter;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    public String areaCode;
    /**
     * Stays empty unless the Intent supplies a non-empty "title"; setupPlayer passes it to the
     * player.
     */
    public String title = "";
    public String scenicId;
    /**
     * Stream id from the "id" extra; it is sent as the id in both the read-count and like
     * requests.
     */
    public String liveId;
    public MediaPlayer player;

    @BindView(R.id.rb_01)
    public RadioButton rb_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;

    /**
     * Shared by reference with the adapter and the item-click handler, so adapter positions index
     * straight into it.
     */
    public List<GetScenicLiveTvBean.DataBean.DataListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_video;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        videoUrl = "http://baobab.wandoujia.com/api/v1/playUrl?vid=2614&editionType=normal";
        // These keys must match the ones written by setupRecycler's click handler: "url", "title",
        // "Scenicid", "id" and "Zannum".
        String url = getIntent().getStringExtra("url");
        String s = getIntent().getStringExtra("title");
        scenicId = getIntent().getStringExtra("Scenicid");
        liveId = getIntent().getStringExtra("id");
        String zannum = getIntent().getStringExtra("Zannum");


        // An empty or missing extra keeps the default; for example, no "url" leaves the fixed
        // address in place.
        if (!TextUtils.isEmpty(url)) {
            videoUrl = url;
        }
        if (!TextUtils.isEmpty(s)) {
            title = s;
        }
        // The fields must be filled before setupPlayer, because it reads title and videoUrl.
        setupPlayer();
        setupRecycler();
        // Shows the like count passed in the Intent until a like request replaces it with the
        // server's count.
        rb_01.setText(zannum);
        // Any change of the checked state, on or off, sends a like request, because the handler
        // ignores isChecked.
        rb_01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                requestLike();
            }
        });
    }

    @Override
    public void initData() {
        // The stored area code defaults to an empty string, which skips the list request; the read
        // count is requested either way.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            requestScenicList();
        }
        requestReadCount();

    }

    public final void requestScenicList() {
        // Without a network, shows a toast and returns before the dialog is shown, so nothing is
        // left to dismiss.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Asks for page 1 with 10 items, filtered by area code and scenic id.
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.scenic-live.example/mobile/index/getScenicLiveTv.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");
        builder.addParam("sid", scenicId);

        NetManager.request(builder.build(), GetScenicLiveTvBean.class, new NetManager.ResultCallback<GetScenicLiveTvBean>() {
            @Override
            public void onSuccess(GetScenicLiveTvBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();

                // Any status other than 200 shows the server's message and leaves the list as it
                // was.
                if (status != 200) {
                    ToastUtils.showShort(msg);
                } else {
                    List<GetScenicLiveTvBean.DataBean.DataListBean> dataListBeen = result.getData().getDataList();
                    // A missing or empty result list keeps the old entries; otherwise the list is
                    // replaced in place, so the adapter's reference stays valid.
                    if (dataListBeen != null && dataListBeen.size() > 0) {
                        dataList.clear();
                        dataList.addAll(dataListBeen);
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onError(String error) {
                // The error text is not shown; the user sees the fixed network message instead.
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened before the request if it is still showing.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public final void setupRecycler() {
        adapter = new VideoLiveAdapter(this, dataList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        adapter.setClickListener(new VideoLiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                VideoLiveActivity.this.startActivity(
                        new Intent(VideoLiveActivity.this, VideoLiveActivity.class)
                                .putExtra("url", dataList.get(position).getVpath())
                                .putExtra("title", dataList.get(position).getName())
                                .putExtra("Scenicid", dataList.get(position).getScenicid())
                                .putExtra("id", dataList.get(position).getId())
                                .putExtra("Zannum", dataList.get(position).getZannum()));
                VideoLiveActivity.this.finish();
            }

        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //移动端旋转屏幕，SDK进行全屏与非全屏的切换处理
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.f0();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.i0();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.l0();
        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    public final void setupPlayer() {
        //初始化播放器
        player = findViewById(R.id.view_super_player);
        player.setScaleType("fitXY"); //拉伸

        player.setShowNavIcon(true);//显示返回按钮
        player.u0(true);
        player.x0(false);
        player.j0(new MediaPlayer.p() {
            @Override
            public void a() {


            }
        });
        player.e0(new Runnable() {
            @Override
            public void run() {


            }
        });
        player.h0(new MediaPlayer.n() {
            @Override
            public void a(int msgId, int position) {


            }
        });
        player.g0(new MediaPlayer.m() {
            @Override
            public void a(int state, int position) {


            }
        });

        //设置标题
        player.y0(title);
        //视频播放地址
        player.o0(videoUrl);
    }

    /**
     * Sends the stream id to the read endpoint. On status 200 it shows the first entry's read
     * number followed by "人已观看"; for example, 125 gives "125人已观看".
     */
    public final void requestReadCount() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.scenic-live.example/mobile/index/liveRead");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("id", liveId);

        NetManager.request(builder.build(), LiveReadBean.class, new NetManager.ResultCallback<LiveReadBean>() {
            @Override
            public void onSuccess(LiveReadBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();

                if (status != 200) {
                    ToastUtils.showShort(msg);
                } else {
                    LiveReadBean.DataBean bean = result.getData().get(0);
                    tv_02.setText(bean.getReadnum() + "人已观看");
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
     * Sends the stream id to the like endpoint. On status 200 the first entry's like count becomes
     * the button text; for example, a count of 8 shows as "8".
     */
    public final void requestLike() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.scenic-live.example/mobile/index/liveLike");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("id", liveId);

        NetManager.request(builder.build(), LiveLikeBean.class, new NetManager.ResultCallback<LiveLikeBean>() {
            @Override
            public void onSuccess(LiveLikeBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();

                if (status != 200) {
                    ToastUtils.showShort(msg);
                } else {
                    LiveLikeBean.DataBean bean = result.getData().get(0);
                    // Concatenating with "" turns the count into the text the button shows.
                    rb_01.setText("" + bean.getZannum());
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
