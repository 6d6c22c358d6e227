// Stand-in for AMap's SDK class PoiSearch: searches the places in pois.json beside this class.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, type, city;
        private int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private static JSONArray places;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The whole search, including the first read of pois.json, runs on the main thread inside
        // this post, whereas AMap's SDK does its network search off the main thread.
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(search(), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    // Places whose name or type holds the keyword (and whose type holds the query type), within the bound, nearest first.
    private PoiResult search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        try {
            JSONArray all = places();
            for (int i = 0; i < all.length(); i++) {
                JSONObject p = all.getJSONObject(i);
                String name = p.getString("name"), type = p.getString("type");
                if (!holdsAny(query.keyword, name, type) || !holdsAny(query.type, type)
                        || !holdsAny(query.city, p.getString("cityname"), p.getString("citycode"), p.getString("adcode"))) continue;
                LatLonPoint point = new LatLonPoint(p.getDouble("lat"), p.getDouble("lon"));
                PoiItem item = new PoiItem(p.getString("id"), point, name, p.getString("address"));
                if (bound != null) {
                    int distance = Math.round(AMapUtils.calculateLineDistance(
                            new LatLng(bound.center.getLatitude(), bound.center.getLongitude()), new LatLng(point.getLatitude(), point.getLongitude())));
                    if (distance > bound.radius) continue;
                    item.setDistance(distance);
                }
                item.setAdCode(p.getString("adcode"));
                item.setAdName(p.getString("adname"));
                item.setCityCode(p.getString("citycode"));
                item.setCityName(p.getString("cityname"));
                item.setBusinessArea(p.getString("businessArea"));
                found.add(item);
            }
        } catch (JSONException e) {
            // A missing field or a bad pois.json throws here instead of reaching the listener,
            // whereas AMap's SDK reports a failed search through the rCode passed to
            // onPoiSearched.
            throw new IllegalStateException("pois.json", e);
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        return new PoiResult(new ArrayList<>(found.subList(0, Math.min(query.pageSize, found.size()))));
    }

    // Terms are separated by '|'; an empty query matches everything.
    private static boolean holdsAny(String terms, String... fields) {
        if (terms == null || terms.isEmpty()) return true;
        for (String term : terms.split("\\|")) {
            for (String field : fields) if (!term.isEmpty() && field.contains(term)) return true;
        }
        return false;
    }

    private static synchronized JSONArray places() throws JSONException {
        if (places == null) {
            try (InputStream in = PoiSearch.class.getResourceAsStream("pois.json")) {
                places = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("pois.json", e);
            }
        }
        return places;
    }
}
