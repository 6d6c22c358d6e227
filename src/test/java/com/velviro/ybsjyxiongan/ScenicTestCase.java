package com.velviro.ybsjyxiongan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.velviro.ybsjyxiongan.activity.Image.ListImageActivity;
import com.velviro.ybsjyxiongan.activity.PanoramaActivity;
import com.velviro.ybsjyxiongan.activity.Voice.ListVoiceActivity3;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Helpers of the scenic screens' tests. */
public abstract class ScenicTestCase extends AppTestCase {

    /** Pulls the list down to refresh it, as a finger does. */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Clicks the view of the activity and returns the screen that this started. */
    protected static Intent tap(Activity activity, int id) {
        click(activity.findViewById(id));
        return startedBy(activity);
    }

    /** A spot's details screen opens the spot's own panoramas (the first named panorama), audio guides and pictures. */
    protected static PanoramaActivity assertOwnMedia(Activity details, String spot, String panorama, String picture) {
        PanoramaActivity panoramas = launch(PanoramaActivity.class, tap(details, R.id.tv_icon_11));
        ListVoiceActivity3 guides = launch(ListVoiceActivity3.class, tap(details, R.id.tv_icon_21));
        await(() -> panoramas.scenicList.size() > 0 && guides.scenicList.size() == 1);
        assertEquals(panorama, panoramas.scenicList.get(0).getName());
        assertEquals(spot + "讲解", guides.scenicList.get(0).getSname());
        assertEquals(Arrays.asList(picture), launch(ListImageActivity.class, tap(details, R.id.tv_icon_22)).imageList);
        return panoramas;
    }
}
