/*
 * Shows one scenic entry whose name and counts arrive as intent extras, fetches a page of related
 * audio entries into a list, and plays an audio stream behind a rotating play icon. loadAudioList
 * needs sceneId and the adapter, and both are set in initViews. The mediaPlayer field drives the
 * play button: while it is null the next tap builds and prepares a new player, and otherwise taps
 * toggle pause and resume. Completion, a failed setup and onDestroy each release the player and
 * set the field back to null.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.InputMethodLeakFixer;
import app.common.Logger;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.voice.VoiceDetailsAdapter;
import com.velviro.ybsjyxiongan.entity.GetScenicAudioBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音详情
 */
public class VoiceDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.tv_03)
    public TextView tv_03;

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    @BindView(R.id.iv_play_botton)
    public ImageView iv_play_botton;

    public String sceneId;
    public VoiceDetailsAdapter adapter;
    public String areaCode;
    /**
     * The adapter holds this same list, so results are copied into it in place rather than
     * replacing the reference.
     */
    public List<GetScenicAudioBean.DataBean> dataList = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Null until the first play tap, and null again after completion, a failed setup or destroy.
     */
    public MediaPlayer mediaPlayer;//播放器
    /**
     * Holds the last animation started, so stopRotation can cancel it.
     */
    public Animation rotateAnimation;
    /**
     * The stream played by every play tap; nothing from the fetched list changes it.
     */
    public String audioUrl = "http://ra01.sycdn.kuwo.cn/resource/n3/32/56/3260586875.mp3";

    @Override
    public void initData() {
        // With no stored area code the request is skipped and the list stays empty.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadAudioList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        sceneId = getIntent().getStringExtra("Sceid");
        String Sname = getIntent().getStringExtra("Sname");
        // The counts come as strings because the item click below builds them with string
        // concatenation.
        String Readnum = getIntent().getStringExtra("Readnum");
        String Zannumber = getIntent().getStringExtra("Zannum");

        tv_01.setText(Sname);
        tv_02.setText(Readnum);
        tv_03.setText(Zannumber);

        adapter = new VoiceDetailsAdapter(VoiceDetailsActivity.this, dataList);
        layoutManager = new LinearLayoutManager(VoiceDetailsActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        adapter.setOnItemClickListener(new VoiceDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking an entry opens a fresh instance of this screen for it, and finish()
                // closes the current one so repeated picks do not stack screens.
                startActivity(new Intent(VoiceDetailsActivity.this, VoiceDetailsActivity.class)
                        .putExtra("Sceid", dataList.get(position).getSceid())
                        .putExtra("Sname", dataList.get(position).getSname())
                        .putExtra("Readnum", "" + dataList.get(position).getReadnum())
                        .putExtra("Zannum", "" + dataList.get(position).getZannum()));
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixLeak(VoiceDetailsActivity.this);
        // Stops and frees any player so the audio does not outlive the screen.
        releasePlayer();
    }

    @OnClick({R.id.iv_back, R.id.iv_play_botton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play_botton:
                // No player yet: the loading dialog stays up until prepare succeeds, the player
                // reports an error, or setup throws.
                if (null == mediaPlayer) {
                    loadingDialog.show();
                    startPlayback();
                } else {
                    // An existing player toggles between pause and resume, and the icon animation
                    // follows its state.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        stopRotation(iv_play_botton);
                    } else {
                        mediaPlayer.start();
                        startRotation(iv_play_botton);
                    }
                }
                break;
        }
    }

    public final void stopRotation(ImageView rlImageView) {
        if (rotateAnimation != null) {
            // The cancel runs only if startRotation has run before; the icon reverts either way.
            rotateAnimation.cancel();
        }
        rlImageView.setImageResource(R.drawable.activity_voice_details_play_icon);
    }

    /**
     * 获取列表
     */
    public final void loadAudioList() {
        // Without a connection nothing is sent and no dialog is shown.
        if (!NetManager.isNetworkConnected(VoiceDetailsActivity.this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // The dialog may already be showing, and onFinish dismisses it whether the call succeeds
        // or fails.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String currentTimeMillis = DialogUtils.getTimestamp();
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.tourism-portal.example/mobile/index/getScenicAudio.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", currentTimeMillis);
        builder.addParam("areacode", areaCode);
        // Only the first page of up to ten entries is requested; there is no paging.
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");
        builder.addParam("sid", sceneId);

        NetManager.request(builder.build(), GetScenicAudioBean.class, new NetManager.ResultCallback<GetScenicAudioBean>() {
            @Override
            public void onError(String err) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetScenicAudioBean t) {

                String msg = t.getMsg();
                int status = t.getStatus();
                List<GetScenicAudioBean.DataBean> data = t.getData();
                // Status 200 with at least one item replaces the list, while 200 with empty or
                // null data keeps what was already shown; any other status shows the server
                // message.
                if (status == 200) {
                    if (data != null && data.size() > 0) {
                        dataList.clear();
                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

        });
    }

    /**
     * 设置播放
     */
    public final void startPlayback() {
        mediaPlayer = new MediaPlayer();
        // Returning false from this listener makes the player go on to call the completion
        // listener, which releases it and clears the field.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                loadingDialog.dismiss();
                mediaPlayer.reset();
                return false;
            }
        });

        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    loadingDialog.dismiss();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    stopRotation(iv_play_botton);
                }
            });

            mediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns at once; playback and the spinning icon begin in onPrepared
            // once the stream is ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();//准备好就开始播放
                    startRotation(iv_play_botton);
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception ie) {
            ie.printStackTrace();
            Logger.logDebug("语音error==" + ie.getMessage());
            loadingDialog.dismiss();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 释放播放资源
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            // It stops before it releases, and the field is nulled so a later tap builds a new
            // player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 播放的时候旋转图片
     */
    public final void startRotation(ImageView rlImageView) {
        // Swaps to the playing icon before spinning it; stopRotation swaps it back.
        rlImageView.setImageResource(R.drawable.activity_voice_details_start_icon);
        //围绕自身中心旋转
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        // One full turn every 800 ms, repeated without end (-1), with fillAfter keeping the last
        // transform after a cancel.
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setFillAfter(true);
        rlImageView.startAnimation(rotateAnimation);
    }
}
