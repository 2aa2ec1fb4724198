/*
 * Robolectric tests of the oil-list page, page 1 of MainActivity's pager. Each test starts a fresh
 * MainActivity, saves stations to the backend through station(), and gives a GPS fix through
 * locate(). It then reads the list's stationList and RecyclerView rows, or drives the type and
 * brand popups, map mode and taps. Every step that posts work is followed by idle(), so the
 * asserts see the results of saves, queries and clicks. station(), locate() and idle() are static
 * so StationDetailTest can build the same setup.
 */
package com.lannovia.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lannovia.oil.activity.BrowserActivity;
import com.lannovia.oil.activity.MainActivity;
import com.lannovia.oil.activity.StationDetailActivity;
import com.lannovia.oil.bean.AdInfo;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.fragment.OilInfoDialogFragment;
import com.lannovia.oil.fragment.OilListFragment;
import com.lannovia.oil.greenDao.DaoSession;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.LocationHelper;
import unnamed.OilStationFilterAdapter;
import unnamed.OilStationItem;
import unnamed.OilTypeItem;
import unnamed.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class OilListTest {
    /**
     * This is the Application Robolectric creates for this test; it is used for permissions,
     * location and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private OilListFragment list;

    @Before
    public void setUp() throws Exception {
        // This runs before the activity is built, so no EventBus subscriber or places file from an
        // earlier test reaches this one.
        TestSupport.freshStart();
        // StartApp sets this property for its whole class; clearing it means the station lists
        // asserted here come from the records each test saves.
        System.clearProperty("bmob.data");
        // The same three permissions the splash screen asks for in StartApp are granted before the
        // activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The oil list lives on pager page 1; idling lets the page attach its fragment before
        // oilListFragment is read.
        main.viewPager.setCurrentItem(1);
        idle();
        list = main.oilListFragment;
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Advances the main looper in six 20 ms steps, 120 ms in all; stepping lets work posted by an
     * earlier task still run within the same call.
     */
    static void idle() {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Saves a station record and waits for the save. The description and short description are
     * derived from the name, brand goes to the station-type field, and status 1 is the value the
     * listing tests expect to be shown.
     */
    static OilStationInfo station(String name, int oilType, int brand, double lat, double lng, int status) {
        OilStationInfo info = new OilStationInfo();
        info.setOilStationName(name);
        info.setOilStationDes(name + "直降0.5元");
        info.setOilShortDes(name);
        info.setOilStationStatus(status);
        info.setOilType(oilType);
        info.setOilStationType(brand);
        info.setType(OilStationInfo.OIL_STATION);
        // BmobGeoPoint takes longitude first, so the arguments are swapped from this method's lat,
        // lng order.
        info.setOilStationLocation(new BmobGeoPoint(lng, lat));
        info.save(new SaveListener<String>() {
            @Override
            public void done(String id, BmobException e) {
            }
        });
        // The save listener is empty, so idling is what lets the save finish before the next step
        // queries.
        idle();
        return info;
    }

    /**
     * Puts a fix at 31.23, 121.47 into the shadow LocationManager, then starts LocationHelper so
     * the list receives it; every distance in these tests is measured from this point.
     */
    static void locate(Application app) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf(lm).simulateLocation(fix);
        LocationHelper.getInstance(app).startLocation();
        idle();
    }

    /**
     * Returns station names in list order; the first entry belongs to the banner row and has no
     * name, hence the leading null in the asserts.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (OilStationInfo info : list.stationList) {
            names.add(info.getOilStationName());
        }
        return names;
    }

    /**
     * Only works for rows that are laid out; findViewHolderForAdapterPosition returns null
     * otherwise and this throws.
     */
    private View row(int position) {
        return ((RecyclerView) list.getView().findViewById(R.id.rv_oil_info)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Writes two oil types (ids 1 and 2) and two brands (ids 1 and 2) into the local database that
     * the popups list from.
     */
    private void seedFilters() {
        DaoSession session = MyApplication.getInstance().getDaoSession();
        session.getOilTypeDao().insert(new OilTypeItem(null, 1, "92#"));
        session.getOilTypeDao().insert(new OilTypeItem(null, 2, "95#"));
        session.getOilStationDao().insert(new OilStationItem(null, 1, "中石化"));
        session.getOilStationDao().insert(new OilStationItem(null, 2, "中石油"));
    }

    /**
     * Taps the brand or the type header, then returns the RecyclerView inside the popup that
     * opened.
     */
    private RecyclerView popupRows(boolean brands) {
        click(list.getView().findViewById(brands ? R.id.tv_oil_station : R.id.tv_oil_type));
        return (brands ? list.oilStationPopup : list.oilTypePopup).findView(R.id.rv_oil_type);
    }

    @Test
    public void fixListsNearbyStationsOfTypeAndBrandWithDistances() {
        // Only type 1, status 1 stations near the fix are kept: 95站 has type 2, 审核站 has status 2,
        // and 远站 is thousands of kilometres away. From 31.23, 121.47, 近站 lies 0.01° north and
        // east, about 1.5 km, and 中站 about 4.4 km, so 近站 comes first.
        station("中站", 1, 1, 31.26, 121.50, 1);
        station("近站", 1, 1, 31.24, 121.48, 1);
        station("95站", 2, 1, 31.24, 121.48, 1);
        station("远站", 1, 1, 48.85, 2.35, 1);
        station("审核站", 1, 1, 31.24, 121.48, 2);
        locate(app);
        assertEquals(Arrays.asList(null, "近站", "中站"), names());
        // Row 0 is the Banner view itself, not a station row.
        assertTrue(row(0) instanceof Banner);
        assertEquals("近站", text(row(1), R.id.tv_station_name));
        assertTrue(text(row(1), R.id.tv_navi_to).endsWith("公里"));
    }

    @Test
    public void choosingTypeAndBrandsSavesThemAndRequeries() {
        seedFilters();
        station("中石化92", 1, 1, 31.24, 121.48, 1);
        station("中石化95", 2, 1, 31.24, 121.48, 1);
        station("中石油95", 2, 2, 31.24, 121.48, 1);
        locate(app);
        assertEquals(Arrays.asList(null, "中石化92"), names());

        // Position 1 of the type popup is 95# (id 2). A type tap applies at once, storing 2 and
        // re-querying, so both 95 stations show.
        click(popupRows(false).findViewHolderForAdapterPosition(1).itemView);
        assertEquals(2, PreferenceHelper.get(app, "oilType", 1));
        assertEquals("95#", list.tvOilType.getText().toString());
        assertEquals(Arrays.asList(null, "中石化95", "中石油95"), names());

        // Brand taps only change the selection; OK stores the chosen ids as text, here "2", closes
        // the popup and re-queries.
        click(popupRows(true).findViewHolderForAdapterPosition(1).itemView);
        click(list.oilStationPopup.findView(R.id.tv_ok));
        assertEquals("2", PreferenceHelper.get(app, "oilStation", "8"));
        assertEquals("中石油", list.tvOilStation.getText().toString());
        assertFalse(list.oilStationPopup.popupWindow.isShowing());
        assertEquals(Arrays.asList(null, "中石油95"), names());
    }

    @Test
    public void brandPopupAnyBrandExcludesTheOthers() {
        seedFilters();
        RecyclerView rows = popupRows(true);
        OilStationFilterAdapter adapter = (OilStationFilterAdapter) rows.getAdapter();
        // Before any choice the brand adapter holds 8, the same value PreferenceHelper falls back
        // to for oilStation.
        assertEquals(Arrays.asList(8), adapter.selectedIds);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        // Choosing brand rows replaces the 8 entry, so two taps leave both real brand ids.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(Arrays.asList(1, 2), adapter.selectedIds);
        click(list.oilStationPopup.findView(R.id.tv_ok));
        assertEquals("1,2", PreferenceHelper.get(app, "oilStation", "8"));
        // More than one brand shows this label instead of a brand name.
        assertEquals("部分品牌", list.tvOilStation.getText().toString());

        rows = popupRows(true);
        adapter = (OilStationFilterAdapter) rows.getAdapter();
        // Position 2 comes after the two seeded brands; tapping it sets the selection back to 8
        // alone.
        click(rows.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(Arrays.asList(8), adapter.selectedIds);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        // Picking and then dropping a brand leaves no ids, and the adapter falls back to 8 rather
        // than keeping an empty selection.
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(Arrays.asList(8), adapter.selectedIds);
        // Cancel discards the popup's selection, so the saved ids stay "1,2".
        click(list.oilStationPopup.findView(R.id.tv_cancel));
        assertEquals("1,2", PreferenceHelper.get(app, "oilStation", "8"));
    }

    @Test
    public void mapModeMarksStationsAndMarkerTapOpensInfoDialog() {
        station("近站", 1, 1, 31.24, 121.48, 1);
        station("东站", 1, 5, 31.25, 121.49, 1);
        locate(app);
        // tvOperate switches the page to map mode, with one marker per listed station.
        click(list.tvOperate);
        List<Marker> markers = list.aMap.getMapScreenMarkers();
        assertEquals(2, markers.size());
        assertEquals(View.VISIBLE, list.map.getVisibility());

        // Tapping the second marker opens the info dialog for 东站, which is then found by its tag.
        list.aMap.performMarkerClick(markers.get(1));
        idle();
        OilInfoDialogFragment dialog = (OilInfoDialogFragment) main.getFragmentManager().findFragmentByTag("oilInfoDialogFragment");
        assertEquals("东站", dialog.tvStationName.getText().toString());
        assertTrue(dialog.tvNaviTo.getText().toString().endsWith("公里"));
        // The marker icon is a view; the background of its title is checked against the bg_red_50
        // color.
        View icon = markers.get(1).getIcon().getView().findViewById(R.id.tv_title);
        assertEquals(app.getResources().getColor(R.color.bg_red_50), ((ColorDrawable) icon.getBackground()).getColor());

        // A tap elsewhere on the map closes the dialog, while the list data stays as loaded.
        list.aMap.performMapClick(new LatLng(31.0, 121.0));
        idle();
        assertFalse(dialog.isAdded());
        assertEquals(Arrays.asList(null, "近站", "东站"), names());
    }

    @Test
    public void rowTapsOpenDetailBannerUrlAndStationOnMap() {
        // an ad record without oil-list picture leaves the banner's defaults
        AdInfo ad = new AdInfo();
        ad.setHome_guide_pic("");
        ad.save(new SaveListener<String>() {
            @Override
            public void done(String id, BmobException e) {
            }
        });
        // The home page presenter loads ads after the record above is saved, so the banner on the
        // list sees the empty picture.
        main.homeFragment.presenter.requestAdInfo();
        idle();
        station("近站", 1, 1, 31.24, 121.48, 1);
        locate(app);
        // Tapping a station row starts StationDetailActivity with the station as a serializable
        // extra.
        click(row(1));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("近站", ((OilStationInfo) detail.getSerializableExtra("OilStationInfo")).getOilStationName());

        // The first banner child opens BrowserActivity with an https address under android_ad_url.
        click(((Banner) row(0)).getChildAt(0));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.getStringExtra("android_ad_url").startsWith("https://"));

        // The row's position button shows just that station on the map, as one marker whose object
        // is the station.
        click(row(1).findViewById(R.id.tv_station_pos));
        List<Marker> markers = list.aMap.getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals("近站", ((OilStationInfo) markers.get(0).getObject()).getOilStationName());
    }

    @Test
    public void withoutFixOrNearbyStationOnlyTheEmptyViewShows() {
        station("远站", 1, 1, 48.85, 2.35, 1);
        // This refresh happens before any fix, so with no location nothing is listed.
        main.refreshFragments();
        idle();
        assertTrue(list.stationList.isEmpty());
        // With a fix, the only station is still far away, so the list stays empty and the
        // empty-state text shows.
        locate(app);
        assertTrue(list.stationList.isEmpty());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.tv_empty_des).getVisibility());
    }
}
