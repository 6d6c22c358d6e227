package com.velviro.ybsjyxiongan;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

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
}
