/*
 * Callbacks for a granted reward and for a circle being added.
 */
package unnamed;

public interface RewardCallback {
    void onReward();

    void onCircleAdded();
}
