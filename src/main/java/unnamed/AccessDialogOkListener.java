/*
 * Runs when the user accepts the permission explanation in SplashAcitivity, and chooses between a
 * fresh permission request and the system settings page.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.lannovia.oil.activity.SplashAcitivity;

/**
 * OK of the permission dialog: asks again for the first missing permission, or opens the app's
 * settings when the user chose not to be asked again.
 */
public class AccessDialogOkListener implements View.OnClickListener {
    public final SplashAcitivity activity;

    public AccessDialogOkListener(SplashAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String missing = null;
        // Groups are checked in the order camera, location, storage, and the null test keeps only
        // the first denied permission. With camera granted and a location permission denied, that
        // location permission is the one tested below.
        for (String[] group : new String[][]{SplashAcitivity.cameraPermissions, SplashAcitivity.locationPermissions, SplashAcitivity.storagePermissions}) {
            for (String permission : group) {
                if (missing == null && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing = permission;
                }
            }
        }
        // When the system reports that no rationale is due for the denied permission, the app's
        // details page in settings opens instead of a new request.
        if (missing != null && !activity.shouldShowRequestPermissionRationale(missing)) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
            return;
        }
        // Also reached when no permission is missing.
        activity.checkAndRequestPermissions();
    }
}
