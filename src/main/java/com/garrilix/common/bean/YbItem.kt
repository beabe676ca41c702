/*
 * One yb withdraw option with its amount, verification fields and selection flag.
 */
package com.garrilix.common.bean

data class YbItem(
    var id: Int = 0,
    var money: Double = 0.0,
    var captchaId: String = "",
    var verifyMode: String = "",
    var isVerifyPhone: Int = 0,
    var isSelect: Boolean = false
)
