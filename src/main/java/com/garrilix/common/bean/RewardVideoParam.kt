/*
 * Position, type, task id and did passed with a reward video.
 */
package com.garrilix.common.bean

data class RewardVideoParam(
    var position: Int = 0,
    var type: Int = 0,
    var taskId: String = "",
    var did: String? = ""
)
