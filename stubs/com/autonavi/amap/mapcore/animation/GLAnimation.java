// Stand-in for the AMap map engine's animation base (a renderer's type): a run that can be started and cancelled.
package com.autonavi.amap.mapcore.animation;

public class GLAnimation {
    private boolean started;
    private boolean cancelled;

    public void start() {
        started = true;
        cancelled = false;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean hasEnded() {
        return cancelled || !started;
    }
}
