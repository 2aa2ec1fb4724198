/*
 * Sends the first entry of the home fragment's oilStationList to submitStation.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.HomeFragment;

/**
 * OK of the "discount over" dialog: reports the page's only station.
 */
public class FeedbackOkListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FeedbackOkListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The list must hold at least one station here, or get(0) throws.
        fragment.submitStation(fragment.oilStationList.get(0));
    }
}
