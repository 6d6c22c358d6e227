/*
 * Pull-to-refresh resets pageNo to 1, and coming to rest on the last row increments it. Both then
 * call loadVideos, which rolls pageNo back when the request can't be sent or fails. A tap chooses
 * the play address into url, and showPlayer builds the player over rl_01. A click on rl_01 or
 * iv_02 runs hidePlayer, which drops the player so lifecycle callbacks stop reaching it.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists scenic videos for the stored area code, 10 a page, and plays a tapped one in an overlay.
 * There are no counters here.
 */
public class ListVideoHomeActivity extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.rl_01)
    public RelativeLayout rl_01;
    /**
     * Set by initPlayer and nulled by hidePlayer. onPause, onResume, onConfigurationChanged and
     * onDestroy forward to it only while it is non-null.
     */
    public MediaPlayer player;
    public LinearLayoutManager layoutManager;
    public ListVideoHomeAdapter adapter;
    /**
     * Filled by fillItems only; nothing shown here reads it.
     */
    public List<ListAdapterBean> beanList = new ArrayList<>();
    /**
     * Handed to the adapter in initViews and changed in place by loadVideos.
     */
    public List<GetScenicVideoBean.DataBean> videoList = new ArrayList<>();

    /**
     * When empty, initData makes no request, but refresh and scrolling still send it as is.
     */
    public String areaCode;
    /**
     * 1-based page. The scroll listener raises it before loading, and loadVideos lowers it again
     * on failure.
     */
    public int pageNo = 1;

    /**
     * Play address chosen by the click listener and read by initPlayer. loadVideos uses a local of
     * the same name, so it leaves this field alone.
     */
    public String url = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_video_home;
    }

    @Override
    public void initData() {
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadVideos();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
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
                pageNo = 1;
                loadVideos();
            }
        });

        //页面滚动监听事件,列表滚动的时候刷新加载数据
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();// 最后一个可见的item位置
                // With 10 rows loaded, coming to rest with item 9 visible asks for page 2. On an
                // empty list both sides are -1, so it asks then as well.
                if (newState == RecyclerView.SCROLL_STATE_IDLE//空闲状态
                        && lastVisibleItem == adapter.getItemCount() - 1//滑动到底部（列表中的末尾item显示出来）
                        && !swipe_01.isRefreshing()) {
                    pageNo++;
                    loadVideos();
                }
            }
        });

        adapter.setOnItemClickListener(new ListVideoHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The url is the videos' folder and sname the file in it. An item with an empty url
                // falls back to a fixed play address.
                url = TextUtils.isEmpty(videoList.get(position).getUrl()) ? "http://baobab.wandoujia.com/api/v1/playUrl?vid=2614&editionType=normal" : videoList.get(position).getUrl() + videoList.get(position).getSname();
                showPlayer();
            }
        });

        // The overlay stays hidden until showPlayer.
        rl_01.setVisibility(View.GONE);
    }

    /**
     * Adds five beans per call, titled with pageNo and the loop index, and clears beanList first
     * on page 1. It also stops the refresh spinner and notifies the adapter, which is backed by
     * videoList, not beanList.
     */
    public final void fillItems() {
        if (pageNo == 1) {
            beanList.clear();
        }
        for (int i = 0; i < 5; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil(pageNo + "__" + i + "____标题");
            beanList.add(bean);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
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


    @OnClick({R.id.iv_back, R.id.rl_01, R.id.iv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_01:
            case R.id.iv_02:
                hidePlayer();
                break;
            default:
                break;
        }
    }

    /**
     * Only the overlay and player change. videoList and the adapter are left as they are.
     */
    public final void hidePlayer() {
        rl_01.setVisibility(View.GONE);
        if (null != player) {
            player.setVisibility(View.GONE);
            player.G0();
            player.r0();
            player = null;
        }
    }

    /**
     * Reuses the layout's player view on each call. url must be chosen beforehand, because it is
     * passed to o0 after the settings and the four empty callbacks.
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
     * Asks for page pageNo with 10 items. A non-empty reply replaces videoList on page 1 and is
     * appended on later pages; an empty one leaves it as is.
     */
    public final void loadVideos() {
        if (!NetManager.isNetworkConnected(ListVideoHomeActivity.this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            // Undoes the scroll listener's increment, for example from 2 back to 1. Page 1 is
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
        // Unlike ListVideActivity, no sid is sent, so results depend only on the area code and the
        // page.
        builder.addParam("pagesize", "10");

        NetManager.request(builder.build(), GetScenicVideoBean.class, new NetManager.ResultCallback<GetScenicVideoBean>() {
            @Override
            public void onSuccess(GetScenicVideoBean model) {
                String message = model.getMsg();
                int status = model.getStatus();
                List<GetScenicVideoBean.DataBean> dataList = model.getData();

                if (status == 200) {//返回正常结果
                    if (dataList != null && dataList.size() > 0) {
                        // Clearing only when data has arrived keeps the old rows when a refresh
                        // comes back empty.
                        if (pageNo == 1) videoList.clear();
                        videoList.addAll(dataList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String ex) {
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
                // Stops the refresh spinner on every outcome, which lets the scroll listener load
                // again.
                swipe_01.setRefreshing(false);
            }
        });
    }

    /**
     * Needs url from the click listener. The player is built before rl_01 and the player are made
     * visible.
     */
    public final void showPlayer() {
        initPlayer();

        rl_01.setVisibility(View.VISIBLE);
        player.setVisibility(View.VISIBLE);
    }
}
