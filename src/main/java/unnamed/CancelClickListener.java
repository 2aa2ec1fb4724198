/*
 * Closes the list fragment's oil-station popup when its cancel view is clicked.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.OilListFragment;

public class CancelClickListener implements View.OnClickListener {
    public final OilListFragment fragment;

    public CancelClickListener(OilListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The popup field is read without a check, so it must be set before this listener can
        // fire.
        fragment.oilStationPopup.dismiss();
    }
}
