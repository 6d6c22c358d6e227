/*
 * Trims the base media player's controls and makes the top and bottom bars fully transparent. It
 * hides the back button, the seek bar, both time labels, a left-side panel and the centre control
 * box. The only control it rewires is the fullscreen button, whose tap goes to the listener set
 * through setOnItemClickLingsenner.
 */
package com.velviro.ybsjyxiongan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjyxiongan.R;

public class MyMediaPlayerF extends MediaPlayer {
    public OnItemClickListener onItemClickListener;
    public MyMediaPlayerF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void c0() {
        super.c0();

        // 顶部栏
        RelativeLayout app_video_top_box = c_3.findViewById(R.id.app_video_top_box);
        // 返回按钮
        ImageView app_video_finish = c_3.findViewById(R.id.app_video_finish);
        // Each lookup expects its id in the player's layout; a missing id fails at that view's
        // setVisibility or setBackgroundColor call.
        app_video_finish.setVisibility(View.GONE);
        // #00000000 is fully transparent ARGB, so only the bar's background disappears while its
        // contents stay visible.
        app_video_top_box.setBackgroundColor(Color.parseColor("#00000000"));
        // 底部栏
        RelativeLayout app_video_bottom_box = c_3.findViewById(R.id.app_video_bottom_box);
        app_video_bottom_box.setBackgroundColor(Color.parseColor("#00000000"));
        // 进度条
        SeekBar app_video_seekBar = (SeekBar) c_3
                .findViewById(R.id.app_video_seekBar);
        app_video_seekBar.setVisibility(View.GONE);
        LinearLayout view_jky_player_left = c_3.findViewById(R.id.view_jky_player_left);
        view_jky_player_left.setVisibility(View.GONE);
        // 视频播放的总长度时间
        TextView app_video_endTime = (TextView) c_3
                .findViewById(R.id.app_video_endTime);
        app_video_endTime.setVisibility(View.GONE);
        // 视频播放的当前播放时间
        TextView app_video_currentTime = (TextView) c_3
                .findViewById(R.id.app_video_currentTime);
        app_video_currentTime.setVisibility(View.GONE);

        // 中间控制区域
        FrameLayout app_video_center_box = (FrameLayout) c_3
                .findViewById(R.id.app_video_center_box);
        app_video_center_box.setVisibility(View.GONE);

        // 全屏按钮点击时回调监听器
        ImageView view_jky_player_fullscreen = (ImageView) c_3
                .findViewById(R.id.view_jky_player_fullscreen);
        view_jky_player_fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always reports position 0 and calls the listener with no null check, so
                // setOnItemClickLingsenner must be called before the fullscreen button can be
                // tapped.
                onItemClickListener.onItemClick(0);
            }
        });
        x=false;
    }

    public void setOnItemClickLingsenner(OnItemClickListener onItemClickLingsenner) {
        this.onItemClickListener = onItemClickLingsenner;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
