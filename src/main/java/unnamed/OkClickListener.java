/*
 * Confirms the brand popup. The adapter's selection becomes the saved "oilStation" preference;
 * then the fragment reloads its filters, closes the popup and requests data.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.lannovia.oil.fragment.OilListFragment;

/**
 * Saves the chosen brands as a comma list, shows them, closes the popup and queries again.
 */
public class OkClickListener implements View.OnClickListener {
    public final OilListFragment fragment;
    public final OilStationFilterAdapter filterAdapter;

    public OkClickListener(OilListFragment fragment, OilStationFilterAdapter filterAdapter) {
        this.fragment = fragment;
        this.filterAdapter = filterAdapter;
    }

    @Override
    public void onClick(View v) {
        // [1, 3] is saved as "1,3", the format that OilListModel splits back into brand codes.
        PreferenceHelper.put(fragment.activity, "oilStation", TextUtils.join(",", filterAdapter.selectedIds));
        // Both fragment lists are emptied before loadSavedFilters runs.
        fragment.selectedTypeIds.clear();
        fragment.selectedStationIds.clear();
        fragment.loadSavedFilters();
        fragment.oilStationPopup.dismiss();
        fragment.requestData();
    }
}
