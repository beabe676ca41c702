package com.garrilix.common.event;

/** What a reward video was watched for. */
public final class RewardType {
    public static final int HONGBAO_OPEN = 1;
    public static final int DOUBLE_REWARD = 2;
    public static final int EXTRA_REWARD = 3;
    public static final int UNLOCK_WITHDRAW = 4;
    public static final int WITHDRAW_VIDEO = 5;

    private RewardType() {
    }
}
