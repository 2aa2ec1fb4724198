/*
 * Opens the system location settings from the splash screen's GPS dialog.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lannovia.oil.activity.SplashAcitivity;

/**
 * OK of the GPS dialog: opens the location settings; the splash checks GPS again on return (98).
 */
public class GpsDialogOkListener implements View.OnClickListener {
    public final SplashAcitivity activity;

    public GpsDialogOkListener(SplashAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started for result with request code 98, so this return can be told apart from other
        // results; the code and the splash screen's check must change together.
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 98);
    }
}
