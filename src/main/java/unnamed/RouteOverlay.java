/*
 * Turns an AMap DrivePath into map objects and keeps a handle to each so they can be removed
 * later. addToMap builds one polyline from startPoint, through every step's points, to
 * targetPoint, and adds the markers. removeFromMap takes off everything addToMap placed and
 * empties the lists, so calling it before a second addToMap avoids duplicate drawings. zoomToSpan
 * fits the camera to the same points through CameraBoundsTask. The two setters only take effect on
 * the next addToMap.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.lannovia.oil.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a drive path on the map: its line, the start and end markers and, when visible, a marker at
 * each step.
 */
public class RouteOverlay {
    public Context context;
    public AMap aMap;
    public DrivePath drivePath;
    public LatLonPoint startPoint;
    public LatLonPoint targetPoint;
    public List throughPoints;
    /**
     * Read in addToMap: when true, a marker goes at the first point of each step that has points.
     */
    public boolean nodeIconVisible = true;
    /**
     * Chooses the line color in addToMap: blue_56 when true, gray_line when false, which is the
     * default.
     */
    public boolean colorfulLine;
    /**
     * Handles of everything addToMap placed; removeFromMap walks these lists to take the objects
     * off the map.
     */
    public List<Marker> markers = new ArrayList<>();
    public List<Polyline> polylines = new ArrayList<>();

    public RouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start,
                        LatLonPoint target, List throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startPoint = start;
        this.targetPoint = target;
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisible(boolean visible) {
        nodeIconVisible = visible;
    }

    public void setColorfulLine(boolean colorful) {
        colorfulLine = colorful;
    }

    /**
     * A second call does nothing, because the first call cleared both lists.
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    public void addToMap() {
        int color = ContextCompat.getColor(context, colorfulLine ? R.color.blue_56 : R.color.gray_line);
        // The line starts at startPoint itself rather than at the first step point, so any gap
        // between them is drawn as a straight segment.
        PolylineOptions line = new PolylineOptions().width(18f).color(color).add(toLatLng(startPoint));
        for (DriveStep step : drivePath.getSteps()) {
            // The emptiness check keeps get(0) from throwing on a step with no points; such a step
            // adds no marker and no line points.
            if (nodeIconVisible && !step.getPolyline().isEmpty()) {
                addMarker(step.getPolyline().get(0), R.drawable.blue_solid_shape);
            }
            for (LatLonPoint point : step.getPolyline()) {
                line.add(toLatLng(point));
            }
        }
        // Closes the line at targetPoint, joined straight from the last step point. With no steps,
        // the line is just start to target.
        line.add(toLatLng(targetPoint));
        // Only this one polyline is drawn per addToMap; it is stored so removeFromMap can remove
        // it.
        polylines.add(aMap.addPolyline(line));
        addMarker(startPoint, R.drawable.circle_blue_shape);
        addMarker(targetPoint, R.drawable.circle_gray_shape);
    }

    public void zoomToSpan() {
        // The bounds take in start, target and every step point, the same points the line uses, so
        // the whole route fits on screen.
        LatLngBounds.Builder builder = LatLngBounds.builder().include(toLatLng(startPoint)).include(toLatLng(targetPoint));
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                builder.include(toLatLng(point));
            }
        }
        // CameraBoundsTask gets this overlay and the builder and is run at once on the calling
        // thread, not posted.
        new CameraBoundsTask(this, builder).run();
    }

    public void addMarker(LatLonPoint point, int iconRes) {
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point))
                .icon(BitmapDescriptorFactory.fromResource(iconRes))));
    }

    /**
     * Copies latitude and longitude from the search API's LatLonPoint into the map API's LatLng; a
     * null point throws NullPointerException.
     */
    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
