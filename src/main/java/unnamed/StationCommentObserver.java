/*
 * Observer that copies each emitted comment list into StationDetailActivity's comments field and
 * redraws the adapter that shows it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.lannovia.oil.activity.StationDetailActivity;
import com.lannovia.oil.bean.StationComment;

import java.util.List;

/**
 * Fills the detail screen's comment list.
 */
public class StationCommentObserver implements Observer<List<StationComment>> {
    public final StationDetailActivity activity;

    public StationCommentObserver(StationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<StationComment> comments) {
        // Clearing before adding leaves exactly the latest emission in the list. A null emission
        // throws at addAll after the list has already been cleared.
        activity.comments.clear();
        activity.comments.addAll(comments);
        activity.commentAdapter.notifyDataSetChanged();
    }
}
