package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ItemTypeProvider extends MultiItemEntity {
}
