package com.velviro.ybsjyxiongan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import app.common.PrefsHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the scenic screens' tests. */
public abstract class ScenicTestCase extends AppTestCase {

    /** Waits until the start has stored the area code from the regions, and returns it. */
    protected static String areaCode() {
        await(() -> !BaseApp.instance.regionList.isEmpty());
        return PrefsHelper.getInstance().get("LoginKeys_areacode", "");
    }

    /** Scrolls the list to its last row and lets go, as a finger does. */
    protected static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Pulls the list down to refresh it, as a finger does. */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Clicks the view and lets the click settle (ButterKnife drops a click that comes before it has). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view of the activity and returns the screen that this started. */
    protected static Intent tap(Activity activity, int id) {
        click(activity.findViewById(id));
        return startedBy(activity);
    }

    /** Lays the list out and returns the view of its row at position. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the popup shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the row of the popup list (R.id.listView and such) shown last. */
    protected static void choose(int listId, int position) {
        ListView list = popup().findViewById(listId);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
