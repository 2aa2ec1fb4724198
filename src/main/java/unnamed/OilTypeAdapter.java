/*
 * Adapter for the oil type popup. Each row is drawn by bindRow and highlighted when its oil type
 * equals selectedType.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannovia.oil.R;

import java.util.List;

/**
 * Oil types of the type popup; the saved type is highlighted.
 */
public class OilTypeAdapter extends BaseQuickAdapter<OilTypeItem, ItemViewHolder> {
    /**
     * Stays 0 until setSelectedType is called, so until then only a type with code 0 would be
     * highlighted.
     */
    public int selectedType;

    public OilTypeAdapter(List<OilTypeItem> data) {
        super(R.layout.item_filter_layout, data);
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        // Redraws every row, since the highlight can move to any position.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ItemViewHolder helper, OilTypeItem item) {
        bindRow(helper, item.getName(), item.getOilType() == selectedType);
    }

    /**
     * Shared with OilStationFilterAdapter so both popups draw rows alike: white text on the
     * selected shape, black_36 text on the unselected one.
     */
    public static void bindRow(ItemViewHolder helper, String name, boolean selected) {
        helper.setText(R.id.tv_name, name);
        helper.setTextColorRes(R.id.tv_name, selected ? R.color.white : R.color.black_36);
        helper.setBackgroundResource(R.id.tv_name, selected ? R.drawable.oil_selected_shape : R.drawable.oil_unselected_shape);
    }
}
