/*
 * Shows AMap input tips as rows of item_tip_layout with the name and address. setData swaps in a
 * whole new list through setNewInstance instead of editing the current one.
 */
package unnamed;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannovia.oil.R;

import java.util.List;

public class TipsAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    public TipsAdapter(List<Tip> tips) {
        super(R.layout.item_tip_layout, tips);
    }

    public void setData(List<Tip> tips) {
        setNewInstance(tips);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tip tip) {
        holder.setText(R.id.tv_tip_name, tip.getName()).setText(R.id.tv_tip_address, tip.getAddress());
    }
}
