package com.garrilix.common.bean

/** Answer of a request that only succeeds or not: captcha check, account binding, reward report. */
data class ResultBean(
    var result: Boolean? = false
)
