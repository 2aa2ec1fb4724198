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
        Tip tip = RoadOilFragment.getTips(fragment).get(position);
        if (tip.getPoint() == null) {
            return;
        }
        // The text set below must not ask for tips again.
        RoadOilFragment.setSearchEnabled(fragment, false);
        if (RoadOilFragment.getSearchTarget(fragment) == 0) {
            fragment.edStart.setText(tip.getName());
            RoadOilFragment.setStartPoint(fragment, tip.getPoint());
        } else {
            fragment.edEnd.setText(tip.getName());
            RoadOilFragment.setEndPoint(fragment, tip.getPoint());
        }
        fragment.ryTips.setVisibility(View.GONE);
        RoadOilFragment.startRouteSearch(fragment);
    }
}
