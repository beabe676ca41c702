/*
 * Callbacks a full-screen ad reports: shown, closed, or an error.
 */
package unnamed;

public interface FullScreenAdListener {
    void onAdShow();

    void onAdClose();

    void onAdError();
}
