/*
 * isGoHome returns the closed flag, which is false until setClosed(true) is called.
 */
package unnamed;

/**
 * Posted when BrowserActivity closes; the splash then goes home.
 */
public class WebEventMessage {
    public boolean closed;

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isGoHome() {
        return closed;
    }
}
