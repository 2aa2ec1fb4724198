/*
 * Plain holder: both references are fixed at construction and exposed as final fields for code
 * that reads them.
 */
package unnamed;

import android.content.Intent;

/**
 * The page's "sonic" JavaScript object: keeps the session client and the opening intent.
 */
public class SonicJsBridge {
    public final SonicSessionClient sessionClient;
    public final Intent intent;

    public SonicJsBridge(SonicSessionClient sessionClient, Intent intent) {
        this.sessionClient = sessionClient;
        this.intent = intent;
    }
}
