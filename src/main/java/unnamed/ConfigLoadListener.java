package unnamed;

/**
 * Outcome of SplashPresenter's config load.
 */
public interface ConfigLoadListener {
    void onConfigLoaded(int code, String message);

    void onConfigFailed(String message);
}
