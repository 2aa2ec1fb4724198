// Stand-in for the AMap route search (a server): builds two drive paths between the given points (a straight line, and a
// detour via a point off to the side), cut into steps of points about 200 m apart, and answers later on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    /** Code of a search with no route: a point is missing, or start and target are one place. */
    public static final int ERROR_NO_ROUTE = 3003;
    private static final double POINT_SPACING = 200;
    private static final int POINTS_PER_STEP = 10;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LatLonPoint from = query.fromAndTo.from;
                LatLonPoint to = query.fromAndTo.to;
                if (listener == null) {
                    return;
                }
                if (from == null || to == null || Places.distance(from, to) < 1) {
                    listener.onDriveRouteSearched(null, ERROR_NO_ROUTE);
                    return;
                }
                double dLat = to.getLatitude() - from.getLatitude();
                double dLng = to.getLongitude() - from.getLongitude();
                LatLonPoint aside = new LatLonPoint(from.getLatitude() + dLat / 2 - dLng / 4, from.getLongitude() + dLng / 2 + dLat / 4);
                List<DrivePath> paths = new ArrayList<>();
                paths.add(path(from, to));
                paths.add(path(from, aside, to));
                listener.onDriveRouteSearched(new DriveRouteResult(paths, from, to), Places.OK);
            }
        });
    }

    private static DrivePath path(LatLonPoint... corners) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(corners[0]);
        float distance = 0;
        for (int c = 1; c < corners.length; c++) {
            LatLonPoint a = corners[c - 1];
            LatLonPoint b = corners[c];
            double length = Places.distance(a, b);
            distance += length;
            int parts = Math.max(1, (int) Math.ceil(length / POINT_SPACING));
            for (int i = 1; i <= parts; i++) {
                double f = (double) i / parts;
                points.add(new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f));
            }
        }
        List<DriveStep> steps = new ArrayList<>();
        for (int start = 0; start < points.size() - 1; start += POINTS_PER_STEP) {
            int end = Math.min(points.size() - 1, start + POINTS_PER_STEP);
            steps.add(new DriveStep(new ArrayList<>(points.subList(start, end + 1))));
        }
        return new DrivePath(steps, distance);
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        /**
         * Mode, passed-by points, avoid polygons and avoid road are all ignored in this stub,
         * unlike AMap, whose drive route search applies them to the route it plans.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }
}
