/*
 * Delivers a comment-posting ResultBean to StationCommentViewModel as an Rx subscriber, turning
 * errors into a failed result.
 */
package unnamed;

import com.lannovia.oil.bean.ResultBean;

import rx.Subscriber;

/**
 * Hands the posting outcome to the view model and ends the loading state.
 */
public class CommentResultSubscriber extends Subscriber<ResultBean> {
    public final StationCommentViewModel viewModel;

    public CommentResultSubscriber(StationCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ResultBean result) {
        // A null result is ignored, which also leaves loading unchanged.
        if (result != null) {
            // The result is set before loading goes false, so observers see the outcome first;
            // LiveData.setValue needs the main thread.
            viewModel.getResult().setValue(result);
            viewModel.loading.setValue(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Example: an error with message m becomes ResultBean(false, m) and takes the same path as
        // a normal result.
        onNext(new ResultBean(false, e.getMessage()));
    }

    @Override
    public void onCompleted() {
    }
}
