/*
 * A list of HongBaoBean plus pic, people_num and city.
 */
package com.garrilix.common.bean.redenvelope

data class HongBaoBeanList(
    var list: List<HongBaoBean>? = emptyList(),
    var pic: String? = "",
    var people_num: Int = 0,
    var city: String? = ""
)
