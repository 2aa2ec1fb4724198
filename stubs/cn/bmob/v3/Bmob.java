// Stand-in for the Bmob backend SDK: an in-process store (JSON records per table), filled by saves or the bmob.data file.
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Bmob {

    public static Context context;
    static final Gson GSON = new Gson();
    static final Map<String, List<JsonObject>> TABLES = new LinkedHashMap<>();

    /**
     * Empty body, so the URL is ignored and nothing goes over the network; the real SDK sends its
     * requests to the domain given here.
     */
    public static void resetDomain(String url) {
    }

    /**
     * The appKey is ignored here, whereas the real SDK uses it to reach the app's cloud data. Each
     * call empties the store and refills it from the file named by the bmob.data system property.
     */
    public static void initialize(Context ctx, String appKey) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        synchronized (TABLES) {
            TABLES.clear();
            String path = System.getProperty("bmob.data");
            if (path == null || path.isEmpty()) {
                return;
            }
            try {
                String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
                for (Map.Entry<String, JsonElement> table : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    for (JsonElement record : (JsonArray) table.getValue()) {
                        insert(table.getKey(), record.getAsJsonObject());
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("bmob.data: " + path, e);
            }
        }
    }

    /** Delivers later on the main looper, as a network answer would. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Stores a copy, filling objectId / createdAt / updatedAt where missing; returns the stored record. */
    static JsonObject insert(String table, JsonObject record) {
        JsonObject copy = record.deepCopy();
        if (!copy.has("objectId")) {
            copy.addProperty("objectId", UUID.randomUUID().toString().replace("-", "").substring(0, 10));
        }
        String time = now();
        if (!copy.has("createdAt")) {
            copy.addProperty("createdAt", time);
        }
        if (!copy.has("updatedAt")) {
            copy.addProperty("updatedAt", copy.get("createdAt").getAsString());
        }
        synchronized (TABLES) {
            List<JsonObject> rows = TABLES.get(table);
            if (rows == null) {
                rows = new ArrayList<>();
                TABLES.put(table, rows);
            }
            rows.add(copy);
        }
        return copy;
    }

    static JsonObject find(String table, String objectId) {
        synchronized (TABLES) {
            List<JsonObject> rows = TABLES.get(table);
            if (rows != null && objectId != null) {
                for (JsonObject row : rows) {
                    if (objectId.equals(row.get("objectId").getAsString())) {
                        return row;
                    }
                }
            }
            return null;
        }
    }

    static <T> List<T> all(Class<T> cls) {
        List<T> out = new ArrayList<>();
        synchronized (TABLES) {
            List<JsonObject> rows = TABLES.get(cls.getSimpleName());
            if (rows != null) {
                for (JsonObject row : rows) {
                    out.add(GSON.fromJson(row, cls));
                }
            }
        }
        return out;
    }
}
