/*
 * Holds the last activity it is given only through a weak reference, so the activity can still be
 * collected.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
