/*
 * Starts a location request through the LocationHelper singleton, using the home fragment's
 * activity.
 */
package unnamed;

import com.lannovia.oil.fragment.HomeFragment;

/**
 * Runs 4 s after the home page is built: asks for a fresh fix for the page.
 */
public class DelayedInitTask implements Runnable {
    public final HomeFragment fragment;

    public DelayedInitTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // fragment.activity must already be set when the task runs.
        LocationHelper.getInstance(fragment.activity).startLocation();
    }
}
