// Stand-in only (no AMap class): the places that the search stand-ins answer from, read at each search from the JSON file named by
// system property "amap.places": [{"title":..,"address":..,"type":..,"latitude":..,"longitude":..}], and distances between points.
package com.amap.api.services.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    /** Code of a search answered normally. */
    public static final int OK = 1000;
    /** Code of a search whose places could not be read. */
    public static final int ERROR_UNKNOWN = 1900;

    /** The places of the file; none when no file is named. */
    public static List<PoiItem> load() throws IOException {
        List<PoiItem> items = new ArrayList<>();
        String path = System.getProperty("amap.places");
        if (path == null || path.isEmpty()) {
            return items;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8")) {
            JsonArray places = JsonParser.parseReader(reader).getAsJsonArray();
            for (JsonElement element : places) {
                JsonObject place = element.getAsJsonObject();
                items.add(new PoiItem(new LatLonPoint(place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()),
                        text(place, "title"), text(place, "address"), text(place, "type")));
            }
        } catch (RuntimeException e) {
            throw new IOException("bad places file " + path, e);
        }
        return items;
    }

    private static String text(JsonObject place, String key) {
        JsonElement value = place.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
