/*
 * Item click handler of the oil type popup; it turns the tapped row into the saved filter and
 * refreshes the fragment.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannovia.oil.fragment.OilListFragment;

import java.util.List;

/**
 * Saves the chosen oil type, shows it, closes the popup and queries the list again.
 */
public class OilTypeSelectListener implements OnItemClickListener {
    public final OilListFragment fragment;
    public final List<OilTypeItem> oilTypes;

    public OilTypeSelectListener(OilListFragment fragment, List<OilTypeItem> oilTypes) {
        this.fragment = fragment;
        this.oilTypes = oilTypes;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes oilTypes directly, so this list must be the adapter's data, in the same
        // order and with no header rows. The value is stored as an Integer under "oilType", so
        // reads need an Integer default.
        PreferenceHelper.put(fragment.activity, "oilType", oilTypes.get(position).getOilType());
        fragment.loadOilTypeLabel();
        fragment.oilTypePopup.dismiss();
        fragment.requestData();
    }
}
