/*
 * Shows a frameless, untitled dialog with a close image and, each time it starts, sets up a
 * MediaPlayer view taken from the host activity and passes it videoUrl. The player is looked up in
 * the activity rather than in this dialog's own layout, so the host activity's layout must contain
 * view_super_player. Configuration change, pause, resume and destroy are forwarded to the player
 * only once onStart has assigned it; before that the null checks skip them. The close image
 * dismisses the dialog, and a touch outside it cancels the dialog.
 */
package com.velviro.ybsjyxiongan.fragment.DialogFragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjyxiongan.R;

/**
 * 抽奖领取-------------未中奖弹窗
 */
public class CustomLoseDialog extends AttachDialogFragment implements View.OnClickListener {
    public ImageView closeView;
    public String videoUrl = "https://720yun.com/t/333juduuzn6?scene_id=21757611";
    public MediaPlayer player;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 直接设置背景样式，无标题, 无边框
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Android requires window features to be requested before the dialog's content view is
        // set, so this comes before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.lose_custome_dialog, container);

        closeView = root.findViewById(R.id.not_winning_close);
        closeView.setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        // The window is sized here to full width and 80% of the display height. For example, a
        // display 2000 pixels high gives a 1600-pixel dialog. activity comes from
        // AttachDialogFragment.onAttach, so the fragment must be attached by now.
        super.onStart();
        //获得窗口对象
        Window window = getDialog().getWindow();
        //用来计算宽高
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        //设置窗口的宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dm.heightPixels * 0.8));

        getDialog().setCanceledOnTouchOutside(true);

        // This runs on every onStart, so after the dialog comes back from the background the
        // player is looked up again and videoUrl is passed to it again.
        initPlayer();
    }

    /**
     * findViewById searches the activity's view tree, so this depends on the host layout holding a
     * MediaPlayer with that id.
     */
    public final void initPlayer() {
        player = activity.findViewById(R.id.view_super_player);
        player.setShowNavIcon(false);//设置是否显示导航按钮
        player.setScaleType("fitXY");//设置这是铺满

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
            public void a(int type, int position) {
            }
        });
        player.g0(new MediaPlayer.m() {
            @Override
            public void a(int type, int position) {
            }
        });
        player.y0("");
        //视频播放
        player.o0(videoUrl);
    }


    @Override
    public void onClick(View v) {
        // Only the close image has a click case here.
        switch (v.getId()) {
            case R.id.not_winning_close:
                dismiss();
                break;

        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // player stays null until onStart calls initPlayer, so a change that arrives earlier is
        // not forwarded.
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

}
