/*
 * Hooks for the start and failure of photo compression: the start opens the hosting activity's
 * loading dialog, and a failure goes to the fragment's onError.
 */
package unnamed;

import com.lannovia.oil.fragment.HomeFragment;

/**
 * Start and error of the photo compression: the loading dialog, or the error shown.
 */
public class PhotoCompressCallback {
    public final HomeFragment fragment;

    public PhotoCompressCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onStart() {
        fragment.activity.showLoadingDialog();
    }

    public void onError(Throwable e) {
        fragment.onError(e);
    }
}
