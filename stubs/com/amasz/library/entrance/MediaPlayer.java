// Stand-in for the video player view com.amasz.library.entrance.MediaPlayer: plays its URL through Android's MediaPlayer under bars of controls, and calls the caller's prepared, completion, info and error listeners.
package com.amasz.library.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;

import java.util.Locale;

public class MediaPlayer extends FrameLayout implements android.media.MediaPlayer.OnPreparedListener,
        android.media.MediaPlayer.OnCompletionListener, android.media.MediaPlayer.OnInfoListener,
        android.media.MediaPlayer.OnErrorListener {

    public interface p {
        void a();
    }

    public interface n {
        void a(int what, int extra);
    }

    public interface m {
        void a(int what, int extra);
    }

    /** The controls laid over the video. */
    public View c_3;
    /** Prepared: the video can be started. */
    public boolean w;
    /** A tap on the player shows or hides the bars. */
    public boolean x = true;
    public String url;
    public String title;
    public String scaleType;
    public boolean u0;
    public boolean x0;
    public int startPosition;
    public boolean resumeOnResume;
    public Integer portraitHeight;
    public android.media.MediaPlayer player;
    public p onPrepared;
    public Runnable onComplete;
    public n onInfo;
    public m onError;
    public RelativeLayout topBox;
    public RelativeLayout bottomBox;
    public ImageView finishButton;
    public TextView titleText;
    public ImageView playButton;
    public TextView currentTime;
    public SeekBar seekBar;
    public TextView endTime;
    public ImageView fullscreenButton;

    public Runnable progress = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public MediaPlayer(Context context) {
        this(context, null);
    }

    public MediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        FrameLayout controls = new FrameLayout(context);
        topBox = new RelativeLayout(context);
        topBox.setId(R.id.app_video_top_box);
        topBox.setBackgroundColor(0x88000000);
        finishButton = new ImageView(context);
        finishButton.setId(R.id.app_video_finish);
        finishButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBox.addView(finishButton);
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.RIGHT_OF, R.id.app_video_finish);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        topBox.addView(titleText, titleParams);
        controls.addView(topBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout left = new LinearLayout(context);
        left.setId(R.id.view_jky_player_left);
        controls.addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        FrameLayout centerBox = new FrameLayout(context);
        centerBox.setId(R.id.app_video_center_box);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        centerBox.addView(playButton);
        controls.addView(centerBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bottomBox = new RelativeLayout(context);
        bottomBox.setId(R.id.app_video_bottom_box);
        bottomBox.setBackgroundColor(0x88000000);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        currentTime = new TextView(context);
        currentTime.setId(R.id.app_video_currentTime);
        currentTime.setTextColor(Color.WHITE);
        bar.addView(currentTime);
        seekBar = new SeekBar(context);
        seekBar.setId(R.id.app_video_seekBar);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        endTime = new TextView(context);
        endTime.setId(R.id.app_video_endTime);
        endTime.setTextColor(Color.WHITE);
        bar.addView(endTime);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setId(R.id.view_jky_player_fullscreen);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        bar.addView(fullscreenButton);
        bottomBox.addView(bar, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        controls.addView(bottomBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        c_3 = controls;
        addView(c_3, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        c0();
    }

    /** Wires the controls; subclasses adjust them after calling it. */
    public void c0() {
        finishButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = activity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = activity();
                if (activity != null) {
                    boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) {
                    n0();
                } else {
                    E0();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                s0(seekBar.getProgress(), isPlaying());
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (x) {
                    int visibility = topBox.getVisibility() == VISIBLE ? GONE : VISIBLE;
                    topBox.setVisibility(visibility);
                    bottomBox.setVisibility(visibility);
                }
            }
        });
    }

    public Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }

    public void setShowNavIcon(boolean show) {
        finishButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void u0(boolean u0) {
        this.u0 = u0;
    }

    public void x0(boolean x0) {
        this.x0 = x0;
    }

    public void j0(p onPrepared) {
        this.onPrepared = onPrepared;
    }

    public void e0(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void h0(n onInfo) {
        this.onInfo = onInfo;
    }

    public void g0(m onError) {
        this.onError = onError;
    }

    /** Sets the title. */
    public void y0(String title) {
        this.title = title;
        titleText.setText(title);
    }

    /** Plays the URL from its start once it is prepared. */
    public void o0(String url) {
        this.url = url;
        r0();
        startPosition = 0;
        player = new android.media.MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnInfoListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            onError(player, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void onPrepared(android.media.MediaPlayer mp) {
        w = true;
        seekBar.setMax(mp.getDuration());
        endTime.setText(time(mp.getDuration()));
        if (startPosition > 0) {
            mp.seekTo(startPosition);
        }
        E0();
        if (onPrepared != null) {
            onPrepared.a();
        }
    }

    @Override
    public void onCompletion(android.media.MediaPlayer mp) {
        showProgress();
        if (onComplete != null) {
            onComplete.run();
        }
    }

    @Override
    public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
        if (onInfo != null) {
            onInfo.a(what, extra);
        }
        return true;
    }

    @Override
    public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
        w = false;
        showProgress();
        if (onError != null) {
            onError.a(what, extra);
        }
        return true;
    }

    public boolean isPlaying() {
        return w && player.isPlaying();
    }

    public int getCurrentPosition() {
        return w ? player.getCurrentPosition() : startPosition;
    }

    public void showProgress() {
        playButton.setImageResource(isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        seekBar.setProgress(getCurrentPosition());
        currentTime.setText(time(getCurrentPosition()));
    }

    public String time(int ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    /** Seeks to the position, and plays on from there if asked; before preparing, it is where playing starts. */
    public void s0(int position, boolean play) {
        startPosition = position;
        if (w) {
            player.seekTo(position);
            if (play) {
                E0();
            }
            showProgress();
        }
    }

    /** Starts or resumes playing. */
    public void E0() {
        if (w) {
            player.start();
            removeCallbacks(progress);
            post(progress);
        }
    }

    /** Pauses. */
    public void n0() {
        if (isPlaying()) {
            player.pause();
        }
        showProgress();
    }

    /** Stops at the start, ready to play again. */
    public void H0() {
        n0();
        startPosition = 0;
        if (w) {
            player.seekTo(0);
        }
        showProgress();
    }

    /** Stops playing. */
    public void G0() {
        if (w) {
            player.stop();
        }
        w = false;
        showProgress();
    }

    /** Releases Android's player. */
    public void r0() {
        removeCallbacks(progress);
        if (player != null) {
            player.release();
        }
        player = null;
        w = false;
    }

    /** The host is destroyed. */
    public void f0() {
        r0();
    }

    /** The host is paused. */
    public void i0() {
        resumeOnResume = isPlaying();
        n0();
    }

    /** The host is resumed. */
    public void l0() {
        if (resumeOnResume) {
            E0();
        }
        resumeOnResume = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams params = getLayoutParams();
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (params != null && landscape && portraitHeight == null) {
            portraitHeight = params.height;
            params.height = LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        } else if (params != null && !landscape && portraitHeight != null) {
            params.height = portraitHeight;
            portraitHeight = null;
            setLayoutParams(params);
        }
    }
}
