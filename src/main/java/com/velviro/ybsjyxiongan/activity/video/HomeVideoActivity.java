/*
 * Plays one video full screen from the URL, title and start position passed in the launching
 * Intent, then returns to the caller with a result code. initViews reads the extras and calls
 * initPlayer, which configures the player view and registers callbacks before handing it the
 * title, URL and start position. Leaving through the finish view returns code 1000 with the
 * current playback position, while two of the player callbacks return 1001 with no data. The
 * lifecycle overrides forward configuration changes, pause, resume and destroy to the player once
 * it exists.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * 全屏点播界面
 */
public class HomeVideoActivity extends BaseActivity {

    public MediaPlayer player;
    public int startPosition;
    public String videoUrl = "";
    public String videoTitle = "";

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent; the title and URL extras are null when absent.
        startPosition = getIntent().getIntExtra("currentPosition", 0);
        videoTitle = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("url");
        initPlayer();
        // Must run after initPlayer, which assigns player; before that the field is null.
        ImageView view_jky_full_screen = player.findViewById(R.id.view_jky_player_fullscreen);
        view_jky_full_screen.setImageResource(R.drawable.rectangle_gray_gray_0dp);

        View app_finish = player.findViewById(R.id.app_video_finish);
        app_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int currentPosition = player.getCurrentPosition();
                Intent intent = new Intent();
                // Sent back under the same key that initViews reads, so a caller can pass it into
                // a later launch to start from this point.
                intent.putExtra("currentPosition", currentPosition);
                setResult(1000, intent);
                finish();
            }
        });
    }

    /**
     * 获取layout布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_video;
    }

    public final void initPlayer() {
        player = findViewById(R.id.view_super_player);

        player.setScaleType("fitXY");
        player.setShowNavIcon(true);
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
                // Result 1001 carries no Intent, unlike the 1000 result from the finish view.
                setResult(1001);
                finish();
            }
        });
        player.h0(new MediaPlayer.n() {
            @Override
            public void a(int i, int i1) {

            }
        });
        player.g0(new MediaPlayer.m() {
            @Override
            public void a(int i, int i1) {
                setResult(1001);
                finish();
            }
        });

        player.y0(videoTitle);
        player.o0(videoUrl);
        player.s0(startPosition, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // player is null until initPlayer runs, so each forwarding override checks it first.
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
}
