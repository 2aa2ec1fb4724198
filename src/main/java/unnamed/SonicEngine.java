/*
 * Holds one process-wide engine in a static field. Both static methods lock the class, so
 * concurrent first calls still create only one instance.
 */
package unnamed;

/**
 * The web cache engine, created once per process.
 */
public class SonicEngine {
    public static SonicEngine instance;
    public final SonicRuntime runtime;
    public final SonicConfig config;

    public SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized boolean isCreated() {
        return instance != null;
    }

    /**
     * Later calls return the existing engine and ignore the runtime and config they are given.
     */
    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime, config);
        }
        return instance;
    }
}
