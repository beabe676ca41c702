/*
 * Holds three integer amounts, gold, yb and xiao_gold, each 0 by default.
 */
package com.garrilix.common.bean

data class HomeCircleRedBean(
    var gold: Int = 0,
    var yb: Int = 0,
    var xiao_gold: Int = 0
)
