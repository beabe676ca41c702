/*
 * Four integer counters and switches of the home page, each 0 by default.
 */
package com.garrilix.common.bean

data class HomePageBean(
    var zqj_time: Int = 0,
    var zqj_num: Int = 0,
    var circles_num: Int = 0,
    var zj_kai_guan: Int = 0
)
