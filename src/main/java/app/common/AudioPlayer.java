/*
 * Wraps one shared MediaPlayer held in a static field, so the app plays a single audio source at a
 * time. The static block creates the player when the class loads. play() resets that player for
 * reuse, or rebuilds it after release() has nulled it. stop() and isPlaying() act on the same
 * instance. The error listener resets the player and returns false, which under MediaPlayer's
 * contract lets the completion listener run as well.
 */
package app.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer
{

    //多媒体类
    public static MediaPlayer player;

    static
    {
        if (player == null)
        {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener()
            {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra)
                {
                    // Reset returns the player to the idle state, so the next play() can give it a
                    // new data source.
                    player.reset();
                    return false;
                }
            });
        }
    }

    public static synchronized boolean isPlaying()
    {
        return player != null && player.isPlaying();
    }

    /**
     * 开始播放音乐
     *
     * @param context     上下文
     * @param path        文件路径
     * @param runnable    处理完成回调函数
     * @param preparedLis 播放开始回调函数
     */
    public static void play(Context context, String path, MediaPlayer.OnCompletionListener runnable,
                            MediaPlayer.OnPreparedListener preparedLis)
    {
        if (player == null)
        {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener()
            {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra)
                {
                    player.reset();
                    return false;
                }
            });
        }
        else
        {
            // Reset is needed because setDataSource is only allowed in the idle state; on a
            // prepared or playing player it throws.
            player.reset();//重置多媒体
        }
        try
        {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置播放的流式类型
            player.setOnCompletionListener(runnable);//设置音乐播放完成时的监听器
            player.setDataSource(path);//设置播放的音频文件
            // Preparation runs in the background and play() never calls start(), so the caller's
            // prepared listener must start playback itself.
            player.prepareAsync();
            player.setOnPreparedListener(preparedLis);
        }
        catch (Exception e)
        {
            // Failures such as an unreadable path are logged here, and the caller's listeners are
            // not notified.
            e.printStackTrace();
            Logger.logDebug("语音error==" + e.getMessage());
        }
    }


    //销毁音乐播放器
    public static void release()
    {
        if (player != null)
        {
            player.stop();
            player.release();
            // Nulling the field makes the next play() build a fresh player, because a released
            // MediaPlayer cannot be used again.
            player = null;
        }
    }

    //停止播放
    public static synchronized void stop()
    {
        // The isPlaying check avoids calling stop() on an idle, never-prepared player, which
        // MediaPlayer treats as an invalid state.
        if (player != null && player.isPlaying())
        {
            player.stop();//停止播放
        }
    }
}
