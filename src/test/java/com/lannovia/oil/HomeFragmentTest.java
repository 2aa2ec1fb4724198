/*
 * Exercises HomeFragment inside a real MainActivity. Each test writes a POI list into a temporary
 * JSON file, saves station records through Bmob and simulates a GPS fix, then reads the location
 * and discount text and the visibility or clickability of the photo button. The tests cover these
 * cases: an approved station shows its discount, and one under review greys the page out. A photo
 * taken at a POI uploads a new station under review plus an OilUploader record. Reporting a
 * discount as over raises oilStationOverNum once per station. Without a station only one photo a
 * day is allowed, and an empty place search is retried once. The helpers idle the main looper
 * repeatedly, because work run by one callback queues more work.
 */
package com.lannovia.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.lannovia.oil.activity.MainActivity;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.bean.OilUploader;
import com.lannovia.oil.fragment.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.LocationHelper;
import unnamed.OilChooseAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * A single POI at latitude 30.0, longitude 120.0, the same point that station() saves and that
     * locate(30.0) reports.
     */
    private static final String POI = "[{\"title\":\"文一路加油站\",\"address\":\"文一路1号\",\"type\":\"加油站\",\"latitude\":30.0,\"longitude\":120.0}]";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;
    private File places;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        System.clearProperty("bmob.data");
        // Each test gets its own file; its path goes out through the amap.places system property,
        // and places() rewrites its content mid-test.
        places = File.createTempFile("places", ".json");
        places.deleteOnExit();
        System.setProperty("amap.places", places.getAbsolutePath());
        places("[]");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        home = main.homeFragment;
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private void places(String json) throws Exception {
        Files.write(places.toPath(), json.getBytes("UTF-8"));
    }

    /**
     * Saves a station record at the POI's coordinates (BmobGeoPoint takes longitude first). Below,
     * status 1 shows as approved and status 2 as under review, and oilType tells two stations at
     * the same place apart.
     */
    private OilStationInfo station(String des, int status, int oilType) {
        OilStationInfo info = new OilStationInfo();
        info.setOilStationName("文一路加油站");
        info.setOilStationDes(des);
        info.setOilStationStatus(status);
        info.setOilType(oilType);
        info.setType(1);
        info.setOilStationLocation(new BmobGeoPoint(120.0, 30.0));
        // The save result is ignored; the helper returns the object without waiting for the
        // callback.
        info.save(new SaveListener<String>() {
            @Override
            public void done(String id, BmobException e) {
            }
        });
        return info;
    }

    /**
     * Turns GPS on, posts a fix at the given latitude and longitude 120.0, then starts
     * LocationHelper so it picks up that fix. Latitude 31.0 puts the fix about 111 km north of the
     * POI.
     */
    private void locate(double latitude) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(120.0);
        shadowOf(lm).simulateLocation(fix);
        LocationHelper.getInstance(app).startLocation();
        idle();
    }

    private void idle() {
        // A single idle() only runs what is queued at that moment, and callbacks here queue
        // further messages, so it is repeated a fixed eight times.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T> List<T> find(Class<T> type) {
        List<T> found = new ArrayList<>();
        // The looper is idled before returning, so results delivered on the main thread are
        // already in the list.
        new BmobQuery<T>().findObjectsObservable(type).subscribe(found::addAll);
        idle();
        return found;
    }

    private void click(int id) {
        home.getView().findViewById(id).performClick();
        idle();
    }

    private void camera() throws Exception {
        // FileProvider keeps the first test's cache dir in a static map; each test has its own dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Registers a fake camera activity; Robolectric's package manager resolves nothing by
        // default, so without it the ACTION_IMAGE_CAPTURE intent would find no handler.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    private String text(int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }

    private DialogFragment dialog(String tag) {
        idle();
        return (DialogFragment) main.getFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void approvedStationAtPoiShowsItsDiscount() throws Exception {
        places(POI);
        station("92#直降0.5元", 1, 1);
        // Both the POI and an approved station are present, so the location names the station, the
        // feedback group is shown and the photo button is hidden.
        locate(30.0);
        assertEquals("文一路加油站", text(R.id.tv_oil_location));
        assertEquals("92#直降0.5元", text(R.id.tv_oil_cheap_info));
        assertEquals(View.VISIBLE, home.groupFeed.getVisibility());
        assertEquals(View.GONE, home.imgKey.getVisibility());
        // a later fix away from any station brings the photo button back
        places("[]");
        locate(31.0);
        // The extra 1.5 s of looper time lets delayed work after the new fix run before the page
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        idle();
        assertEquals("定位不在加油站", text(R.id.tv_oil_location));
        assertEquals(View.GONE, home.groupFeed.getVisibility());
        assertEquals(View.VISIBLE, home.imgKey.getVisibility());
    }

    @Test
    public void noStationShowsNotAtStation() {
        locate(30.0);
        assertEquals("定位不在加油站", text(R.id.tv_oil_location));
        assertTrue(home.imgKey.isClickable());
    }

    @Test
    public void stationUnderReviewShowsGreyState() throws Exception {
        places(POI);
        station("92#直降0.5元", 2, 1);
        locate(30.0);
        // Status 2 shows the under-review message and leaves imgKey unclickable.
        assertEquals("该油站优惠情况已在审核中，暂时不可拍摄优惠", text(R.id.tv_oil_cheap_info));
        assertFalse(home.imgKey.isClickable());
    }

    @Test
    public void photoIsUploadedAsStationUnderReview() throws Exception {
        places(POI);
        locate(30.0);
        assertEquals("文一路加油站", text(R.id.tv_oil_location));
        camera();
        click(R.id.img_take_oil_photo);
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        // EXTRA_OUTPUT must be a FileProvider content Uri under the app's own authority.
        assertEquals("com.lannovia.oil.fileprovider", ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        // Writes a real 40x30 JPEG into photoFile before reporting the capture, as the camera app
        // would.
        try (FileOutputStream out = new FileOutputStream(home.photoFile)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the capture result directly with request code 189 and RESULT_OK.
        home.onActivityResult(189, Activity.RESULT_OK, null);
        // The upload does not finish within one idle pass, so this polls up to 500 times at 20 ms
        // each, about 10 s, until the success toast appears.
        for (int i = 0; i < 500 && !"上传成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        List<OilStationInfo> stations = find(OilStationInfo.class);
        assertEquals(1, stations.size());
        assertEquals("文一路加油站", stations.get(0).getOilStationName());
        // The uploaded station is stored with status 2, which is why the photo button is
        // unclickable afterwards.
        assertEquals(2, (int) stations.get(0).getOilStationStatus());
        assertEquals(1, find(OilUploader.class).size());
        assertFalse(home.imgKey.isClickable());
    }

    @Test
    public void discountOverIsReportedOnce() throws Exception {
        places(POI);
        station("92#直降0.5元", 1, 1);
        locate(30.0);
        click(R.id.img_feed_back_over);
        // Confirming the dialog takes the station's over count from unset to 1.
        dialog("accessDialogFragment").getView().findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals(1, (int) find(OilStationInfo.class).get(0).getOilStationOverNum());
        assertEquals("已反馈文一路加油站优惠结束", text(R.id.tv_oil_cheap_info));
        // Reopening the feedback and reporting again only toasts that it was already reported; the
        // count stays at 1.
        click(R.id.tv_operate);
        click(R.id.feedBeck_des);
        assertEquals("你已反馈过该优惠活动结束", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(1, (int) find(OilStationInfo.class).get(0).getOilStationOverNum());
    }

    @Test
    public void twoStationsAskWhichDiscountEnded() throws Exception {
        places(POI);
        station("92#直降0.5元", 1, 1);
        station("95#直降0.3元", 1, 2);
        locate(30.0);
        // Two approved stations at the same place show their discounts joined by "、", and the
        // feedback button then opens a selection dialog instead of the confirm dialog.
        assertTrue(text(R.id.tv_oil_cheap_info).contains("、"));
        click(R.id.img_feed_back_over);
        DialogFragment select = dialog("selectOilDialogFragment");
        RecyclerView rv = select.getView().findViewById(R.id.rv_oil_choose);
        assertEquals(2, rv.getChildCount());
        // Reads the objectId of the second row before clicking it, so the check below knows which
        // record should change.
        String chosen = ((OilChooseAdapter) rv.getAdapter()).getData().get(1).getObjectId();
        rv.getChildAt(1).findViewById(R.id.tv_tag_name).performClick();
        select.getView().findViewById(R.id.tv_ok).performClick();
        idle();
        for (OilStationInfo s : find(OilStationInfo.class)) {
            // Only the chosen station gets over count 1; the other one's count stays null.
            assertEquals(s.getObjectId().equals(chosen) ? Integer.valueOf(1) : null, s.getOilStationOverNum());
        }
    }

    @Test
    public void withoutStationOnlyOnePhotoADay() throws Exception {
        // camera() runs first so the capture intent resolves. With no POI the fix is not at a
        // station, so the photo button asks for confirmation before capturing.
        camera();
        locate(30.0);
        click(R.id.img_take_oil_photo);
        DialogFragment ask = dialog("accessDialogFragment");
        assertEquals("确定拍摄", ((TextView) ask.getView().findViewById(R.id.tv_ok)).getText().toString());
        ask.getView().findViewById(R.id.tv_ok).performClick();
        assertNotNull(home.photoFile);
        // Clears photoFile and calls onUploadSuccess directly, so the day's one photo counts as
        // used without a real upload.
        home.photoFile = null;
        home.onUploadSuccess();
        click(R.id.tv_operate);
        click(R.id.img_take_oil_photo);
        DialogFragment refused = dialog("accessDialogFragment");
        // A second attempt on the same day only shows a refusal dialog, and no photo file is
        // created.
        assertEquals("知道了", ((TextView) refused.getView().findViewById(R.id.tv_ok)).getText().toString());
        refused.getView().findViewById(R.id.tv_ok).performClick();
        assertEquals(null, home.photoFile);
    }

    @Test
    public void emptyPoiSearchIsRetriedOnce() throws Exception {
        // Drops messages already queued on the activity's handler, so only work posted from here
        // on runs.
        main.handler.removeCallbacksAndMessages(null);
        locate(30.0);
        // The POI is written after the fix, so the first search sees an empty file. The station
        // still shows 1.5 s later, which means the empty result was searched again.
        places(POI);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        idle();
        assertEquals("文一路加油站", text(R.id.tv_oil_location));
        // The refresh through tv_operate searches an empty file, its retry 1.5 s later is empty as
        // well, and the POI written afterwards is never searched, leaving the page at
        // not-at-station.
        places("[]");
        click(R.id.tv_operate);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        idle();
        places(POI);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        idle();
        assertEquals("定位不在加油站", text(R.id.tv_oil_location));
    }
}
