/*
 * Launches five map screens in turn and checks what each puts on its map: one tile overlay, a
 * titled marker at zoom 18, three markers that appear later, a single marker with a five-point
 * polyline, and three later markers again.
 */
package com.velviro.ybsjyxiongan.activity.map;

import static org.junit.Assert.assertEquals;

import com.velviro.ybsjyxiongan.AppTestCase;

import org.junit.Test;

/** MapActivity, 3, 5, 6, 7 and 8: their maps, markers and overlays as their code sets them. */
public class DemoMapsTest extends AppTestCase {

    @Test
    public void eachMapDrawsItsOverlays() {
        assertEquals(1, launch(MapActivity.class).map.getTileOverlays().size());

        MapActivity5 place = launch(MapActivity5.class);
        assertEquals("恭王府", place.map.getMapScreenMarkers().get(0).getTitle());
        assertEquals(18, place.map.getCameraPosition().zoom, 0);

        MapActivity6 toilets = launch(MapActivity6.class);
        // The three toilet markers are awaited, not read at once; the third of them, index 2,
        // carries the title "2".
        await(() -> toilets.map.getMapScreenMarkers().size() == 3);
        assertEquals("2", toilets.map.getMapScreenMarkers().get(2).getTitle());

        MapActivity7 path = launch(MapActivity7.class);
        assertEquals(1, path.map.getMapScreenMarkers().size());
        assertEquals(5, path.map.getPolylines().get(0).getPoints().size());

        MapActivity8 toilets8 = launch(MapActivity8.class);
        await(() -> toilets8.map.getMapScreenMarkers().size() == 3);
    }
}
