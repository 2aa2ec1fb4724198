/*
 * RxJava subscriber that stores each received comment list in the view model's LiveData and clears
 * its loading flag on both success and error.
 */
package unnamed;

import com.lannovia.oil.bean.StationComment;

import java.util.List;

import rx.Subscriber;

/**
 * Hands the comments near the station to the view model and ends the loading state.
 */
public class NearbyCommentsSubscriber extends Subscriber<List<StationComment>> {
    public final StationCommentViewModel viewModel;

    public NearbyCommentsSubscriber(StationCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<StationComment> comments) {
        // LiveData.setValue must run on the main thread, so the stream has to deliver onNext
        // there.
        viewModel.comments.setValue(comments);
        viewModel.loading.setValue(false);
    }

    @Override
    public void onError(Throwable e) {
        // The comments are left untouched on error, so any previous list stays in the view model.
        viewModel.loading.setValue(false);
    }

    @Override
    public void onCompleted() {
    }
}
