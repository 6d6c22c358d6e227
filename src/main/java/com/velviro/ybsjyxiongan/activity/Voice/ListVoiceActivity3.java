/*
 * Shows a paged list of scenic audio entries fetched from a server for the area code saved in
 * preferences, and opens a details screen for a tapped entry. requestScenicAudio is the path that
 * loads data: initData calls it once when an area code exists, and pull-to-refresh and scrolling
 * to the end call it through reloadList after setting pageNo. Its callbacks compare the page they
 * asked for with the current pageNo to drop stale pages and to step pageNo back after a failure.
 * onFinish stops the spinner and hides the loading dialog. A play/pause button toggles mediaPlayer
 * when one is set, and messageHandler shows a progress value on the seek bar and in a time label.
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
import app.loading.LoadingDialog;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.voice.ListVoiceAdapter4;
import com.velviro.ybsjyxiongan.entity.GetScenicAudioBean;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class ListVoiceActivity3 extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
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

    public List<ListAdapterBean> beanList = new ArrayList<>();
    /**
     * Entries shown by the adapter. It is replaced when a page-1 response arrives and extended by
     * later pages.
     */
    public List<GetScenicAudioBean.DataBean> scenicList = new ArrayList<>();
    public ListVoiceAdapter4 adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Page requested last. The value 1 makes a successful response replace scenicList instead of
     * appending to it.
     */
    public int pageNo = 1;//加载更多

    public MediaPlayer mediaPlayer;//媒体播放器
    /**
     * Read from preferences in initData and sent as the areacode parameter of every request.
     */
    public String areaCode;//区域码
    /**
     * Taken from the launching intent's "name" extra. When non-empty it is sent as a name
     * parameter with each request.
     */
    public String sceneName;

    @Override
    public void initData() {
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        // Without a saved area code no initial request is made, so the list starts empty.
        if (!TextUtils.isEmpty(areaCode)) {
            requestScenicAudio();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        sceneName = getIntent().getStringExtra("name");
        adapter = new ListVoiceAdapter4(this, scenicList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        //setSwipeRefreshLayout
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for page 1 again, and a successful non-empty response then replaces
                // scenicList.
                pageNo = 1;
                reloadList(ListVoiceActivity3.this);
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个可见的itemPosition
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int itemCount = adapter.getItemCount();
                // 判断是否滚动到底部
                //“newState == 0”说明滚动已停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 加载更多
                    //防止下拉刷新和上拉加载同时进行
                    if (lastVisibleItem == (itemCount - 1) && !swipe_01.isRefreshing()) {
                        // Example: after page 1 is shown, pageNo becomes 2 and the request asks
                        // for page 2. If it fails while still current, onError sets pageNo back to
                        // 1, so the next scroll asks for page 2 again.
                        pageNo++;
                        reloadList(ListVoiceActivity3.this);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new ListVoiceAdapter4.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Sceid and Sname are passed as they are. Readnum and Zannum are joined with "" so
                // the details screen receives them as String extras.
                startActivity(new Intent(ListVoiceActivity3.this, VoiceDetailsActivity.class)
                        .putExtra("Sceid", scenicList.get(position).getSceid())
                        .putExtra("Sname", scenicList.get(position).getSname())
                        .putExtra("Readnum", scenicList.get(position).getReadnum() + "")
                        .putExtra("Zannum", scenicList.get(position).getZannum() + "")
                );
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_voice3;
    }

    public final void loadData() {
        if (pageNo == 1) {
            beanList.clear();
        }
        //模拟数据
        for (int i = 0; i < 5; i++) {
            ListAdapterBean listAdapterBean = new ListAdapterBean();
            listAdapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            listAdapterBean.setTetil(pageNo + "__" + i + "____标题");
            beanList.add(listAdapterBean);
        }
        swipe_01.setRefreshing(false);//取消刷新，已经获取到数据
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.iv_back, R.id.iv_play_botton})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_play_botton) {
            // With no player set, the button does nothing.
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                iv_play_botton.setImageResource(R.drawable.ic_play);
            } else {
                // Starts or resumes playback and shows the pause icon, so the icon always shows
                // what the next tap will do.
                mediaPlayer.start();
                iv_play_botton.setImageResource(R.drawable.ic_pause);
            }
        }
    }

    public static void reloadList(ListVoiceActivity3 activity) {
        // Unlike the other list screens, reloading here goes to the network request, not to
        // loadData.
        activity.requestScenicAudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageHandler != null) {
            //移除所有消息
            messageHandler.removeCallbacksAndMessages(null);
        }
        InputMethodLeakFixer.fixLeak(this);
        // The player is stopped and released last, after the handler is cleared.
        releasePlayer();
    }

    /**
     * msg.what carries the progress value. The same number sets the seek bar position and,
     * formatted through formatTime, the text of tv_01.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //播放进度
            sb_01.setProgress(msg.what);
            tv_01.setText(formatProgressTime(ListVoiceActivity3.this, msg.what));
        }
    };

    /**
     * Static helper that forwards to formatTime, which hands the value to
     * StringUtils.formatMinSec.
     */
    public static String formatProgressTime(ListVoiceActivity3 activity, int time) {
        return activity.formatTime(time);
    }

    public final String formatTime(int time) {
        return StringUtils.formatMinSec(time);
    }

    /**
     * Returns the loadingDialog field this class inherits, which requestScenicAudio shows.
     */
    public static LoadingDialog getPresenter(ListVoiceActivity3 activity) {
        return activity.loadingDialog;
    }

    /**
     * Returns the same inherited loadingDialog as getPresenter. onFinish uses one helper to check
     * it and this one to dismiss it.
     */
    public static LoadingDialog getPresenterForCallback(ListVoiceActivity3 activity) {
        return activity.loadingDialog;
    }

    public final void requestScenicAudio() {
        // When offline, no request is sent: the spinner stops and a bottom-scroll increment is
        // undone. Example: pageNo 3 goes back to 2, so the next scroll asks for page 3 again.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            if (pageNo > 1) pageNo--;
            return;
        }
        // The dialog is shown only when it is not already visible, so overlapping requests share
        // one dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://service.example/mobile/index/getScenicAudio.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode", areaCode);
        // Asks for page pageNo with 10 items per page.
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        builder.addParam("pagesize", "10");
        ApiRequest apiRequest = builder.build();
        // The name filter is added to the built request, and only when the intent supplied a
        // non-empty name.
        if (!TextUtils.isEmpty(sceneName)) {
            apiRequest.addParam("name", sceneName);
        }
        // Captures the page this request asked for, so the callbacks can tell whether pageNo
        // changed while the request was in flight.
        final int requestPage = pageNo;
        NetManager.request(apiRequest, GetScenicAudioBean.class, new NetManager.ResultCallback<GetScenicAudioBean>() {
            @Override
            public void onSuccess(GetScenicAudioBean result) {
                // A later page that arrives after a pull-to-refresh is dropped.
                if (requestPage > 1 && pageNo == 1) {
                    return;
                }
                //回调结果处理
                final String message = result.getMsg();
                final int status = result.getStatus();
                final List<GetScenicAudioBean.DataBean> data = result.getData();
                // Only status 200 with a non-empty list updates scenicList: page 1 replaces it and
                // later pages append. An empty list leaves the previous items on screen, and any
                // other status shows the server message.
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        if (pageNo == 1) {
                            scenicList.clear();
                        }
                        scenicList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String error) {
                // pageNo is stepped back only when the failed request is still the latest page.
                // Example: requestPage 2 and pageNo 2 give pageNo 1. If a refresh already reset
                // pageNo to 1, it stays at 1.
                if (requestPage == pageNo && pageNo > 1) {
                    pageNo--;
                }
                // Shows the error text when there is one, and the generic network-error string
                // otherwise.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                } else {
                    ToastUtils.showShortById(R.string.net_error);
                }
            }

            @Override
            public void onFinish() {
                // The spinner and dialog are cleared here because neither onSuccess nor onError
                // clears them.
                swipe_01.setRefreshing(false);
                if (getPresenter(ListVoiceActivity3.this).isShowing()) {
                    getPresenterForCallback(ListVoiceActivity3.this).dismiss();
                }
            }
        });

    }

    public void releasePlayer() {
        // Does nothing when no player exists. Setting the field to null afterwards turns a repeat
        // call into a no-op and makes the play button ignore taps.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
