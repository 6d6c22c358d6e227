/*
 * Shows a paged list of scenic videos for the stored area code and plays a tapped video in an
 * overlay that also shows its like and read counts. Pages of 40 come from loadVideos, which runs
 * from initData, from pull-to-refresh (this resets pageNo to 1) and from scrolling to the last row
 * (this increments pageNo). loadVideos rolls pageNo back when a request can't be sent or fails. A
 * tap records url, guid and position, then showVideo builds the player, opens the overlay and
 * posts a read. Toggling rb_01 while the overlay is visible posts a like. hideVideo closes the
 * overlay, drops the player and copies the displayed counts back into the tapped list item.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.InputMethodLeakFixer;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.ListVideoHomeAdapter;
import com.velviro.ybsjyxiongan.entity.GetScenicVideoBean;
import com.velviro.ybsjyxiongan.entity.LiveLikeBean;
import com.velviro.ybsjyxiongan.entity.LiveReadBean;

import java.util.ArrayList;
import java.util.List;

public class ListVideActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.rl_01)
    public RelativeLayout rl_01;
    @BindView(R.id.rb_01)
    public RadioButton rb_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    /**
     * Non-null only between showVideo and hideVideo. Each of the four lifecycle forwarders below
     * checks for null, so they reach the player only while the overlay is open.
     */
    public MediaPlayer player;
    public LinearLayoutManager layoutManager;
    public ListVideoHomeAdapter adapter;
    /**
     * Handed to the adapter in initViews. loadVideos clears and appends to this same list rather
     * than replacing it, then notifies the adapter.
     */
    public List<GetScenicVideoBean.DataBean> videoList = new ArrayList<>();

    /**
     * Read from prefs in initData. When it is empty there is no initial load, but refresh and
     * scrolling still call loadVideos and send it as is.
     */
    public String areaCode;
    /**
     * Comes from the launching intent's "uuid" extra and is sent as sid with every page request.
     * It is null if the extra is absent.
     */
    public String uuid;
    /**
     * The 1-based page of the current or next request.
     */
    public int pageNo = 1;

    /**
     * url, position and guid are set together by the item click listener before showVideo runs.
     * url feeds initPlayer, guid feeds the read and like requests, and position picks the
     * videoList item that showVideo reads and hideVideo writes back.
     */
    public String url = "";
    public int position = 0;
    public String guid;


    @Override
    public int getLayoutId() {
        return R.layout.activity_list_video;
    }

    @Override
    public void initData() {
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        // With no stored area code nothing is requested and the list starts empty.
        if (!TextUtils.isEmpty(areaCode)) {
            loadVideos();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        uuid = getIntent().getStringExtra("uuid");

        adapter = new ListVideoHomeAdapter(this, videoList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        //刷新控件
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, so a non-empty reply replaces videoList instead
                // of being appended.
                pageNo = 1;
                loadVideos();
            }
        });

        //页面滚动监听事件,列表滚动的时候刷新加载数据
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once scrolling stops with the last item visible and no refresh running.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();// 最后一个可见的item位置
                // With one page of 40 loaded, positions run 0 to 39, so coming to rest with item
                // 39 visible asks for page 2. On an empty list findLastVisibleItemPosition returns
                // NO_POSITION (-1), which equals 0 - 1, so stopping a scroll there also asks for a
                // page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE//空闲状态
                        && lastVisibleItem == adapter.getItemCount() - 1//滑动到底部（列表中的末尾item显示出来）
                        && !swipe_01.isRefreshing()) {
                    // Incremented before the request. loadVideos decrements it again if the
                    // request can't be sent or errors, so the next attempt asks for the same page.
                    pageNo++;
                    loadVideos();
                }
            }
        });

        adapter.setOnItemClickListener(new ListVideoHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The play address is getUrl and getSname joined with no separator.
                url = videoList.get(position).getUrl() + videoList.get(position).getSname();
                guid = videoList.get(position).getGuid();
                // The qualified name is needed because the parameter hides the field of the same
                // name.
                ListVideActivity.this.position = position;
                showVideo();
            }
        });

        // Starts hidden. showVideo is the only place that makes it visible, and that visibility is
        // what gates the like listener below.
        rl_01.setVisibility(View.GONE);
        // This fires on every checked-state change, including unchecking, so each toggle made while
        // the overlay is shown sends one like request.
        rb_01.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (rl_01.getVisibility() == View.VISIBLE) {
                    requestLike();
                }
            }
        });
    }

    /**
     * Needs url, guid and position from the click listener. An empty count string is shown as 0.
     * The like count is shown as stored, while the read count is shown one higher. requestRead
     * overwrites the read count only when the server answers with status 200.
     */
    public final void showVideo() {
        initPlayer();

        rl_01.setVisibility(View.VISIBLE);
        player.setVisibility(View.VISIBLE);

        int zannum = 0;
        if (!TextUtils.isEmpty(videoList.get(position).getZannum())) {
            zannum = Integer.parseInt(videoList.get(position).getZannum());
        }
        rb_01.setText(zannum + "");


        int readnum = 0;
        if (!TextUtils.isEmpty(videoList.get(position).getReadnum())) {
            readnum = Integer.parseInt(videoList.get(position).getReadnum());
        }
        // Example: a stored readnum of "12" displays 13 until the read reply arrives.
        tv_02.setText((readnum + 1) + "");

        requestRead();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != player) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixLeak(this);
        if (null != player) {
            player.f0();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (null != player) {
            player.i0();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != player) {
            player.l0();
        }
    }


    /**
     * A click on the overlay background rl_01 or on iv_02 closes the video, and iv_back leaves the
     * screen.
     */
    @OnClick({R.id.iv_back, R.id.rl_01, R.id.iv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_01:
            case R.id.iv_02:
                hideVideo();
                break;
            default:
                break;
        }
    }

    public final void hideVideo() {
        // Order matters here. rl_01 is hidden before rb_01 is unchecked, so the checked-change
        // listener finds the overlay gone and sends no like request.
        rl_01.setVisibility(View.GONE);
        rb_01.setChecked(false);
        if (null != player) {
            player.setVisibility(View.GONE);
            player.G0();
            player.r0();
            // Clearing the reference stops the lifecycle callbacks from reaching the player until
            // the next showVideo.
            player = null;
        }
        // The on-screen texts, including any counts updated by the server, are written back as
        // strings into the tapped item. Only that row is then rebound.
        videoList.get(position).setZannum(rb_01.getText().toString());

        videoList.get(position).setReadnum(tv_02.getText().toString());

        adapter.notifyItemChanged(position);
    }

    /**
     * Fetches the same layout view on each call and configures it. url must already be set,
     * because it is passed to o0 after all other setup. The four callbacks registered here have
     * empty bodies.
     */
    public final void initPlayer() {
        player = findViewById(R.id.view_super_player);
        player.setShowNavIcon(false);
        player.setScaleType("fitXY");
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
            public void a(int type, int state) {

            }
        });

        player.g0(new MediaPlayer.m() {
            @Override
            public void a(int widthPixels,
                          int heightPixels) {
            }
        });
        player.y0("");

        player.o0(url);

    }

    /**
     * Posts the tapped guid to the read endpoint while the loading dialog shows. On status 200,
     * tv_02 takes the readnum of the first data item. Other statuses toast the server message, and
     * errors show nothing, which leaves the estimate from showVideo on screen. When offline it
     * only toasts.
     */
    public final void requestRead() {
        if (!NetManager.isNetworkConnected(ListVideActivity.this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        // This local url hides the field url, so the field still holds the play address.
        String url = "https://service.example/mobile/index/videoRead";
        builder.url(url);
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", guid);

        NetManager.request(builder.build(), LiveReadBean.class, new NetManager.ResultCallback<LiveReadBean>() {
            @Override
            public void onSuccess(LiveReadBean model) {
                String message = model.getMsg();
                int status = model.getStatus();
                if (status == 200) {//返回正常结果
                    tv_02.setText("" + model.getData().get(0).getReadnum());
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String ex) {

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
     * Sends only guid, not the checked state. On status 200 the returned zannum of the first data
     * item replaces rb_01's text. When offline it toasts and sends nothing, but the button's
     * checked state has already flipped.
     */
    public final void requestLike() {
        if (!NetManager.isNetworkConnected(ListVideActivity.this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        String url = "https://service.example/mobile/index/videoLike";
        builder.url(url);
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", guid);

        NetManager.request(builder.build(), LiveLikeBean.class, new NetManager.ResultCallback<LiveLikeBean>() {
            @Override
            public void onSuccess(LiveLikeBean model) {
                String message = model.getMsg();
                int status = model.getStatus();
                if (status == 200) {//返回正常结果
                    rb_01.setText("" + model.getData().get(0).getZannum());
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String ex) {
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
     * Requests page pageNo of 40 for areaCode, with sid and a timestamp. A status 200 reply with
     * data replaces videoList on page 1 and is appended on later pages. A status 200 reply with no
     * data changes neither the list nor pageNo.
     */
    public final void loadVideos() {
        if (!NetManager.isNetworkConnected(ListVideActivity.this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            // Undoes the scroll listener's increment, for example from 3 back to 2. Page 1 is
            // never lowered.
            if (pageNo > 1) pageNo--;
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        String url = "https://service.example/mobile/index/getScenicVideo.do";
        builder.url(url);
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "40");
        builder.addParam("sid", uuid);

        NetManager.request(builder.build(), GetScenicVideoBean.class, new NetManager.ResultCallback<GetScenicVideoBean>() {
            @Override
            public void onSuccess(GetScenicVideoBean model) {
                String message = model.getMsg();
                int status = model.getStatus();
                List<GetScenicVideoBean.DataBean> dataList = model.getData();

                if (status == 200) {//返回正常结果
                    if (dataList != null && dataList.size() > 0) {
                        // Clearing only once data has arrived keeps the old rows on screen when a
                        // refresh comes back empty.
                        if (pageNo == 1) {
                            videoList.clear();
                        }
                        videoList.addAll(dataList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String ex) {
                // Same rollback as the offline path, so the next scroll to the end retries this
                // page.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Stops the refresh spinner whatever the outcome, which lets the scroll listener's
                // isRefreshing check pass again.
                swipe_01.setRefreshing(false);
            }
        });
    }
}
