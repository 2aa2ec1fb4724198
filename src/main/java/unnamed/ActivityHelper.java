/*
 * Colors the host activity's status bar. with wraps the activity, and init reads the blue_56 color
 * resource and applies it through the window, so it needs an activity whose window exists.
 */
package unnamed;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.lannovia.oil.R;

public class ActivityHelper {
    public final Activity activity;

    private ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static ActivityHelper with(Activity activity) {
        return new ActivityHelper(activity);
    }

    public void init() {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.blue_56));
    }
}
