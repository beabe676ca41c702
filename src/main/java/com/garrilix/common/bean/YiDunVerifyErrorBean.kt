/*
 * Holds code and msg plus a Result that pairs a boolean flag with a read-only text, all fields
 * defaulted.
 */
package com.garrilix.common.bean

data class YiDunVerifyErrorBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var captcha_verify_out: Boolean? = false,
        val captcha_verify_out_text: String? = ""
    )
}
