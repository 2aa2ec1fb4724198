/*
 * Handles a tap in RoadOilFragment's tip list. The tip's name and point go into the start or end
 * field that searchTarget selects, then the list is hidden and the route search runs.
 */
package unnamed;

import android.view.View;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannovia.oil.fragment.RoadOilFragment;

/**
 * The chosen tip becomes the end of the route being typed, and the route is searched.
 */
public class TipItemClickListener implements OnItemClickListener {
    public final RoadOilFragment fragment;

    public TipItemClickListener(RoadOilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Tip tip = fragment.tips.get(position);
        // A tip without a point cannot be routed to, so the tap is ignored and the list stays
        // open.
        if (tip.getPoint() == null) {
            return;
        }
        // The text set below must not ask for tips again.
        fragment.searchEnabled = false;
        // searchTarget 0 means the start field; any other value fills the end field.
        if (fragment.searchTarget == 0) {
            fragment.edStart.setText(tip.getName());
            fragment.startPoint = tip.getPoint();
        } else {
            fragment.edEnd.setText(tip.getName());
            fragment.endPoint = tip.getPoint();
        }
        fragment.ryTips.setVisibility(View.GONE);
        // The search uses whatever start and end points the fragment holds now, so the other end
        // keeps its earlier value.
        fragment.searchDriveRoute();
    }
}
