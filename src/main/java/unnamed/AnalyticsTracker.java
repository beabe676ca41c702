package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Records analytics events locally: a count per event id, and a log line per event or page.
 * The context argument is not used (Kotlin passes the AppConfig companion).
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private final Map<String, Integer> eventCounts = new HashMap<>();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onEvent(Object context, String eventId) {
        Integer count = eventCounts.get(eventId);
        eventCounts.put(eventId, count == null ? 1 : count + 1);
        AppLogger.d(TAG, "event " + eventId);
    }

    public void trackEvent(Object context, String eventId) {
        onEvent(context, eventId);
    }

    public void onPageStart(Object context, String page) {
        AppLogger.d(TAG, "page start " + page);
    }

    public void onPageEnd(Object context, String page) {
        AppLogger.d(TAG, "page end " + page);
    }

    public synchronized int getEventCount(String eventId) {
        Integer count = eventCounts.get(eventId);
        return count == null ? 0 : count;
    }
}
