/*
 * Receives the stations picked in SelectOilDialogFragment and hands them to HomeFragment one at a
 * time. The fragment's own record check decides which ones go on to submitStation.
 */
package unnamed;

import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.fragment.HomeFragment;
import com.lannovia.oil.fragment.SelectOilDialogFragment;

import java.util.List;

/**
 * Reports each chosen station as over, unless this device reported it before.
 */
public class SelectOilOkListener implements SelectOilDialogFragment.OnSelectListener {
    public final HomeFragment fragment;

    public SelectOilOkListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(List<OilStationInfo> stations) {
        for (OilStationInfo station : stations) {
            // Each station is looked up by its object id before it is submitted; an empty list
            // submits nothing.
            if (!fragment.hasFeedbackRecord(station.getObjectId())) {
                fragment.submitStation(station);
            }
        }
    }
}
