// Stand-in for the Bmob backend SDK's query: filters the in-process store of Bmob (equal, in, geo distance and box, order, limit);
// a geo distance condition without an order answers nearest first.
package cn.bmob.v3;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.listener.FindListener;
import rx.Observable;
import rx.Subscriber;

public class BmobQuery<T> {

    private interface Test {
        boolean accept(Object value);
    }

    private final List<String> keys = new ArrayList<>();
    private final List<Test> tests = new ArrayList<>();
    private String order;
    private int limit = -1;
    // The last "within kilometres" condition: like the backend's near-sphere query, it answers nearest first.
    private String nearKey;
    private BmobGeoPoint nearPoint;

    private void where(String key, Test test) {
        keys.add(key);
        tests.add(test);
    }

    public void addWhereEqualTo(String key, final Object value) {
        where(key, new Test() {
            @Override
            public boolean accept(Object v) {
                return same(v, value);
            }
        });
    }

    public void addWhereContainedIn(String key, final Collection<?> values) {
        where(key, new Test() {
            @Override
            public boolean accept(Object v) {
                for (Object value : values) {
                    if (same(v, value)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void addWhereWithinKilometers(String key, final BmobGeoPoint point, final double km) {
        nearKey = key;
        nearPoint = point;
        where(key, new Test() {
            @Override
            public boolean accept(Object v) {
                return v instanceof BmobGeoPoint && distanceKm((BmobGeoPoint) v, point) <= km;
            }
        });
    }

    public void addWhereWithinGeoBox(String key, final BmobGeoPoint southwest, final BmobGeoPoint northeast) {
        where(key, new Test() {
            @Override
            public boolean accept(Object v) {
                if (!(v instanceof BmobGeoPoint)) {
                    return false;
                }
                BmobGeoPoint p = (BmobGeoPoint) v;
                return p.getLatitude() >= southwest.getLatitude() && p.getLatitude() <= northeast.getLatitude()
                        && p.getLongitude() >= southwest.getLongitude() && p.getLongitude() <= northeast.getLongitude();
            }
        });
    }

    /** Comma-separated keys; a leading "-" sorts that key descending. */
    public void order(String order) {
        this.order = order;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * The result always comes with a null exception here, while the real SDK can report network or
     * server errors to the listener.
     */
    public void findObjects(final FindListener<T> listener) {
        final List<T> result = query(listenerClass(listener.getClass()));
        Bmob.post(new Runnable() {
            @Override
            public void run() {
                listener.done(result, null);
            }
        });
    }

    public Observable<List<T>> findObjectsObservable(final Class<T> cls) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<List<T>>() {
            @Override
            public void call(final Subscriber<? super List<T>> subscriber) {
                final List<T> result = query(cls);
                Bmob.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(result);
                            subscriber.onCompleted();
                        }
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> listenerClass(Class<?> c) {
        while (c.getSuperclass() != FindListener.class) {
            c = c.getSuperclass();
        }
        Type arg = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<T>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
    }

    private List<T> query(Class<T> cls) {
        final List<T> rows = new ArrayList<>();
        for (T row : Bmob.all(cls)) {
            boolean ok = true;
            for (int i = 0; i < keys.size() && ok; i++) {
                ok = tests.get(i).accept(value(row, keys.get(i)));
            }
            if (ok) {
                rows.add(row);
            }
        }
        if (order != null && !order.isEmpty()) {
            final String[] orderKeys = order.split(",");
            final List<T> stored = new ArrayList<>(rows);
            Collections.sort(rows, new Comparator<T>() {
                @Override
                public int compare(T a, T b) {
                    for (String k : orderKeys) {
                        k = k.trim();
                        boolean desc = k.startsWith("-");
                        Object va = value(a, desc ? k.substring(1) : k);
                        Object vb = value(b, desc ? k.substring(1) : k);
                        if ((va == null) != (vb == null)) {
                            return va == null ? 1 : -1;
                        }
                        int c = compareValues(va, vb);
                        if (c != 0) {
                            return desc ? -c : c;
                        }
                    }
                    // Same value (createdAt has whole seconds): keep the save order, reversed for a descending first key.
                    int c = Integer.compare(stored.indexOf(a), stored.indexOf(b));
                    return orderKeys[0].trim().startsWith("-") ? -c : c;
                }
            });
        } else if (nearKey != null) {
            Collections.sort(rows, new Comparator<T>() {
                @Override
                public int compare(T a, T b) {
                    return Double.compare(distanceKm((BmobGeoPoint) value(a, nearKey), nearPoint),
                            distanceKm((BmobGeoPoint) value(b, nearKey), nearPoint));
                }
            });
        }
        return limit >= 0 && rows.size() > limit ? new ArrayList<>(rows.subList(0, limit)) : rows;
    }

    private static Object value(Object row, String key) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(key);
                f.setAccessible(true);
                return f.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /** Numbers compare by value; a number and a string compare by the string's number. */
    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number || b instanceof Number) {
            try {
                return Double.parseDouble(a.toString()) == Double.parseDouble(b.toString());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return a.equals(b);
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null) {
            return 0;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof Comparable ? ((Comparable<Object>) a).compareTo(b) : 0;
    }

    /** Haversine distance in kilometres. */
    private static double distanceKm(BmobGeoPoint a, BmobGeoPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(Math.min(1, h)));
    }
}
