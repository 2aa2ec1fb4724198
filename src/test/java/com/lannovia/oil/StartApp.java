/*
 * Runs the app's full start once and prints what the first page shows, rather than asserting on
 * it. It feeds a GPS fix, starts the launcher SplashAcitivity, and grants each permission the
 * splash asks for. It then lets the splash countdown run into MainActivity, idles, and walks the
 * home page's views for their visible texts. Its only assert is that the splash hands over to
 * MainActivity.
 */
package com.lannovia.oil;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lannovia.oil.activity.MainActivity;
import com.lannovia.oil.activity.SplashAcitivity;

import java.io.File;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;

/**
 * The app's start under its host here (Robolectric): the launcher activity as Android starts it, the
 * permissions a user grants, a GPS fix, the splash countdown, then the texts of MainActivity's first page.
 * Backend and map search data: stubs/data/backend.json and stubs/data/places.json.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void dataFiles() {
        // Set before any test so the app's backend and map-search stubs read these data files; the
        // paths are resolved once here against the working directory.
        System.setProperty("bmob.data", new File("stubs/data/backend.json").getAbsolutePath());
        System.setProperty("amap.places", new File("stubs/data/places.json").getAbsolutePath());
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1552);
        // The fix carries the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);

        SplashAcitivity splash = Robolectric.buildActivity(SplashAcitivity.class).setup().get();
        ShadowActivity shadowSplash = shadowOf(splash);
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // One round per asked permission: each pass grants the latest request and reports it back
        // with all results 0, which is PackageManager.PERMISSION_GRANTED. The splash is expected
        // to ask for the next permission in response.
        for (int i = 0; i < asked.length; i++) {
            ShadowActivity.PermissionsRequest request = shadowSplash.getLastRequestedPermission();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        }
        // Four seconds of looper time cover the splash countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowSplash.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Five seconds in 500 ms steps let chained loading on the home page finish before the
        // texts are read.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(main.homeFragment.getView(), texts);
        System.out.println("MainActivity, first page:" + texts);
    }

    /**
     * Collects non-empty texts depth-first; a view that is not visible hides its whole subtree.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
