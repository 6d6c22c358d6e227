/*
 * Plays, in a full-screen player view, the video whose address arrives in the intent's "url"
 * extra, and closes when the player reports an item click. The player is set up once from
 * initViews, and the lifecycle then drives it: pause and resume are forwarded, and configuration
 * changes are passed on. finish and onDestroy both release it.
 */
package com.velviro.ybsjyxiongan.activity.scenic;

import android.content.res.Configuration;
import android.os.Bundle;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.view.MyMediaPlayerF;

public class FullScreenVideoActivity extends BaseActivity {
    public MyMediaPlayerF player;
    public String videoUrl="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_video3;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra replaces the empty default with null.
        videoUrl=getIntent().getStringExtra("url");
        initPlayer();
    }

    @Override
    public void initData() {

    }

    //初始化播放器
    public final void initPlayer() {

        player = findViewById(R.id.view_super_player);
        player.setScaleType("fitXY");
        //进行播放器的一些设置
        player.x0(false);
        player.j0(new MediaPlayer.p() {
            @Override
            public void a() { }
        });
        player.e0(new Runnable() {
            @Override
            public void run() { }
        });
        player.h0(new MediaPlayer.n() {
            @Override
            public void a(int currentPosition, int duration) { }
        });
        player.g0(new MediaPlayer.m() {
            @Override
            public void a(int what, int extra) { }
        });
        player.y0("");
        player.o0(videoUrl);

        // Every item id closes the activity, because the id is not inspected.
        player.setOnItemClickLingsenner(new MyMediaPlayerF.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                finish();
            }
        });
        player.x=false;

    }

    @Override
    public void finish() {
        super.finish();
        // finish and onDestroy both run this release. Nulling player after the first run makes the
        // second a no-op, and it also keeps the pause, resume and configuration forwards from
        // reaching a released player.
        if (player != null) {
            player.f0();
            player = null;
        }

    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.f0();
            player = null;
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
