package com.velviro.ybsjyxiongan.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.common.PrefsHelper;

public class LiveCamerasTest extends AppTestCase {

    @Before
    public void area() {
        PrefsHelper.getInstance().put("LoginKeys_areacode", "130123");
    }

    static Intent spot(Class<?> screen, String sid) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("sid", sid);
    }

    @Test
    public void liveListOpensACameraThatPlaysListsTheOthersAndCountsViewsAndLikes() {
        ListLiveVideoHomeActivity list = launch(ListLiveVideoHomeActivity.class, spot(ListLiveVideoHomeActivity.class, "ls1"));
        await(() -> list.adapter.getItemCount() == 10);
        View first = VideosTest.row(list.rv_01, 0);
        assertEquals("正定县古城机位1", text(first, R.id.titleID));
        int views = Integer.parseInt(text(first, R.id.tv_01));
        int likes = Integer.parseInt(text(first, R.id.tv_02));
        first.findViewById(R.id.imgID).performClick();
        Intent open = startedBy(list);
        assertEquals(VideoLiveActivity.class.getName(), open.getComponent().getClassName());
        String stream = VideosTest.server("/live/1.m3u8");
        assertEquals(stream, open.getStringExtra("url"));

        VideosTest.playable(stream);
        VideoLiveActivity live = launch(VideoLiveActivity.class, open);
        await(() -> live.adapter.getItemCount() == 10 && live.tv_02.length() > 0);
        assertTrue(live.player.isPlaying());
        assertEquals((views + 1) + "人已观看", live.tv_02.getText().toString());
        assertEquals("" + likes, live.rb_01.getText().toString());
        live.rb_01.performClick();
        await(() -> live.rb_01.getText().toString().equals("" + (likes + 1)));

        VideosTest.row(live.rv_01, 2).performClick();
        Intent other = startedBy(live);
        assertEquals("3", other.getStringExtra("id"));
        assertEquals("正定县古城机位3", other.getStringExtra("title"));
        assertTrue(live.isFinishing());
    }

    @Test
    public void liveListPagesOnAtItsEndReloadsOnReturnAndSearchesByName() {
        ActivityController<ListLiveVideoHomeActivity> controller =
                Robolectric.buildActivity(ListLiveVideoHomeActivity.class, spot(ListLiveVideoHomeActivity.class, "ls1")).setup();
        ListLiveVideoHomeActivity list = controller.get();
        await(() -> list.adapter.getItemCount() == 10);
        VideosTest.row(list.rv_01, 9);
        list.rv_01.fling(0, 8000);
        list.rv_01.stopScroll();
        await(() -> list.adapter.getItemCount() == 12);
        controller.pause().resume();
        await(() -> list.adapter.getItemCount() == 10);

        list.et_01.setText("机位1");
        await(() -> list.adapter.getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(text(VideosTest.row(list.rv_01, i), R.id.titleID).startsWith("正定县古城机位1"));
        }
        list.et_01.setText("机场");
        await(() -> list.adapter.getItemCount() == 0);
    }

    @Test
    public void scenicLiveGridOpensTheTappedCamera() {
        ListLiveVideoActivity grid = launch(ListLiveVideoActivity.class, spot(ListLiveVideoActivity.class, "ls2"));
        await(() -> grid.adapter.getItemCount() == 3);
        View second = VideosTest.row(grid.rv_01, 1);
        assertEquals("正定县湿地公园机位2", text(second, R.id.titleID));
        second.findViewById(R.id.imgID).performClick();
        Intent open = startedBy(grid);
        assertEquals(VideoLiveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("14", open.getStringExtra("id"));
        assertEquals("ls2", open.getStringExtra("Scenicid"));
    }
}
