/*
 * Robolectric tests of the route page, page 2 of MainActivity. Each test points the map search at
 * a temporary places file holding a start and an end point. It picks both through the tips list
 * with pick(), which leads RoadOilFragment to search a drive route. The tests then check the drawn
 * polyline, the station markers near it, the second-path switch, and how errors and empty answers
 * are reported. They read and call the fragment's fields directly.
 */
package com.lannovia.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.lannovia.oil.activity.MainActivity;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.fragment.RoadOilFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The route page (third page of MainActivity): tips, drive route, stations along it. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    private MainActivity main;
    private RoadOilFragment f;

    @Before
    public void openRoutePage() throws Exception {
        TestSupport.freshStart();
        // Two places on latitude 39.90, 0.06° of longitude apart; typing 起点 or 终点 brings up the
        // matching title as the first tip.
        File places = File.createTempFile("places", ".json");
        places.deleteOnExit();
        Files.write(places.toPath(), ("[{\"title\":\"测试起点广场\",\"address\":\"北京甲路\",\"latitude\":39.90,\"longitude\":116.30},"
                + "{\"title\":\"测试终点车站\",\"address\":\"北京乙路\",\"latitude\":39.90,\"longitude\":116.36}]").getBytes("UTF-8"));
        // Points the map search at this file; TestSupport.freshStart clears the property before
        // the next test.
        System.setProperty("amap.places", places.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2);
        idle();
        f = main.roadOilFragment;
    }

    /**
     * A single 100 ms step of the main looper, which these tests rely on for tips, route searches
     * and dialogs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Enters a place the way a user would: touch down, type, then tap the first tip, whose title
     * must then fill the field and close the list.
     */
    private void pick(EditText field, String typed, String title) {
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        field.setText(typed);
        idle();
        assertEquals(View.VISIBLE, f.ryTips.getVisibility());
        View row = f.ryTips.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_tip_name)).getText().toString());
        row.performClick();
        idle();
        assertEquals(title, field.getText().toString());
        // the tip's own text asks for no tips again
        assertEquals(View.GONE, f.ryTips.getVisibility());
    }

    /**
     * Filling both fields is what starts the route search.
     */
    private void route() {
        pick(f.edStart, "起点", "测试起点广场");
        pick(f.edEnd, "终点", "测试终点车站");
    }

    /**
     * Saves without idling; the caller idles once after all seeds.
     */
    private static void seed(String name, double lat, double lng, int status, int oilType) {
        OilStationInfo s = new OilStationInfo();
        s.setOilShortDes(name);
        s.setOilStationLocation(new BmobGeoPoint(lng, lat));
        s.setOilStationStatus(status);
        s.setOilType(oilType);
        s.setOilStationType(1);
        s.save(new SaveListener<String>() {
            @Override
            public void done(String id, BmobException e) {
            }
        });
    }

    /**
     * Keeps only markers that carry a station object and skips any other markers on the map.
     */
    private List<Marker> stationMarkers() {
        List<Marker> stations = new ArrayList<>();
        for (Marker m : f.aMap.getMapScreenMarkers()) {
            if (m.getObject() instanceof OilStationInfo) {
                stations.add(m);
            }
        }
        return stations;
    }

    @Test
    public void routeMarksApprovedStationsWithinOneKilometre() {
        // Oil type 1 and status 1 are the values the page keeps. If the route runs along latitude
        // 39.90, 0.005° north is about 556 m and 0.0095° about 1056 m, so only 近处 is within one
        // kilometre; the other two fail on status and type.
        seed("近处", 39.905, 116.33, 1, 1);
        seed("远处", 39.9095, 116.33, 1, 1);
        seed("未审核", 39.899, 116.32, 0, 1);
        seed("别的油", 39.901, 116.34, 1, 2);
        idle();
        route();
        assertEquals(1, f.aMap.getPolylines().size());
        List<Marker> stations = stationMarkers();
        assertEquals(1, stations.size());
        assertEquals("近处", ((OilStationInfo) stations.get(0).getObject()).getOilShortDes());

        f.aMap.performMarkerClick(stations.get(0));
        idle();
        assertTrue(f.oilInfoDialog.isAdded());
        // closing the dialog searches the route again
        DriveRouteResult before = f.driveRouteResult;
        f.oilInfoDialog.dismiss();
        idle();
        // A new result object shows that another search took place after the dismiss.
        assertNotSame(before, f.driveRouteResult);
        assertEquals(1, stationMarkers().size());
    }

    @Test
    public void lineTwoDrawsTheSecondPath() {
        route();
        f.tvLine2.performClick();
        idle();
        DrivePath second = f.driveRouteResult.getPaths().get(1);
        // The drawn line is expected to hold two points, the start and the end, plus every point
        // of every step of the second path.
        int points = 2;
        for (DriveStep step : second.getSteps()) {
            points += step.getPolyline().size();
        }
        assertEquals(points, f.aMap.getPolylines().get(0).getPoints().size());
    }

    @Test
    public void clearingAnEndStopsTheSearch() {
        route();
        DriveRouteResult before = f.driveRouteResult;
        f.imgClearEnd.performClick();
        f.tvLine2.performClick();
        idle();
        assertEquals("", f.edEnd.getText().toString());
        assertSame(before, f.driveRouteResult);
        assertNull(main.loadingDialog);
    }

    @Test
    public void routeErrorCodeIsShown() {
        pick(f.edStart, "起点", "测试起点广场");
        // Start and end are the same place; the search's error code becomes the toast text.
        pick(f.edEnd, "起点", "测试起点广场");
        assertEquals("3003", ShadowToast.getTextOfLatestToast());
        assertNull(main.loadingDialog);
    }

    @Test
    public void routeWithoutPathsIsShown() {
        route();
        // the server answers a search with no path
        DriveRouteResult empty = f.driveRouteResult;
        // Emptying the paths of the last result gives an answer with no paths; the loading dialog
        // is opened first so the check that the callback closes it has meaning.
        empty.getPaths().clear();
        main.showLoadingDialog();
        // 1000 is passed as the result code and is treated as success, so the toast reports no
        // usable path instead of a code.
        f.onDriveRouteSearched(empty, 1000);
        assertEquals("无可通行路径", ShadowToast.getTextOfLatestToast());
        assertNull(main.loadingDialog);
    }

    @Test
    public void tipWithoutPointIsIgnored() {
        // A tip with a null point; choosing it must leave the end field and endPoint untouched.
        f.tips = new ArrayList<>();
        f.tips.add(new Tip("无坐标", "", null));
        f.tipsAdapter.getOnItemClickListener().onItemClick(f.tipsAdapter, f.ryTips, 0);
        assertEquals("", f.edEnd.getText().toString());
        assertNull(f.endPoint);
    }
}
