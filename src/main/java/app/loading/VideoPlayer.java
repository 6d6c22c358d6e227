/*
 * Turns the library media player into a reduced player whose only active control passes a tap on
 * to a listener. After the superclass c0 runs, the override hides the finish button, seek bar,
 * time labels, left panel and centre box, and makes the top and bottom bars transparent. It then
 * sends clicks on the fullscreen image to itemClickListener. That listener is set through
 * setOnItemClickLingsenner and must be set before the image is tapped.
 */
package app.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjyxiongan.R;

/**
 * @Description: 视频播放器
 */

public class VideoPlayer extends MediaPlayer {
    public ItemClickListener itemClickListener;

    public VideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void c0() {
        super.c0();

        RelativeLayout app_video_top_box = c_3.findViewById(R.id.app_video_top_box);
        RelativeLayout app_video_bottom_box = c_3.findViewById(R.id.app_video_bottom_box);
        ImageView app_video_finish = c_3.findViewById(R.id.app_video_finish);
        app_video_finish.setVisibility(View.GONE);
        // #00000000 has zero alpha, so both bars become fully transparent.
        app_video_top_box.setBackgroundColor(Color.parseColor("#00000000"));
        app_video_bottom_box.setBackgroundColor(Color.parseColor("#00000000"));
        SeekBar app_video_seekBar = c_3.findViewById(R.id.app_video_seekBar);
        app_video_seekBar.setVisibility(View.GONE);
        LinearLayout view_jky_player_left = c_3.findViewById(R.id.view_jky_player_left);
        view_jky_player_left.setVisibility(View.GONE);
        TextView app_video_endTime = c_3.findViewById(R.id.app_video_endTime);
        app_video_endTime.setVisibility(View.GONE);
        TextView app_video_currentTime = c_3.findViewById(R.id.app_video_currentTime);
        app_video_currentTime.setVisibility(View.GONE);
        FrameLayout app_video_center_box = c_3.findViewById(R.id.app_video_center_box);
        app_video_center_box.setVisibility(View.GONE);

        ImageView imagePlay = c_3.findViewById(R.id.view_jky_player_fullscreen);
        imagePlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a fixed position of 0 for every tap; the listener decides what the tap
                // does.
                itemClickListener.onItemClick(0);
            }
        });
        x = false;


    }

    public void setOnItemClickLingsenner(ItemClickListener itemClickLingsenner) {
        this.itemClickListener = itemClickLingsenner;
    }

    /**
     * Callback for taps on the fullscreen image; this class always passes position 0.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
