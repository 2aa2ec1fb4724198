/*
 * Edits filterAdapter.selectedIds in place on each tap and redraws the popup; the shared list is
 * the only state changed.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannovia.oil.fragment.OilListFragment;

import java.util.List;

/**
 * Toggles a brand in the popup: "不限品牌" (8) replaces the others, a brand replaces 8, and
 * removing the last brand falls back to 8.
 */
public class StationSelectListener implements OnItemClickListener {
    public final List<OilStationItem> stations;
    public final OilStationFilterAdapter filterAdapter;

    public StationSelectListener(OilListFragment fragment, List<OilStationItem> stations, OilStationFilterAdapter filterAdapter) {
        this.stations = stations;
        this.filterAdapter = filterAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Integer gasType = stations.get(position).getGasType();
        List<Integer> ids = filterAdapter.selectedIds;
        // Example: tapping 8 when [3, 5] is selected clears the list, and the empty check below
        // then leaves [8].
        if (gasType == 8) {
            ids.clear();
        } else if (!ids.remove(gasType)) {
            ids.remove(Integer.valueOf(8));
            ids.add(gasType);
        }
        // Example: [3] after deselecting 3 becomes [], so 8 is put back and the list is never left
        // empty.
        if (ids.isEmpty()) {
            ids.add(8);
        }
        filterAdapter.notifyDataSetChanged();
    }
}
