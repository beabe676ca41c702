package unnamed;

import android.app.Activity;

/** Stand-in for the ad SDK: the reward-video slot request. */
public class RewardVideoRequest {
    private final int type;
    private int position;
    private RewardAdListener listener;

    public RewardVideoRequest(Activity activity, int type) {
        this.type = type;
    }

    public RewardVideoRequest setParams(int position, String taskId, String did) {
        // taskId and did go to the SDK's server-side reward check, which the stand-in lacks.
        this.position = position;
        return this;
    }

    public RewardVideoRequest setListener(RewardAdListener listener) {
        this.listener = listener;
        return this;
    }

    public RewardVideoRequest build() {
        return this;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public RewardAdListener getListener() {
        return listener;
    }
}
