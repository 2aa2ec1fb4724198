/*
 * Observer of a Boolean loading flag that shows or dismisses StationDetailActivity's loading
 * dialog.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.lannovia.oil.activity.StationDetailActivity;

/**
 * Shows or hides the detail screen's loading dialog.
 */
public class LoadingObserver implements Observer<Boolean> {
    public final StationDetailActivity activity;

    public LoadingObserver(StationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        // The value is unboxed here, so a null posted to the observed data would throw a
        // NullPointerException.
        if (loading) {
            activity.showLoadingDialog();
        } else {
            activity.dismissLoadingDialog();
        }
    }
}
