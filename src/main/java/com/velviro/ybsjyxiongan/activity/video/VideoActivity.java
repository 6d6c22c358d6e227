/*
 * Plays one video in the embedded player view and shows a vertical list of five placeholder items
 * below it. initViews sets a fixed address, configures the player, and then builds the list with
 * an adapter over the shared items list. initData fills that list and tells the adapter to redraw.
 * The lifecycle overrides forward rotation, pause, resume and destroy to the player, each behind a
 * null check, because player is set only once setupPlayer has run.
 */
package com.velviro.ybsjyxiongan.activity.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.VideoAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {

    public String videoUrl = "";

    /**
     * Shared with the adapter by reference, so adding to it and calling notifyDataSetChanged is
     * enough to update the list.
     */
    public List<ListAdapterBean> items  = new ArrayList<>();
    public VideoAdapter adapter;
    public LinearLayoutManager layoutManager;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    public MediaPlayer player;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must be assigned before setupPlayer, which passes videoUrl to the player as its last
        // step.
        videoUrl = "http://baobab.wandoujia.com/api/v1/playUrl?vid=2614&editionType=normal";
        setupPlayer();
        setupRecycler();
    }

    @Override
    public void initData() {
        loadSampleData();
    }
    // 显示示例数据
   public final void loadSampleData() {
        for (int i = 0; i < 5; i++) {
            ListAdapterBean bean = new ListAdapterBean();
            bean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            bean.setTetil("0__" +  i  + "____标题");

            items.add(bean);
        }
        adapter.notifyDataSetChanged();
    }
    public final void setupRecycler() {
        // The adapter wraps the same items instance that loadSampleData appends to, so no second
        // copy has to be kept in step.
        adapter = new VideoAdapter(this,items);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
    }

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
        player.y0("");
        //视频播放地址
        player.o0(videoUrl);
    }


}
