/*
 * Receives ad events by name, and rewards as an amount with a task name.
 */
package unnamed;

public interface AdEventListener {
    void onAdEvent(String event);

    void onAdReward(float amount, String taskName);
}
