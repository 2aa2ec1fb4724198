/*
 * Covers the splash screen's start-up sequence. It requests camera, then location, then storage
 * permissions, one group at a time, with request codes 1, 2 and 3, and shows a dialog when a group
 * is denied. If GPS is off, it asks the user to turn it on, and only then counts down from 3 to
 * MainActivity. The helpers start the activity with or without all four permissions pre-granted,
 * fetch a view from a dialog fragment by tag after draining the main looper, and check which
 * activity was started next. Further tests check that skipping navigates only once and that the ad
 * picture opens BrowserActivity, deferring MainActivity until the browser closes.
 */
package com.lannovia.oil;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.lannovia.oil.activity.BrowserActivity;
import com.lannovia.oil.activity.MainActivity;
import com.lannovia.oil.activity.SplashAcitivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import unnamed.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class CoreSplashTest {
    /**
     * Result array for a single denied permission: -1 is PackageManager.PERMISSION_DENIED, and the
     * 0 used below is PERMISSION_GRANTED.
     */
    static final int[] DENIED = {-1};
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * With granted false nothing is pre-granted, so the first camera request is visible on the
     * shadow right after setup().
     */
    SplashAcitivity start(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(CAMERA, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(SplashAcitivity.class).setup().get();
    }

    /**
     * Idles first because DialogFragment.show commits its transaction asynchronously, and
     * findFragmentByTag finds nothing until that has run.
     */
    static TextView dialogView(Activity a, String tag, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return (TextView) ((DialogFragment) a.getFragmentManager().findFragmentByTag(tag)).getView().findViewById(id);
    }

    /**
     * Pops the next started intent off the shadow's queue, so each call consumes one entry.
     */
    static void assertStarted(Activity a, Class<?> cls) {
        assertEquals(cls.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Before
    public void freshStart() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void asksCameraLocationStorageInTurnThenCountsDownToMain() {
        SplashAcitivity a = start(false);
        ShadowActivity sa = shadowOf(a);
        assertEquals(View.VISIBLE, a.tvSplashAd.getVisibility());
        assertArrayEquals(SplashAcitivity.cameraPermissions, sa.getLastRequestedPermission().requestedPermissions);
        // Calling the callback directly simulates the user's answer to the system prompt for
        // request code 1, the camera step.
        a.onRequestPermissionsResult(1, SplashAcitivity.cameraPermissions, DENIED);
        assertTrue(dialogView(a, "accessDialogFragment", R.id.tv_content).getText().toString().contains("相机权限"));
        assertEquals("授权", dialogView(a, "accessDialogFragment", R.id.tv_ok).getText().toString());

        // Each grant is made on the shadow before the matching result is delivered, so the
        // activity's own permission state agrees with the result array.
        shadowOf(app).grantPermissions(CAMERA);
        a.onRequestPermissionsResult(1, SplashAcitivity.cameraPermissions, new int[]{0});
        assertArrayEquals(SplashAcitivity.locationPermissions, sa.getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        a.onRequestPermissionsResult(2, SplashAcitivity.locationPermissions, new int[]{0});
        assertArrayEquals(SplashAcitivity.storagePermissions, sa.getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(3, SplashAcitivity.storagePermissions, new int[]{0, 0});
        // Clears the start queue so that the later null check only sees starts caused by the
        // countdown.
        sa.clearNextStartedActivities();

        assertEquals("3 跳过", a.tvSplashNext.getText().toString());
        // After 2.1 s of looper time the label has ticked from 3 to 1 and nothing has started yet;
        // a further 2 s, 4.1 s in total, passes the end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("1 跳过", a.tvSplashNext.getText().toString());
        assertNull(sa.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStarted(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void permissionDialogAsksAgainOrOpensAppSettings() {
        SplashAcitivity a = start(false);
        // Kept so that assertNotSame can show that the second path issues a fresh request rather
        // than leaving this one as the last.
        ShadowActivity.PermissionsRequest first = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(1, SplashAcitivity.cameraPermissions, DENIED);
        // While the shadow says no rationale should be shown, pressing OK opens the app's details
        // settings instead of asking again.
        dialogView(a, "accessDialogFragment", R.id.tv_ok).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // Once rationale is allowed, the same OK press re-requests the camera group.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        a.onRequestPermissionsResult(1, SplashAcitivity.cameraPermissions, DENIED);
        dialogView(a, "accessDialogFragment", R.id.tv_ok).performClick();
        assertNotSame(first, shadowOf(a).getLastRequestedPermission());
        assertArrayEquals(SplashAcitivity.cameraPermissions, shadowOf(a).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withoutGpsTheGpsDialogComesBeforeTheCountdown() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SplashAcitivity a = start(true);
        // All permissions are granted but GPS is off, so no countdown timer exists while the GPS
        // dialog is up.
        assertNull(a.countDownTimer);
        dialogView(a, "commenDialogFragment", R.id.tv_ok).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Returning from location settings with GPS now on starts the countdown, even though the
        // result code is RESULT_CANCELED.
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("3 跳过", a.tvSplashNext.getText().toString());
    }

    @Test
    public void skipGoesHomeOnce() {
        SplashAcitivity a = start(true);
        a.tvSplashNext.performClick();
        assertStarted(a, MainActivity.class);
        // Idling well past the 3 s countdown must not start MainActivity a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void adPictureOpensBrowserWhoseCloseTakesSplashHome() {
        PreferenceHelper.put(app, "android_splash_ad_pic", "file:///ad.png");
        PreferenceHelper.put(app, "android_splash_ad_url", "https://ad.example/");
        PreferenceHelper.put(app, "android_ad_title", "加油节");
        SplashAcitivity splash = start(true);
        // With a splash picture stored in preferences, tvSplashAd is hidden.
        assertEquals(View.GONE, splash.tvSplashAd.getVisibility());
        splash.imgSplashAd.performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("加油节", browser.tvTitle.getText().toString());
        assertEquals("https://ad.example/", shadowOf(browser.webView).getLastLoadedUrl());

        // While the browser is open, the splash countdown does not start MainActivity; the
        // browser's back button finishes it and only then is MainActivity started from the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
        browser.imgBack.performClick();
        assertTrue(browser.isFinishing());
        assertStarted(splash, MainActivity.class);
    }
}
