package com.garrilix.common.model.videoshow

data class ClockInRewardModel(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var gold: Int = 0
    )
}
