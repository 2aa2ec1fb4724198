package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class BaseActivityCallback {
    public final WeakReference<Activity> activityRef;

    public BaseActivityCallback(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }
}
