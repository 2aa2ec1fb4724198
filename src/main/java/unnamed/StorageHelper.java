/*
 * Keeps a share counter in preferences under shareCount: isPermitted compares it with MAX_SHARES,
 * and store adds one.
 */
package unnamed;

import android.content.Context;

/**
 * Counts the rewarded shares: at most 5 ("最多5次").
 */
public final class StorageHelper {
    public static final String KEY_SHARE_COUNT = "shareCount";
    public static final int MAX_SHARES = 5;

    public static boolean isPermitted(Context context) {
        // An unset counter reads as 0, so a new install is permitted; counts 0 to 4 pass and 5
        // does not.
        return (int) PreferenceHelper.get(context, KEY_SHARE_COUNT, 0) < MAX_SHARES;
    }

    public static void store(Context context, String shareUrl) {
        // This read-add-write increments whatever the limit, so the cap holds only where
        // isPermitted is checked first.
        PreferenceHelper.put(context, KEY_SHARE_COUNT, (int) PreferenceHelper.get(context, KEY_SHARE_COUNT, 0) + 1);
    }
}
