/*
 * Withdraw info: the bind_zfb flag, a money text and nested TixianGuiZe verification settings,
 * which default to a fresh empty instance.
 */
package com.garrilix.common.bean.redenvelope

data class EnvelopeWithdrawInfoBean(
    var bind_zfb: Boolean = false,
    var money: String = "",
    var tixian_gui_ze: TixianGuiZe = TixianGuiZe()
) {
    data class TixianGuiZe(
        var is_verify_captcha: Boolean? = false,
        var is_verify_phone: Boolean? = false,
        var type: String = "",
        var captcha_id: String? = ""
    )
}
