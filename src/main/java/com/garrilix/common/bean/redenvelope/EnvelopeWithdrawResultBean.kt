/*
 * Money text returned for a red envelope withdrawal; it is nullable.
 */
package com.garrilix.common.bean.redenvelope

data class EnvelopeWithdrawResultBean(
    var money: String? = ""
)
