/*
 * Fills rows of item_comment_layout with one StationComment per row.
 */
package unnamed;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannovia.oil.R;
import com.lannovia.oil.bean.StationComment;

import java.util.List;

/**
 * Comments of the detail screen: author and content.
 */
public class CommentAdapter extends BaseQuickAdapter<StationComment, ItemViewHolder> {

    /**
     * The activity argument is not kept; only the layout and the data list go to BaseQuickAdapter.
     */
    public CommentAdapter(List<StationComment> data, Activity activity) {
        super(R.layout.item_comment_layout, data);
    }

    /**
     * BaseQuickAdapter calls this for each bound row; author goes into tv_author and content into
     * tv_content.
     */
    @Override
    protected void convert(ItemViewHolder helper, StationComment item) {
        helper.setText(R.id.tv_author, item.getAuthor());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
