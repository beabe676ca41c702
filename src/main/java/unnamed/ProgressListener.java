package unnamed;

/**
 * Outcome of SplashPresenter's config load.
 */
public interface ProgressListener {
    void onConfigLoaded(int code, String message);

    void onConfigFailed(String message);
}
