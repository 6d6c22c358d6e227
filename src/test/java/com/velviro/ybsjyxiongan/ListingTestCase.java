package com.velviro.ybsjyxiongan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import app.common.PrefsHelper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the food, hotel, shop and amusement screens' tests. */
public abstract class ListingTestCase extends AppTestCase {

    /** Waits until the start has stored the first region's code, and returns it. */
    protected static String areaCode() {
        await(() -> !PrefsHelper.getInstance().get("LoginKeys_areacode", "").isEmpty());
        return PrefsHelper.getInstance().get("LoginKeys_areacode", "");
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Flings the list to its last row, as a finger does, and lets it settle. */
    protected static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The laid-out row at position. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the popup shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps row position of the list listId in the popup shown last. */
    protected static void choose(int listId, int position) {
        ListView list = popup().findViewById(listId);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ids (or names) of the rows, comma-joined. */
    protected static <T> String join(java.util.List<T> rows, java.util.function.Function<T, Object> field) {
        StringBuilder s = new StringBuilder();
        for (T row : rows) {
            s.append(s.length() > 0 ? "," : "").append(field.apply(row));
        }
        return s.toString();
    }
}
