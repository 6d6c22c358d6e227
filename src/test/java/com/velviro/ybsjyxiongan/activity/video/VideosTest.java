package com.velviro.ybsjyxiongan.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.scenic.FullScreenVideoActivity;

import java.time.Duration;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.common.PrefsHelper;

public class VideosTest extends AppTestCase {

    @Before
    public void area() {
        PrefsHelper.getInstance().put("LoginKeys_areacode", "130123");
    }

    public static void playable(String url) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String server(String path) {
        return "http://127.0.0.1:" + server.port() + path;
    }

    @Test
    public void homeListPlaysTheTappedVideoInTheOverlay() {
        ListVideoHomeActivity list = launch(ListVideoHomeActivity.class);
        await(() -> list.adapter.getItemCount() == 10);
        View first = row(list.rv_01, 0);
        assertEquals("正定县古城1.mp4", text(first, R.id.titleID));
        assertEquals("01:00", text(first, R.id.tv_01));
        playable(server("/upload/video/正定县古城1.mp4"));
        first.findViewById(R.id.imgID).performClick();
        idle();
        assertEquals(View.VISIBLE, list.rl_01.getVisibility());
        assertTrue(list.player.isPlaying());

        list.findViewById(R.id.iv_02).performClick();
        idle();
        assertEquals(View.GONE, list.rl_01.getVisibility());
        assertNull(list.player);
        scrollToEnd(list.rv_01);
        await(() -> list.adapter.getItemCount() == 12);
    }

    @Test
    public void durationsReadTheSameInAHalfHourTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            ListVideoHomeActivity list = launch(ListVideoHomeActivity.class);
            await(() -> list.adapter.getItemCount() == 10);
            assertEquals("01:00", text(row(list.rv_01, 0), R.id.tv_01));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void spotListPlaysAVideoAndCountsItsViewsAndLikesOnTheServer() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ListVideActivity.class).putExtra("uuid", "ls2");
        ListVideActivity list = launch(ListVideActivity.class, open);
        await(() -> list.adapter.getItemCount() == 3);
        View second = row(list.rv_01, 1);
        assertEquals("正定县湿地公园2.mp4", text(second, R.id.titleID));
        int likes = Integer.parseInt(text(second, R.id.tv_02));
        int views = Integer.parseInt(text(second, R.id.tv_03));
        playable(server("/upload/video/正定县湿地公园2.mp4"));
        second.findViewById(R.id.imgID).performClick();
        await(() -> !list.loadingDialog.isShowing());
        assertTrue(list.player.isPlaying());
        assertEquals("" + (views + 1), list.tv_02.getText().toString());
        list.rb_01.performClick();
        await(() -> list.rb_01.getText().toString().equals("" + (likes + 1)));
        list.findViewById(R.id.iv_02).performClick();
        idle();
        assertNull(list.player);
        View first = row(list.rv_01, 0);
        int firstLikes = Integer.parseInt(text(first, R.id.tv_02));
        playable(server("/upload/video/" + text(first, R.id.titleID)));
        first.findViewById(R.id.imgID).performClick();
        await(() -> !list.loadingDialog.isShowing());
        list.rb_01.performClick();
        await(() -> list.rb_01.getText().toString().equals("" + (firstLikes + 1)));
        list.findViewById(R.id.iv_02).performClick();

        ListVideActivity again = launch(ListVideActivity.class, open);
        await(() -> again.adapter.getItemCount() == 3);
        assertEquals("" + (likes + 1), text(row(again.rv_01, 1), R.id.tv_02));
        assertEquals("" + (views + 1), text(row(again.rv_01, 1), R.id.tv_03));
    }

    @Test
    public void spotListLoadsItsNextPageOnScroll() {
        PrefsHelper.getInstance().put("LoginKeys_areacode", "130185");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ListVideActivity.class).putExtra("uuid", "ls8");
        ListVideActivity list = launch(ListVideActivity.class, open);
        await(() -> list.adapter.getItemCount() == 40);
        scrollToEnd(list.rv_01);
        await(() -> list.adapter.getItemCount() == 41);
    }

    @Test
    public void fullScreenPlayersPlayWhatTheyAreGiven() {
        String url = "https://app.example//mobile/video/gy_video.mp4";
        playable(url);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeVideoActivity.class)
                .putExtra("currentPosition", 5000).putExtra("url", url).putExtra("title", "三河之源 秘境石家庄");
        HomeVideoActivity home = launch(HomeVideoActivity.class, open);
        assertTrue(home.player.isPlaying());
        assertEquals(5000, home.player.getCurrentPosition());
        home.player.findViewById(R.id.app_video_finish).performClick();
        assertEquals(1000, shadowOf(home).getResultCode());
        assertEquals(5000, shadowOf(home).getResultIntent().getIntExtra("currentPosition", 0));

        HomeVideoActivity toTheEnd = launch(HomeVideoActivity.class, open);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(56));
        assertEquals(1001, shadowOf(toTheEnd).getResultCode());
        assertTrue(toTheEnd.isFinishing());

        FullScreenVideoActivity full = launch(FullScreenVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FullScreenVideoActivity.class).putExtra("url", url));
        assertTrue(full.player.isPlaying());
        full.player.findViewById(R.id.view_jky_player_fullscreen).performClick();
        assertTrue(full.isFinishing());

        playable("http://baobab.wandoujia.com/api/v1/playUrl?vid=2614&editionType=normal");
        VideoActivity video = launch(VideoActivity.class);
        assertTrue(video.player.isPlaying());
        assertEquals(5, video.adapter.getItemCount());
        assertTrue(launch(VideoActivity2.class).player.isPlaying());
    }
}
