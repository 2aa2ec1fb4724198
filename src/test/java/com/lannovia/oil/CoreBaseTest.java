/*
 * Robolectric tests of app start-up. Before any test, a temporary JSON file holding two oil types
 * and one station brand is named by the bmob.data system property, and each test begins from
 * TestSupport.freshStart. One test checks that these backend types land in the local greenDAO
 * tables. The other checks that a WeChat refresh broadcast matches an AppRegister receiver, and
 * that the last broadcast recorded afterwards carries the handle-register action.
 */
package com.lannovia.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.lannovia.oil.greenDao.DaoSession;
import com.lannovia.oil.greenDao.OilTypeDao;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OilStationItem;
import unnamed.OilTypeItem;

@RunWith(RobolectricTestRunner.class)
public class CoreBaseTest {

    @BeforeClass
    public static void backendData() throws Exception {
        File data = File.createTempFile("core", ".json");
        data.deleteOnExit();
        // The data matches what the test asserts: two OilType rows and one OilStationType row with
        // gasType 3.
        Files.write(data.toPath(), ("{\"OilType\":[{\"oilType\":1,\"oilName\":\"92#\"},{\"oilType\":2,\"oilName\":\"95#\"}],"
                + "\"OilStationType\":[{\"gasType\":3,\"gasName\":\"中石化\"}]}").getBytes(StandardCharsets.UTF_8));
        // Set once for the class, which happens before any Before method runs.
        System.setProperty("bmob.data", data.getAbsolutePath());
    }

    @AfterClass
    public static void clearData() {
        // Cleared so the property does not carry over into later test classes in the same JVM.
        System.clearProperty("bmob.data");
    }

    @Before
    public void freshStart() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void startCopiesBackendTypesIntoLocalTables() {
        DaoSession session = MyApplication.getInstance().getDaoSession();
        // Idling the main looper runs queued main-thread work, so anything posted there has
        // finished before the tables are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Ordered by oilType so that index 1 is type 2, named 95#.
        List<OilTypeItem> types = session.getOilTypeDao().queryBuilder().orderAsc(OilTypeDao.Properties.OilType).list();
        assertEquals(2, types.size());
        assertEquals("95#", types.get(1).getName());
        List<OilStationItem> brands = session.getOilStationDao().loadAll();
        assertEquals(1, brands.size());
        assertEquals(3, brands.get(0).getGasType());
        assertEquals("中石化", brands.get(0).getName());
    }

    @Test
    public void weChatRefreshBroadcastReachesAppRegister() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        boolean found = false;
        // Looks through the receivers Robolectric has registered for this action; once any one is
        // AppRegister, |= keeps found true.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(intent)) {
            found |= receiver instanceof AppRegister;
        }
        assertTrue(found);
        // sendBroadcast only queues delivery; idling the main looper delivers it before the sent
        // list is read.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last recorded broadcast is checked, because the list also holds the refresh
        // intent the test sent itself.
        assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", sent.get(sent.size() - 1).getAction());
    }
}
