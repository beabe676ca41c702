package com.garrilix.common.event;

/** A reward video of the red-envelope flow was watched; rewardType is a {@link RewardType}. */
public class WatchVideoEvent {
    private final int rewardType;

    public WatchVideoEvent(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getRewardType() {
        return rewardType;
    }
}
