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
    @SuppressWarnings("unchecked")
    public void onNext(List<StationComment> comments) {
        StationCommentViewModel.commentsOf(viewModel).setValue(comments);
        StationCommentViewModel.loadingOf(viewModel).setValue(false);
    }

    @Override
    public void onError(Throwable e) {
        StationCommentViewModel.loadingOf(viewModel).setValue(false);
    }

    @Override
    public void onCompleted() {
    }
}
