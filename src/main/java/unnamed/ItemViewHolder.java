/*
 * Row view holder that sends clicks on chosen child views to the adapter's item-child listener,
 * passing a data index rather than a layout position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Row holder whose added child views report clicks to the owning adapter's item-child listener.
 */
public class ItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    public ItemViewHolder(View view) {
        super(view);
    }

    /**
     * Registers this holder as the click listener of each given id and returns itself, so calls
     * can be chained.
     */
    public ItemViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            getView(id).setOnClickListener(this);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) getBindingAdapter();
        if (adapter != null && adapter.getOnItemChildClickListener() != null) {
            // Header rows come before the data, so their count is subtracted: with one header, a
            // click at layout position 3 reports data index 2.
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getBindingAdapterPosition() - adapter.getHeaderLayoutCount());
        }
    }
}
