/*
 * One gold withdraw option: amount, text, phone and captcha verification fields, video counts and
 * a selection flag.
 */
package com.garrilix.common.bean

data class GoldItem(
    var withdrawId: String = "",
    var type: String = "",
    var money: Double = 0.0,
    var showMoney: Boolean = true,
    var explText: String = "",
    var isVerifyPhone: Int = 0,
    var captchaId: String = "",
    var verifyMode: String = "",
    var dayVideo: Int = 0,
    var needVideo: Int = 0,
    var isSelect: Boolean = false
)
