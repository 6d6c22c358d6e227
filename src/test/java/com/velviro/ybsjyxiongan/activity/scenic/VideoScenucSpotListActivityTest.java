package com.velviro.ybsjyxiongan.activity.scenic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ScenicTestCase;
import com.velviro.ybsjyxiongan.activity.video.ListLiveVideoHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VideoScenucSpotListActivityTest extends ScenicTestCase {

    @Test
    public void listsTheAreasLiveSpotsSearchesThemAndOpensOnesLive() {
        areaCode();
        VideoScenucSpotListActivity activity = launch(VideoScenucSpotListActivity.class);
        await(() -> activity.dataList.size() == 4);
        assertEquals("正定县古城", activity.dataList.get(0).getCname());

        activity.et_01.setText("古寺");
        await(() -> activity.dataList.size() == 1);
        row(activity.rv_01, 0).findViewById(R.id.ll_01).performClick();
        Intent live = startedBy(activity);
        assertEquals(ListLiveVideoHomeActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("ls3", live.getStringExtra("sid"));
    }

    @Test
    public void aSpotPassedByTheWebPageOpensItsLive() {
        areaCode();
        VideoScenucSpotListActivity activity = launch(VideoScenucSpotListActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), VideoScenucSpotListActivity.class).putExtra("sid", "ls2"));
        Intent live = startedBy(activity);
        assertEquals(ListLiveVideoHomeActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("ls2", live.getStringExtra("sid"));
    }
}
