/*
 * Adapter for the brand filter popup. It draws each brand with the shared row style and highlights
 * those whose gas type is in selectedIds.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannovia.oil.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Brands of the brand popup; several may be chosen, or "不限品牌" (8) alone.
 */
public class OilStationFilterAdapter extends BaseQuickAdapter<OilStationItem, ItemViewHolder> {
    public List<Integer> selectedIds = new ArrayList<>();

    public OilStationFilterAdapter(List<OilStationItem> data) {
        super(R.layout.item_filter_layout, data);
    }

    /** Works on a copy, so a cancelled popup leaves the given selection as it was. */
    public void setSelectedIds(List<Integer> ids) {
        // The LinkedHashSet drops duplicates but keeps first-seen order, so [3, 1, 3] becomes [3,
        // 1].
        selectedIds = new ArrayList<>(new LinkedHashSet<>(ids));
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ItemViewHolder helper, OilStationItem item) {
        // The int gas type is boxed before contains, so matching is by Integer value.
        OilTypeAdapter.bindRow(helper, item.getName(), selectedIds.contains(item.getGasType()));
    }
}
