package unnamed;

import android.os.SystemClock;

/**
 * Fast-repeat-click guard: a call is accepted when at least MIN_INTERVAL ms have passed since the
 * last accepted one.
 */
public class ClickGuard {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    public static synchronized boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - lastClickTime;
        // A clock that went back (a restarted clock) counts as time passed.
        if (gap >= 0 && gap < MIN_INTERVAL) return false;
        lastClickTime = now;
        return true;
    }
}
