/*
 * Money amount returned for a withdrawal, 0.0 by default.
 */
package com.garrilix.common.bean

data class WithdrawResultBean(
    var money: Double = 0.0
)
