/*
 * Audio-guide screen with a list of locally generated rows and a single streamed audio track.
 * reloadItems adds five rows per page to items, which is the adapter's list; it is triggered by
 * pull-to-refresh, by scrolling to the last row and by non-empty search text, and page 1 replaces
 * the rows. Tapping any row calls preparePlayer, which creates or resets mediaPlayer, loads
 * audioUrl asynchronously and starts playback once it is prepared. Meanwhile a ProgressUpdater
 * thread posts the current position to progressHandler every 80 ms for the seek bar and time
 * label. The polling loop ends when the player is nulled or destroyed is set.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.InputMethodLeakFixer;
import app.common.Logger;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.voice.ListVoiceAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 语音讲解
 */
public class ListVoiceActivityT extends BaseActivity {

    /**
     * Only non-empty text triggers a reload; clearing the field leaves the list as it is.
     */
    @BindView(R.id.et_01)
    public EditText et_01;//搜索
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

    public List<ListAdapterBean> items = new ArrayList<>();
    public ListVoiceAdapter adapter;
    public LinearLayoutManager layoutManager;

    public int pageNo = 1;

    /**
     * Total length in milliseconds, set once the player is prepared.
     */
    public int duration;

    /**
     * Every row plays this same address, since the tapped position is not used.
     */
    public String audioUrl = "http://ra01.sycdn.kuwo.cn/resource/n3/32/56/3260586875.mp3";
    public MediaPlayer mediaPlayer;

    @Override
    public void initData() {
        reloadItems();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter shares items, so reloadItems only needs to change the list and notify.
        adapter = new ListVoiceAdapter(this, items);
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
                pageNo = 1;
                reloadItems();
            }
        });

        //滑到底部加载更多
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With five rows per page, page 1 ends at index 4; when scrolling stops there,
                // page 2 is generated, then page 3 at index 9, and so on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1) {
                    if (!swipe_01.isRefreshing()) {
                        pageNo++;
                        reloadItems();
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new ListVoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is ignored; the dialog closes on prepare, error or completion.
                loadingDialog.show();
                preparePlayer();
            }
        });

        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text is not passed on; any non-empty change regenerates page 1.
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    pageNo = 1;
                    reloadItems();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_voice;
    }

    /**
     * Page 1 clears first, so for example a refresh leaves titles "1__0____标题" to "1__4____标题";
     * later pages append five more.
     */
    public final void reloadItems() {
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
        // The refresh path ends here synchronously, so the spinner is stopped at once.
        swipe_01.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressHandler != null)
            progressHandler.removeCallbacksAndMessages(null);
        InputMethodLeakFixer.fixLeak(this);

        releasePlayer();
        // Set after the player is released; either condition ends the ProgressUpdater loop.
        destroyed = true;
    }

    @OnClick({R.id.iv_back, R.id.iv_play_botton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play_botton:
                // Without a player the click does nothing; otherwise it pauses or resumes and
                // swaps the icon.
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
        // Converts milliseconds to mm:ss; e.g. 125000 gives 125 s, which is "02:05". Minutes are
        // not capped, so 3600000 gives "60:00".
        int totalSeconds = progress / 1000;
        return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    public boolean destroyed = false;
    /**
     * Keeps at most one polling thread running; a new one is started only after the previous one
     * has ended.
     */
    private Thread progressThread;
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Positions and the seek bar maximum are both in milliseconds, so msg.what maps
            // directly onto the bar.
            sb_01.setProgress(msg.what);
            tv_01.setText(formatTime(msg.what));
        }
    };

    /**
     * 播放时定时把当前播放位置发给 progressHandler
     */
    public class ProgressUpdater implements Runnable {
        @Override
        public void run() {
            // Stops once the completion listener or releasePlayer nulls the player, or once
            // destroyed is set.
            while (mediaPlayer != null && !destroyed) {
                try {
                    // Any exception thrown while reading the position is logged, and the loop
                    // continues until its condition fails.
                    progressHandler.sendEmptyMessage(mediaPlayer.getCurrentPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logDebug(e.toString());
                }
                try {
                    // 80 ms gives about twelve updates per second.
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void preparePlayer() {
        // The first call builds the player and attaches the error and seek listeners once; later
        // calls reset the existing player to its idle state, which setDataSource requires.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    loadingDialog.dismiss();
                    // The player is reset to idle; returning false makes the player also call the
                    // completion listener, which releases it.
                    mediaPlayer.reset();
                    return false;
                }
            });
            sb_01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek; the handler's setProgress calls report fromUser false,
                    // so they do not feed back into seekTo.
                    if (fromUser && mediaPlayer != null) {
                        mediaPlayer.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    loadingDialog.dismiss();
                    // The released player is nulled, which also ends the polling loop; the next
                    // tap creates a fresh player.
                    mediaPlayer.release();
                    mediaPlayer = null;
                    sb_01.setProgress(0);
                    iv_play_botton.setImageResource(R.drawable.ic_play);
                }
            });
            mediaPlayer.setDataSource(audioUrl);
            // Preparation runs in the background; playback and the UI updates wait for onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    duration = mp.getDuration();
                    // Setting the maximum to the duration lets the positions in milliseconds fill
                    // the bar exactly; tv_02 shows the total length.
                    sb_01.setMax(mp.getDuration());
                    tv_02.setText(formatTime(mp.getDuration()));

                    iv_play_botton.setImageResource(R.drawable.ic_pause);
                    loadingDialog.dismiss();
                    // The player bar becomes visible only after a track has been prepared.
                    rl_01.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Errors from setup are logged only; no message is shown to the user.
            Logger.logDebug("语音error==" + e.getMessage());
        }
        // Started when no polling thread is running, including when the setup above threw.
        if (progressThread == null || !progressThread.isAlive()) {
            progressThread = new Thread(new ProgressUpdater());
            progressThread.start();
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            // Stops and releases the player, then nulls it so the polling loop and the play button
            // see no player; a second call does nothing.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
