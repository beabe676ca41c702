/*
 * Holds a code, a msg and a nested Result carrying its own msg.
 */
package com.garrilix.common.bean

data class YIDunAuthBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var msg: String? = ""
    )
}
