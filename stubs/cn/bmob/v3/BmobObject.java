// Stand-in for the Bmob backend SDK's record base class: saves and updates go to the in-process store of Bmob.
package cn.bmob.v3;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;
import rx.Observable;
import rx.Subscriber;

public class BmobObject implements Serializable {

    private String objectId;
    private String createdAt;
    private String updatedAt;
    private transient Map<String, Number> increments;

    public String getObjectId() {
        return objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    private JsonObject fields() {
        JsonObject json = Bmob.GSON.toJsonTree(this).getAsJsonObject();
        json.remove("objectId");
        json.remove("createdAt");
        json.remove("updatedAt");
        return json;
    }

    private String store() {
        JsonObject row = Bmob.insert(getClass().getSimpleName(), fields());
        objectId = row.get("objectId").getAsString();
        createdAt = row.get("createdAt").getAsString();
        updatedAt = createdAt;
        return objectId;
    }

    public void save(final SaveListener<String> listener) {
        // The record is stored at once, before the listener runs, and done always gets a null
        // exception here; the real SDK can report network or server errors.
        final String id = store();
        Bmob.post(new Runnable() {
            @Override
            public void run() {
                listener.done(id, null);
            }
        });
    }

    public Observable<String> saveObservable() {
        return Observable.unsafeCreate(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                final String id = store();
                Bmob.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(id);
                            subscriber.onCompleted();
                        }
                    }
                });
            }
        });
    }

    public void increment(String key) {
        increment(key, 1);
    }

    public void increment(String key, Number amount) {
        if (increments == null) {
            increments = new LinkedHashMap<>();
        }
        increments.put(key, amount);
    }

    public void update(UpdateListener listener) {
        update(objectId, listener);
    }

    /** Writes this object's non-null fields and the pending increments into the stored record. */
    public void update(String id, final UpdateListener listener) {
        BmobException error = null;
        synchronized (Bmob.TABLES) {
            JsonObject row = Bmob.find(getClass().getSimpleName(), id);
            if (row == null) {
                error = new BmobException(101, "object not found for " + getClass().getSimpleName() + ": " + id);
            } else {
                for (Map.Entry<String, com.google.gson.JsonElement> e : fields().entrySet()) {
                    row.add(e.getKey(), e.getValue());
                }
                if (increments != null) {
                    for (Map.Entry<String, Number> inc : increments.entrySet()) {
                        BigDecimal old = row.has(inc.getKey()) && !row.get(inc.getKey()).isJsonNull()
                                ? row.get(inc.getKey()).getAsBigDecimal() : BigDecimal.ZERO;
                        row.add(inc.getKey(), new JsonPrimitive(old.add(new BigDecimal(inc.getValue().toString()))));
                    }
                    increments = null;
                }
                row.addProperty("updatedAt", Bmob.now());
                updatedAt = row.get("updatedAt").getAsString();
            }
        }
        final BmobException e = error;
        Bmob.post(new Runnable() {
            @Override
            public void run() {
                listener.done(e);
            }
        });
    }
}
