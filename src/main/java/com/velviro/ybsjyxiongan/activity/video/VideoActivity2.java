/*
 * Uses the same player setup as VideoActivity on its own layout, without a list and without
 * turning on the nav icon. initViews sets the fixed address and configures the player; initData
 * does nothing. Rotation, pause, resume and destroy are forwarded to the player once it exists, so
 * a lifecycle call made before setupPlayer is ignored.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.content.res.Configuration;
import android.os.Bundle;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

public class VideoActivity2 extends BaseActivity {
    
    
    public MediaPlayer player;
    public String videoUrl = "";


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //移动端旋转屏幕，SDK进行全屏与非全屏的切换处理
        if(player!=null){
            player.onConfigurationChanged(newConfig);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(player!=null){
            player.f0();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(player!=null){
            player.i0();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(player!=null){
            player.l0();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must be set before setupPlayer, which passes videoUrl to the player as its last step.
        videoUrl = "http://baobab.wandoujia.com/api/v1/playUrl?vid=2614&editionType=normal";
        setupPlayer();
    }

    @Override
    public void initData() {

    }

    public final void setupPlayer() {
        //初始化播放器
        player = findViewById(R.id.view_super_player);
        player.setScaleType("fitXY"); //拉伸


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
        player.y0("");
        //视频播放地址
        player.o0(videoUrl);
    }


}
