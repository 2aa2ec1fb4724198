/*
 * Holds one Context, fixed at construction and exposed as a final field.
 */
package unnamed;

import android.content.Context;

/**
 * The web cache engine's host context.
 */
public class SonicRuntime {
    public final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }
}
