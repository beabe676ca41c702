package unnamed;

/** Stand-in for the ad SDK: the reward callback under its Java name (see RewardAdListener). */
public class RewardAdCallback extends RewardAdListener {
    public RewardAdCallback(RewardVideoRequest request) {
        super(request);
    }
}
