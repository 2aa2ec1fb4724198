/*
 * pageFinish only writes a debug log line with the URL, and requestResource always returns null.
 */
package unnamed;

/**
 * The WebView side of a session: holds no cached resource, so the WebView loads each one itself.
 */
public class SonicSessionClient {

    public void pageFinish(String url) {
        FileLogger.logDebug("sonic pageFinish " + url);
    }

    public Object requestResource(String url) {
        return null;
    }
}
