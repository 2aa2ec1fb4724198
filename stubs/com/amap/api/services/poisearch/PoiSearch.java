// Stand-in for the AMap POI search (a server): matches the places of the "amap.places" file by keyword or type, within the bound,
// nearest first, and answers later on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<PoiItem> found = new ArrayList<>();
                int code = Places.OK;
                try {
                    for (PoiItem item : Places.load()) {
                        if (query.matches(item) && (bound == null || Places.distance(bound.center, item.getLatLonPoint()) <= bound.radius)) {
                            found.add(item);
                        }
                    }
                } catch (IOException e) {
                    code = Places.ERROR_UNKNOWN;
                }
                if (bound != null) {
                    Collections.sort(found, new Comparator<PoiItem>() {
                        @Override
                        public int compare(PoiItem a, PoiItem b) {
                            return Double.compare(Places.distance(bound.center, a.getLatLonPoint()), Places.distance(bound.center, b.getLatLonPoint()));
                        }
                    });
                }
                while (found.size() > query.pageSize) {
                    found.remove(found.size() - 1);
                }
                if (listener != null) {
                    listener.onPoiSearched(code == Places.OK ? new PoiResult(found) : null, code);
                }
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private int pageSize = 20;

        /**
         * The city argument is ignored in this stub, so no result is limited to or steered by a
         * city, unlike AMap, whose query uses it in the search.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type == null ? "" : type;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** A place matches when the keyword or the type is in its title or type; an empty query matches all. */
        boolean matches(PoiItem item) {
            return keyword.isEmpty() && type.isEmpty() || contains(item, keyword) || contains(item, type);
        }

        private static boolean contains(PoiItem item, String term) {
            return !term.isEmpty() && (item.getTitle().contains(term) || item.getTypeDes().contains(term));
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
}
