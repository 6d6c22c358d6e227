/*
 * Checks the toilet finder against the server's toilets for the 正定 area: six markers, the panel on
 * the first, a walking route drawn from the set position to the chosen toilet, and how choosing
 * another toilet by marker or from the list clears or redraws that route.
 */
package com.velviro.ybsjyxiongan.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupWindow;

import app.common.PrefsHelper;

import com.amap.api.maps.model.LatLng;
import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 找厕所 (MapActivity10): the area's toilets from the server, and a walking route to the chosen one. */
public class ToiletMapTest extends AppTestCase {

    /**
     * Compares a map point with expected degrees within 1e-9, so only the exact coordinate passes.
     */
    static void assertAt(double latitude, double longitude, LatLng point) {
        assertEquals(latitude, point.latitude, 1e-9);
        assertEquals(longitude, point.longitude, 1e-9);
    }

    @Test
    public void toiletsOfTheAreaAndAWalkingRoute() {
        await(() -> !PrefsHelper.getInstance().get("LoginKeys_areacode", "").isEmpty());
        setPosition(38.1450, 114.5660);
        MapActivity10 map = launch(MapActivity10.class);
        await(() -> map.markers.size() == 6);
        assertEquals("搜索到附近6个厕所信息", ShadowToast.getTextOfLatestToast());
        assertEquals("正定县公厕2", map.tv_01.getText().toString());
        assertEquals("正定县景区路2号旁", map.tv_03.getText().toString());

        click(map.findViewById(R.id.bt_03));
        // bt_03 draws one polyline; its first point is the position set above and its last is the
        // first toilet, at 38.1466, 114.5703.
        await(() -> map.map.getPolylines().size() == 1);
        List<LatLng> route = map.map.getPolylines().get(0).getPoints();
        assertAt(38.1450, 114.5660, route.get(0));
        assertAt(38.1466, 114.5703, route.get(route.size() - 1));

        map.map.clickMarker(map.markers.get(1));
        // Picking another marker removes the old route at once; "距离39" is matched only as a
        // prefix, so the rest of the distance may vary.
        assertTrue(map.map.getPolylines().isEmpty());
        assertEquals("正定县公厕4", map.tv_01.getText().toString());
        assertTrue(map.tv_02.getText().toString().startsWith("距离39"));

        click(map.findViewById(R.id.bt_01));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView);
        // Clicking tv_03 in list row 2 both routes to that toilet, ending at 38.1106, 114.5503,
        // and shows 公厕3 in the panel.
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_03).performClick();
        await(() -> map.map.getPolylines().size() == 1);
        List<LatLng> second = map.map.getPolylines().get(0).getPoints();
        assertAt(38.1106, 114.5503, second.get(second.size() - 1));
        assertEquals("正定县公厕3", map.tv_01.getText().toString());
    }
}
