/*
 * Supplies device and app facts: a per-install id kept in preferences, the manufacturer and brand
 * from Build, and the app's version name. getDeviceId creates the id on first use and returns the
 * stored one after that, so every caller shares one id per install. check only calls getDeviceId,
 * which makes sure the id exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.UUID;

public final class DeviceInfo {
    public static final String KEY_DEVICE_ID = "deviceId";

    // Makes sure this install has its id before a screen reads it.
    public static void check(Activity activity, BaseActivityCallback callback) {
        getDeviceId(activity);
    }

    /**
     * synchronized, so two first calls at once cannot each make and store a different UUID.
     */
    public static synchronized String getDeviceId(Context context) {
        String id = PreferenceHelper.get(context, KEY_DEVICE_ID, "").toString();
        // When no id is stored yet, a random UUID is made and saved, so later calls return that
        // same value.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            PreferenceHelper.put(context, KEY_DEVICE_ID, id);
        }
        return id;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name yields an empty version name instead of an exception.
            return "";
        }
    }
}
