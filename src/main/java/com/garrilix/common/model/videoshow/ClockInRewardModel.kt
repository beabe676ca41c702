/*
 * Result holds the gold amount of a clock-in reward.
 */
package com.garrilix.common.model.videoshow

class ClockInRewardModel {
    data class Result(
        var gold: Int = 0
    )
}
