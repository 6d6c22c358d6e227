/*
 * Opens the guide map the way a user would: the guide list loads, its first row is bound and
 * clicked, and the intent that click started builds MapActivity11, whose four spot markers are
 * awaited before each test. The tests then drive markers, the audio popup, the category radio
 * buttons, the route list and the spot search, and read the screen's MediaPlayer field ring
 * through its Robolectric shadow. Keeping the controller in a field is what lets closeGuide take
 * the same screen through pause, stop and destroy after each test.
 */
package com.velviro.ybsjyxiongan.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.common.PrefsHelper;

import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.GuideListActivity;
import com.velviro.ybsjyxiongan.activity.LoginActivity;
import com.velviro.ybsjyxiongan.adapter.GuideListAdapter3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** 导览图 (MapActivity11), opened from the guide list with a guide's id: its map picture, points, audio guides, choice lists. */
public class GuideMapTest extends AppTestCase {

    /**
     * assertPlaying expects each data source to be this prefix followed by the relative audio path
     * the test passes.
     */
    static final String SERVICE = "http://203.0.113.10:9501/";
    ActivityController<MapActivity11> controller;
    MapActivity11 guide;

    @Before
    public void openGuide() {
        // Answers every data source with a 30000 ms duration and no preparation delay, so the
        // shadow player can prepare any audio URL the screen sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        await(() -> !PrefsHelper.getInstance().get("LoginKeys_areacode", "").isEmpty());
        GuideListActivity guides = launch(GuideListActivity.class);
        await(() -> guides.scenicItems.size() > 0);
        // The adapter's row for position 0 is made and bound by hand, so clicking its layout
        // starts the guide screen without laying the list out.
        GuideListAdapter3.ViewHolder row = guides.guideAdapter.createViewHolder(guides.rv_01, 0);
        guides.guideAdapter.onBindViewHolder(row, 0);
        row.itemLayout.performClick();
        controller = Robolectric.buildActivity(MapActivity11.class, startedBy(guides)).setup();
        guide = controller.get();
        await(() -> guide.spotMarks.size() == 4);
    }

    @After
    public void closeGuide() {
        controller.pause().stop().destroy();
    }

    void assertPlaying(String audio) {
        await(() -> guide.ring != null && guide.ring.isPlaying());
        assertEquals(DataSource.toDataSource(SERVICE + audio), shadowOf(guide.ring).getDataSource());
    }

    @Test
    public void spotsPlayTheirAudioGuidesInTurn() {
        assertEquals("正定县古城", guide.tv_01.getText().toString());
        await(() -> guide.aMap.getGroundOverlays().size() == 1);
        assertTrue(guide.spotMarks.get(0).isVisible());
        assertFalse(guide.toiletMarks.get(0).isVisible());

        // Clicking the second spot marker, index 1, both starts that spot's audio and puts its
        // name in the title.
        guide.aMap.clickMarker(guide.spotMarks.get(1));
        assertPlaying("upload/audio/g001-2.mp3");
        assertEquals("古城·景点2", guide.tv_01.getText().toString());

        // ll_16 opens the audio popup, and its iv_06 moves playback on from spot 2 to spot 3.
        click(guide.findViewById(R.id.ll_16));
        guide.audioPW.getContentView().findViewById(R.id.iv_06).performClick();
        assertPlaying("upload/audio/g001-3.mp3");
        assertEquals("古城·景点3", ((TextView) guide.audioPW.getContentView().findViewById(R.id.tv_04)).getText().toString());

        click(guide.findViewById(R.id.ll_04));
        assertEquals(LoginActivity.class.getName(), startedBy(guide).getComponent().getClassName());
    }

    @Test
    public void categoriesRoutesAndTheSpotList() {
        ((RadioButton) guide.mainPopup.getContentView().findViewById(R.id.rb_04)).setChecked(true);
        assertTrue(guide.toiletMarks.get(1).isVisible());
        assertFalse(guide.spotMarks.get(0).isVisible());

        click(guide.findViewById(R.id.ll_07));
        ListView routes = guide.popupWindow1.getContentView().findViewById(R.id.lv_01);
        // Item position 2 of the route list is expected to show polylineList index 1 and hide
        // index 0.
        routes.performItemClick(null, 2, 2);
        assertTrue(guide.polylineList.get(1).isVisible());
        assertFalse(guide.polylineList.get(0).isVisible());

        click(guide.findViewById(R.id.iv_03));
        ((EditText) guide.listPopup.getContentView().findViewById(R.id.et_01)).setText("景点3");
        ListView spots = guide.listPopup.getContentView().findViewById(R.id.listView);
        assertEquals(1, spots.getAdapter().getCount());
        spots.performItemClick(null, 0, 0);
        assertPlaying("upload/audio/g001-3.mp3");
        assertFalse(guide.spotMarks.get(2).isVisible());

        // Clicking the highlight marker stops playback and keeps spot 3's marker hidden.
        guide.aMap.clickMarker(guide.dotMarkerLight);
        assertFalse(guide.ring.isPlaying());
        assertFalse(guide.spotMarks.get(2).isVisible());
    }
}
