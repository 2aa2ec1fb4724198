/*
 * OK handler of the no-station dialog. Whether the camera opens is fixed when the listener is
 * built, not when it is clicked.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.HomeFragment;

/**
 * OK of the no-station dialog: opens the camera only when today's upload is still free.
 */
public class NoOilStationOkListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final boolean canRecord;

    public NoOilStationOkListener(HomeFragment fragment, boolean canRecord) {
        this.fragment = fragment;
        this.canRecord = canRecord;
    }

    @Override
    public void onClick(View v) {
        // With canRecord false, the click does nothing here.
        if (canRecord) {
            fragment.openCamera();
        }
    }
}
