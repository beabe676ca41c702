package com.garrilix.common.bean

data class RtaIsTargetBean(
    var is_target: Boolean? = false
)
