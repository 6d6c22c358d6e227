/*
 * Keeps one lazily created VideoPlayer that callers share through getInstance.
 */
package app.bridge;

import android.content.Context;

import app.loading.VideoPlayer;

public class PlayerManager {

    public VideoPlayer player;

    public static PlayerManager instance;

    public static PlayerManager getInstance() {
        if (instance == null)
            instance = new PlayerManager();
        return instance;
    }

    /**
     * The context of the first call builds the player; later contexts are ignored until release.
     */
    public VideoPlayer getOrCreatePlayer(Context context) {
        if (player == null)
            player = new VideoPlayer(context);
        return player;
    }

    /**
     * Calls G0 then r0, then drops the reference so the next request builds a new player.
     */
    public void release() {
        if (player != null) {
            player.G0();
            player.r0();
        }
        player = null;
    }

}
