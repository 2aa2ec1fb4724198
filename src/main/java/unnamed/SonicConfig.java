/*
 * build always returns a fresh config; Builder takes no settings.
 */
package unnamed;

/**
 * The web cache engine's settings (defaults).
 */
public class SonicConfig {

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
