/*
 * Data of the withdraw page: gold and yb option lists, balances, rates and rule links. Every field
 * has a default, so an empty bean has empty lists and rates of "0".
 */
package com.garrilix.common.bean

data class RedPaperData(
    var lList: LList = LList(),
    var isVerifyCaptcha: Boolean = false,
    var goldToYuan: String = "0",
    var userGoldNum: Int = 0,
    var glGuiZeUrl: String = "",
    var tiXianTaDayNum: Int = 0,
    var sjtxSwitch: Boolean? = false,
    var sjtxToday: Boolean = false,
    var payNum1: Int = 0,
    var payNum2: Int = 0,
    var userYbNum: Int = 0,
    var ybToYuan: String = "0",
    var ybGuiZeUrl: String = ""
) {
    data class LList(
        var userGoldList: List<GoldItem> = emptyList(),
        var userYbList: List<YbItem> = emptyList()
    )
}
