/*
 * Opens StationDetailActivity for the tapped row. The intent is built from the fragment's activity
 * and carries the matching OilStationInfo.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannovia.oil.activity.StationDetailActivity;
import com.lannovia.oil.fragment.OilListFragment;

/**
 * A row tap opens the station's detail screen.
 */
public class StationItemClickListener implements OnItemClickListener {
    public final OilListFragment fragment;

    public StationItemClickListener(OilListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(fragment.activity, StationDetailActivity.class);
        // position indexes the fragment's stationList, so that list must be in the same order as
        // the adapter's rows. The station travels under the extra key "OilStationInfo", and the
        // detail screen must read that key to get it.
        intent.putExtra("OilStationInfo", fragment.stationList.get(position));
        fragment.startActivity(intent);
    }
}
