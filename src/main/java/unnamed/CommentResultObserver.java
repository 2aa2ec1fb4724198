/*
 * Reacts on the station detail screen to each result that the view model publishes after a comment
 * is posted.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.lannovia.oil.activity.StationDetailActivity;
import com.lannovia.oil.bean.ResultBean;

/**
 * Shows the posting outcome; after a saved comment it clears the input and loads the comments
 * again.
 */
public class CommentResultObserver implements Observer<ResultBean> {
    public final StationDetailActivity activity;

    public CommentResultObserver(StationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ResultBean result) {
        // The message is shown for both outcomes, so a refusal or error text reaches the user too.
        ToastUtils2.show(activity, result.msg);
        if (result.success) {
            activity.edComment.setText("");
            // The loading dialog goes up before the reload starts, so it covers the whole query;
            // the reload uses the station's stored location.
            activity.showLoadingDialog();
            activity.viewModel.loadNearbyComments(activity.stationInfo.getOilStationLocation());
        }
    }
}
