/*
 * Exercises the audio-guide screens with Robolectric's shadow MediaPlayer. A registered 3000 ms
 * guide lets playback start, pause and run to completion, and a registered IOException makes
 * loading fail. The newer list screens page their guides and open a details screen through an
 * Intent whose extras that screen then reads; details plays the guide and lists sibling guides.
 * The older list screens are built through an ActivityController so that destroy() can be called
 * and the release of the player checked. The @Before step stores the area key and the media info
 * before any test launches a screen.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velviro.ybsjyxiongan.activity.video.VideosTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.video.VideoLiveActivity;
import com.velviro.ybsjyxiongan.activity.video.VideosTest;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.common.AudioPlayer;
import app.common.PrefsHelper;

public class AudioGuidesTest extends AppTestCase {

    /** The guide every audio screen plays. */
    static final String GUIDE = "http://ra01.sycdn.kuwo.cn/resource/n3/32/56/3260586875.mp3";

    @Before
    public void areaAndGuide() {
        PrefsHelper.getInstance().put("LoginKeys_areacode", "130123");
        // MediaInfo(3000, 0) gives the shadow player a 3000 ms duration and no preparation delay.
        // The seek bar max of 3000 and the four-second idle that ends playback both rest on that
        // duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(GUIDE), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @Test
    public void areaGuidesOpenDetailsThatPlayPauseAndListSiblings() {
        ListVoiceActivity4 list = launch(ListVoiceActivity4.class);
        // The first page holds 10 guides; scrolling to the end appends the remaining 2, for 12.
        await(() -> list.adapter.getItemCount() == 10);
        scrollToEnd(list.rv_01);
        await(() -> list.adapter.getItemCount() == 12);
        View first = VideosTest.row(list.rv_01, 0);
        assertEquals("正定县古城讲解", text(first, R.id.titleID));
        first.findViewById(R.id.imgID).performClick();
        // The Intent the list asked to start is reused to launch details, so the details screen
        // reads exactly the extras the list sent.
        Intent open = startedBy(list);
        assertEquals(VoiceDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("au1", open.getStringExtra("Sceid"));

        VoiceDetailsActivity details = launch(VoiceDetailsActivity.class, open);
        assertEquals("正定县古城讲解", details.tv_01.getText().toString());
        assertEquals("11", details.tv_02.getText().toString());
        await(() -> details.adapter.getItemCount() == 4);

        // Three clicks toggle play, pause, play. idle() after each click lets posted main-looper
        // work run before the player state is checked.
        details.iv_play_botton.performClick();
        idle();
        assertTrue(details.mediaPlayer.isPlaying());
        // Once playback has started, the loading dialog must already be dismissed.
        assertFalse(details.loadingDialog.isShowing());
        details.iv_play_botton.performClick();
        idle();
        assertFalse(details.mediaPlayer.isPlaying());
        details.iv_play_botton.performClick();
        idle();
        assertTrue(details.mediaPlayer.isPlaying());
        // Idling 4 seconds passes the 3000 ms duration, so playback completes and the screen drops
        // its player, leaving the field null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(details.mediaPlayer);

        // A sibling row starts a new details Intent carrying that guide's name and the same Sceid,
        // and finishes the current details screen.
        VideosTest.row(details.rv_01, 2).performClick();
        Intent sibling = startedBy(details);
        assertEquals("正定县古寺讲解", sibling.getStringExtra("Sname"));
        assertEquals("au1", sibling.getStringExtra("Sceid"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void spotGuidesAreThoseNamedBySpot() {
        // The "name" extra narrows the list to the guides of that spot; exactly one is expected
        // here.
        ListVoiceActivity3 list = launch(ListVoiceActivity3.class,
                new Intent(RuntimeEnvironment.getApplication(), ListVoiceActivity3.class).putExtra("name", "正定县森林公园"));
        await(() -> list.adapter.getItemCount() > 0);
        assertEquals(1, list.adapter.getItemCount());
        View last = VideosTest.row(list.rv_01, 0);
        assertEquals("正定县森林公园讲解", text(last, R.id.titleID));
        last.findViewById(R.id.imgID).performClick();
        Intent open = startedBy(list);
        assertEquals(VoiceDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("14", open.getStringExtra("Readnum"));
    }

    @Test
    public void guidesOfASpotWithNoNameLoadTheirNextPage() {
        // Without a name extra the list pages over all guides: 10 at first, 12 after scrolling,
        // with the twelfth checked by name.
        ListVoiceActivity3 list = launch(ListVoiceActivity3.class);
        await(() -> list.adapter.getItemCount() == 10);
        scrollToEnd(list.rv_01);
        await(() -> list.adapter.getItemCount() == 12);
        assertEquals("正定县石窟讲解", list.scenicList.get(11).getSname());
    }

    @Test
    public void guideThatCannotBeFetchedLeavesNoDialogAndNoPlayer() {
        // The exception is registered for the same data source as the media info, so loading this
        // guide fails. The screen must then hide its loading dialog and keep no player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(GUIDE), new IOException("unreachable"));
        ListVoiceActivity3 list = launch(ListVoiceActivity3.class);
        await(() -> list.adapter.getItemCount() > 0);
        VideosTest.row(list.rv_01, 0).findViewById(R.id.imgID).performClick();
        VoiceDetailsActivity details = launch(VoiceDetailsActivity.class, startedBy(list));
        details.iv_play_botton.performClick();
        idle();
        assertFalse(details.loadingDialog.isShowing());
        assertNull(details.mediaPlayer);
    }

    @Test
    public void olderListPlaysPausesAndSeeksTheGuide() {
        // setup() runs create, start and resume. The controller is kept so that destroy() can be
        // called at the end.
        ActivityController<ListVoiceActivityT> controller = Robolectric.buildActivity(ListVoiceActivityT.class).setup();
        ListVoiceActivityT list = controller.get();
        // This list is asserted at 5 rows straight after setup, with no await.
        assertEquals(5, list.adapter.getItemCount());
        VideosTest.row(list.rv_01, 0).findViewById(R.id.imgID).performClick();
        idle();
        // rl_01, the player bar, becomes visible once a row is played, and the seek bar max takes
        // the 3000 ms duration.
        assertEquals(View.VISIBLE, list.rl_01.getVisibility());
        assertEquals(3000, list.sb_01.getMax());
        assertTrue(list.mediaPlayer.isPlaying());

        // The listener is called as a user change (fromUser true) to 2000 ms, and the player's
        // position must follow it.
        shadowOf(list.sb_01).getOnSeekBarChangeListener().onProgressChanged(list.sb_01, 2000, true);
        idle();
        assertEquals(2000, list.mediaPlayer.getCurrentPosition());
        list.iv_play_botton.performClick();
        idle();
        assertFalse(list.mediaPlayer.isPlaying());
        list.iv_play_botton.performClick();
        idle();
        assertTrue(list.mediaPlayer.isPlaying());
        // Destroying the screen must release its player, leaving the field null.
        controller.destroy();
        assertNull(list.mediaPlayer);
    }

    @Test
    public void otherOlderListsPlayTheGuideOrOpenTheLiveScreen() {
        ActivityController<ListVoiceActivity2> controller = Robolectric.buildActivity(ListVoiceActivity2.class).setup();
        ListVoiceActivity2 list2 = controller.get();
        // ListVoiceActivity2 plays through the shared AudioPlayer rather than a field of its own.
        // A second click on the same row stops it.
        VideosTest.row(list2.rv_01, 1).findViewById(R.id.imgID).performClick();
        idle();
        assertTrue(AudioPlayer.isPlaying());
        assertEquals(3000, list2.sb_01.getMax());
        VideosTest.row(list2.rv_01, 1).findViewById(R.id.imgID).performClick();
        assertFalse(AudioPlayer.isPlaying());
        controller.destroy();

        ListVoiceActivity grid = launch(ListVoiceActivity.class);
        assertEquals(8, grid.adapter.getItemCount());
        // In the grid, row 3 opens the live video screen and passes its index 3 as "position".
        VideosTest.row(grid.rv_01, 3).performClick();
        Intent open = startedBy(grid);
        assertEquals(VideoLiveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("position", -1));
    }
}
