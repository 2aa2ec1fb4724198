/*
 * Accepts an activity in its constructor but stores nothing and has no other members.
 */
package unnamed;

import android.app.Activity;

public class BaseActivityCallback {

    public BaseActivityCallback(Activity activity) {
    }
}
