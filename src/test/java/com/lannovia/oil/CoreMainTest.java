/*
 * Builds MainActivity with camera, location and storage already granted and checks its paged
 * layout. A tap on the fourth bottom-bar child moves the ViewPager to page 3 and resumes the
 * fragment held in mineFragment. After recreate(), the fragments the new instance holds in
 * oilListFragment and roadOilFragment are attached.
 */
package com.lannovia.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.lannovia.oil.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreMainTest {

    @Before
    public void freshStart() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void bottomBarSwitchesPages() {
        // Permissions are granted before the build, because setup() already runs onCreate through
        // onResume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, a.viewPager.getCurrentItem());
        a.bottom.getChildAt(3).performClick();
        // Idling the main looper lets the page change and the fragment lifecycle work queued by
        // the click run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, a.viewPager.getCurrentItem());
        assertTrue(a.mineFragment.isResumed());
    }

    @Test
    public void recreatedActivityKeepsItsRestoredPages() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // recreate() saves state, destroys the activity and rebuilds it; isAdded then shows that
        // the fields of the new instance point at attached fragments.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.oilListFragment.isAdded());
        assertTrue(a.roadOilFragment.isAdded());
    }
}
