/*
 * Checks several service screens against the service test setup. These are the area weather list
 * paged from ten to twelve, the traffic page's back button and search, with hot words, paged
 * results, no-data and reset states. Also checked are the cache clearing and links of settings,
 * and the local list template.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ServiceTestCase;
import com.velviro.ybsjyxiongan.activity.traffic.TrafficActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Weather, traffic, search, settings and the list template. */
public class ServiceScreensTest extends ServiceTestCase {

    @Test
    public void weatherShowsTheAreasSpots() {
        areaCode();
        WeatherActivity weather = launch(WeatherActivity.class);
        // Ten spots on the first page, two more after the scroll.
        await(() -> weather.weatherList.size() == 10);
        View first = row(weather.rv_01, 0);
        assertEquals("正定县古城", text(first, R.id.titleID));
        assertEquals("良", text(first, R.id.tv_03));
        assertEquals("31%", text(first, R.id.tv_05));
        assertEquals("13℃", text(first, R.id.tv_06));
        scrollToEnd(weather.rv_01);
        await(() -> weather.weatherList.size() == 12);
    }

    @Test
    public void trafficPageClosesWithBack() {
        TrafficActivity traffic = launch(TrafficActivity.class);
        click(traffic.findViewById(R.id.iv_back));
        assertEquals(true, traffic.isFinishing());
    }

    @Test
    public void searchShowsHotWordsThenResultsPageByPage() {
        SearchActivity search = launch(SearchActivity.class);
        ViewGroup hot = search.findViewById(R.id.flowLayout);
        // The hot-word layout should hold eleven children while the hot panel is shown.
        assertEquals(11, hot.getChildCount());
        assertEquals(View.VISIBLE, search.ll_hot.getVisibility());

        // A click on a hot word copies it into the search box and shows the results panel.
        click(hot.getChildAt(2));
        assertEquals("热词热词", search.et_01.getText().toString());
        assertEquals(View.VISIBLE, search.swipe_01.getVisibility());
        // Eight results per page; the scroll adds the second eight without a wait, so this paging
        // is synchronous.
        assertEquals(8, search.dataList.size());
        // Row 3 is a scenic result with a type label and at least one tag in its own flow layout.
        ViewGroup tags = row(search.rv_01, 3).findViewById(R.id.flowLayout);
        assertEquals("·景区", text(row(search.rv_01, 3), R.id.tv_02));
        assertEquals(true, tags.getChildCount() > 0);
        scrollToEnd(search.rv_01);
        assertEquals(16, search.dataList.size());

        search.et_01.setText("无");
        // A word with no matches shows the no-data view, and an empty box brings back the hot
        // words.
        assertEquals(View.VISIBLE, search.ll_no_data.getVisibility());
        search.et_01.setText("");
        assertEquals(View.VISIBLE, search.ll_hot.getVisibility());
    }

    @Test
    public void settingsClearTheCacheAndOpenAboutAndSupport() {
        SetUpActivity setUp = launch(SetUpActivity.class);
        click(setUp.findViewById(R.id.ll_01));
        // The cache clearing reports only after a delay, so the main looper is advanced three
        // seconds before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("清理缓存成功！", ShadowToast.getTextOfLatestToast());

        click(setUp.findViewById(R.id.ll_02));
        // The settings links start screens through the application, so the next started activity
        // is read from its shadow.
        assertEquals(AboutActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(setUp.findViewById(R.id.ll_03));
        assertEquals(TechnicalSupportActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("版本号：1.0", launch(AboutActivity.class).tv_01.getText().toString());
    }

    @Test
    public void listTemplatePagesOnScroll() {
        ListActivity list = launch(ListActivity.class);
        // Five items per page, filled without waiting; one scroll makes ten.
        assertEquals(5, list.itemList.size());
        scrollToEnd(list.rv_01);
        assertEquals(10, list.itemList.size());
        // The title of the tenth row is built from its position values and the word 标题.
        assertEquals("2__4____标题", text(row(list.rv_01, 9), R.id.titleID));
    }
}
