/*
 * Runnable that keeps one HomeFragment and works on it directly when run. It uses the fragment's
 * activity to obtain the shared LocationHelper instance.
 */
package unnamed;

import com.lannovia.oil.fragment.HomeFragment;

/**
 * The one retry after an empty POI search: forgets the old POI and locates again.
 */
public class RetryLocateTask implements Runnable {
    public final HomeFragment fragment;

    public RetryLocateTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.currentPoi = null;
        LocationHelper.getInstance(fragment.activity).startLocation();
    }
}
