/*
 * After destroy, getSessionClient returns null until sessionClient is assigned again.
 */
package unnamed;

/**
 * A cached page load and the client that feeds its WebView.
 */
public class SonicSession {
    public SonicSessionClient sessionClient;

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    public void destroy() {
        sessionClient = null;
    }
}
