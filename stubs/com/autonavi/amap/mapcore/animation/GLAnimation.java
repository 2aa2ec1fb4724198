// Stand-in for the AMap map engine's animation base (a renderer's type): a timed run that can be started and cancelled.
package com.autonavi.amap.mapcore.animation;

import android.os.SystemClock;

public class GLAnimation {
    public long duration;
    private long startTime = -1;
    private boolean cancelled;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        cancelled = false;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean hasEnded() {
        return cancelled || (startTime >= 0 && elapsed() >= 1f);
    }

    /** Fraction of the duration run so far, 0 before the start, at most 1. */
    protected float elapsed() {
        if (startTime < 0) {
            return 0f;
        }
        long passed = SystemClock.uptimeMillis() - startTime;
        return duration <= 0 ? 1f : Math.min(1f, (float) passed / duration);
    }
}
