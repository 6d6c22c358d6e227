/*
 * Shows a paged, pull-to-refresh list of scenic audio guides for the area code stored in
 * preferences, and opens a detail screen for a tapped entry. requestScenicAudio posts the area
 * code and page number, and its callback either replaces scenicAudios (page 1) or appends to it;
 * the adapter was built over that same list, so notifyDataSetChanged is enough to show the change.
 * pageNo is shared by the refresh listener, the scroll listener and the request callbacks: refresh
 * sets it to 1, reaching the last row increments it, and a failed request rolls it back. The play
 * button and progressHandler act on mediaPlayer only when one is set.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.InputMethodLeakFixer;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.StringUtils;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.voice.ListVoiceAdapter4;
import com.velviro.ybsjyxiongan.entity.GetScenicAudioBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音讲解列表
 */
public class ListVoiceActivity4 extends BaseActivity {

    /**
     * Filled by ListVoiceActivity4_ViewBinding from the layout given by getLayoutId; its
     * required-view lookups fail when one of these ids is absent.
     */
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    //当前的播放位置 seekbar
    @BindView(R.id.sb_01)
    public SeekBar sb_01;
    @BindView(R.id.iv_play_botton)
    public ImageView iv_play_botton;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.rl_01)
    public RelativeLayout rl_01;

    /**
     * Filled only by reloadAudioItems; the adapter displays scenicAudios, not this list.
     */
    public List<ListAdapterBean> items = new ArrayList<>();
    public ListVoiceAdapter4 adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Page numbers start at 1; page 1 is the one that replaces the list instead of appending.
     */
    public int pageNo = 1;

    public MediaPlayer mediaPlayer;
    /**
     * Shared by reference with the adapter; it is cleared only when a page-1 response brings at
     * least one item.
     */
    public List<GetScenicAudioBean.DataBean> scenicAudios = new ArrayList<>();//语音讲解列表
    public String areaCode;

    @Override
    public void initData() {
        // With the empty default no request is made, so the list stays empty.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode))
            requestScenicAudio();//语音讲解列表
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter receives the same list instance that onSuccess changes, so no list is handed
        // over again later.
        adapter = new ListVoiceAdapter4(this, scenicAudios);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);//RecycleView设置布局管理器
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);//设置SwipeLayout背景色
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);//设置SwipeLayout主题色
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            //监听刷新
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page, which replaces the list.
                pageNo = 1;
                requestScenicAudio();
            }
        });

        //滑到底部加载更多
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last row visible; e.g. with 10
                // rows loaded, last visible index 9 equals 10 - 1, so page 2 is requested.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1) {
                    // Skipped while a refresh is running, so a page-1 reload is not mixed with a
                    // pageNo increment.
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        requestScenicAudio();
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new ListVoiceAdapter4.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes scenicAudios directly; the read and like counts are passed
                // as strings by joining them with "".
                startActivity(new Intent(ListVoiceActivity4.this, VoiceDetailsActivity.class)
                        .putExtra("Sceid", scenicAudios.get(position).getSceid())
                        .putExtra("Sname", scenicAudios.get(position).getSname())
                        .putExtra("Readnum",""+scenicAudios.get(position).getReadnum())
                        .putExtra("Zannum", ""+scenicAudios.get(position).getZannum())
                );
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_voice4;
    }

    /**
     * Builds five placeholder rows into items, clearing it first on page 1; e.g. with pageNo 2 it
     * adds titles "2__0____标题" to "2__4____标题". It then stops the refresh spinner and notifies the
     * adapter.
     */
    public final void reloadAudioItems() {
        //重新加载刷新列表
        if (pageNo == 1) {
            items.clear();
        }
        for (int i = 0; i < 5; i++) {
            ListAdapterBean item = new ListAdapterBean();
            item.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            item.setTetil(pageNo + "__" + i + "____标题");
            items.add(item);
        }
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops pending progress messages so the handler does not update views after the screen is
        // gone.
        if (progressHandler != null)
            progressHandler.removeCallbacksAndMessages(null);

        InputMethodLeakFixer.fixLeak(this);
        releasePlayer();
    }

    @OnClick({R.id.iv_back, R.id.iv_play_botton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play_botton:
                // Without a player the click does nothing; otherwise it pauses a playing player or
                // starts a paused one and swaps the icon to match.
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    iv_play_botton.setImageResource(R.drawable.ic_play);
                } else {
                    mediaPlayer.start();
                    iv_play_botton.setImageResource(R.drawable.ic_pause);
                }
                break;
        }
    }


    public final String formatTime(int progress) {
        return StringUtils.formatMinSec(progress);
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there; msg.what carries the playback position used both as seek-bar progress and as the time
     * label.
     */
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sb_01.setProgress(msg.what);
            tv_01.setText(formatTime(msg.what));
        }
    };

    /**
     * 语音讲解列表
     */
    public final void requestScenicAudio() {
        // When offline it stops the spinner and undoes the increment made by the scroll listener,
        // so the next attempt asks for the same page; pageNo never drops below 1.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (pageNo > 1) pageNo--;
            return;
        }
        // Shown once per request and closed in onFinish.
        if (!loadingDialog.isShowing())
            loadingDialog.show();

        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder item = new ApiRequest.Builder();
        item.url("https://api.scenic.example/mobile/index/getScenicAudio.do");
        item.method(ApiRequest.HttpMethod.POST);
        item.addParam("timestamp", timestamp);//时间戳
        item.addParam("areacode", areaCode);//当前地区代码
        // Asks for the current page, 10 items per page.
        item.addIntParam("pageno", pageNo);//页数
        item.addParam("pagesize", "10");//每页个数
        // Remembers which page this request asked for, because pageNo may change before the
        // response arrives.
        final int requestPage = pageNo;
        NetManager.request(item.build(), GetScenicAudioBean.class, new NetManager.ResultCallback<GetScenicAudioBean>() {
            @Override
            public void onError(String thowable) {
                // Rolls back only when pageNo still equals this request's page; e.g. a page-3
                // request failing while pageNo is 3 sets it to 2, but an older failure after a
                // refresh leaves pageNo alone.
                if (requestPage == pageNo && pageNo > 1)
                    pageNo--;
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                // The dialog and the refresh spinner are closed here, not in onSuccess or onError.
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onSuccess(GetScenicAudioBean result) {
                // A later page that arrives after a pull-to-refresh is dropped.
                if (requestPage > 1 && pageNo == 1)
                    return;
                String msg = result.getMsg();
                int status = result.getStatus();
                // After the guard above, pageNo 1 here can only come from a page-1 request.
                List<GetScenicAudioBean.DataBean> data = result.getData();
                if (status == 200) {
                    // A status of 200 with null or empty data keeps the current list; page 1
                    // replaces it and later pages append. Any other status shows the server's
                    // message.
                    if (data != null && data.size() > 0) {
                        // A page-1 response replaces the list; e.g. a refresh returning 10 items
                        // leaves exactly those 10.
                        if (pageNo == 1) scenicAudios.clear();
                        scenicAudios.addAll(data);

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // The server's message is shown as is, and the list is left unchanged.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Stops and releases the player, then clears the field so the play button sees no player; a
     * second call does nothing.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
