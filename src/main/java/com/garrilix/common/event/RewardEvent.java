package com.garrilix.common.event;

/** A reward video ended with its reward: scene type, extra sub type and the {@link RewardType}. */
public class RewardEvent {
    private final int type;
    private final int subType;
    private final int rewardType;

    public RewardEvent(int type, int subType, int rewardType) {
        this.type = type;
        this.subType = subType;
        this.rewardType = rewardType;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public int getRewardType() {
        return rewardType;
    }
}
