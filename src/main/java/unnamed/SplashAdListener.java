package unnamed;

import androidx.annotation.NonNull;

/**
 * Listener of the splash ad.
 */
public interface SplashAdListener {
    void onAdDismiss();

    void onAdSkipped(@NonNull String reason);

    void onTimeout();
}
