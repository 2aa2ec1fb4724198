package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Chained check that expires once intervalMillis have passed since the last successful run. The
 * time is kept in PreferenceHelper under storageKey.
 */
public final class IntervalTimer extends ChainedCheck {
    public int intervalMillis;
    public long lastTime;
    public String storageKey;
    public Context context;

    public IntervalTimer(Context context, int intervalMillis, String storageKey, ChainedCheck next) {
        super(next);
        this.intervalMillis = intervalMillis;
        this.storageKey = storageKey;
        this.context = context;
    }

    @Override
    public final void markActive(boolean result) {
        super.markActive(result);
        // Only a true result restarts the interval.
        if (result) {
            String key = this.storageKey;
            this.lastTime = System.currentTimeMillis();
            PreferenceHelper.put(this.context, key, String.valueOf(this.lastTime));
        }
    }

    @Override
    public final boolean isExpired() {
        // The stored time is read lazily on first use
        if (this.lastTime == 0L) {
            String key = this.storageKey;
            String value = (String) PreferenceHelper.get(this.context, key, "");
            // An empty stored value leaves lastTime at 0, so the check reports expired and the
            // next call reads storage again.
            this.lastTime = TextUtils.isEmpty(value) ? 0L : Long.parseLong(value);
        }
        long now = System.currentTimeMillis();
        long lastTime = this.lastTime;
        long diff = now - lastTime;
        int interval = this.intervalMillis;
        return diff >= (long) interval;
    }
}
