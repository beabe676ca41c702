package unnamed;

/**
 * Records analytics events locally: a log line per event or page.
 * The context argument is not used (Kotlin passes the AppConfig companion).
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void onEvent(Object context, String eventId) {
        AppLogger.d(TAG, "event " + eventId);
    }

    public void onPageStart(Object context, String page) {
        AppLogger.d(TAG, "page start " + page);
    }

    public void onPageEnd(Object context, String page) {
        AppLogger.d(TAG, "page end " + page);
    }
}
