package unnamed;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

public abstract class BaseListAdapter<T extends ItemTypeProvider, VH extends ItemViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {

    public BaseListAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected void convert(VH helper, T item) {
        bindItem(helper, item);
    }

    public abstract void bindItem(VH helper, T item);
}
