/*
 * Holds a list of ReadItem entries plus one separate First entry, with every field nullable and
 * defaulted so an instance can be built without arguments.
 */
package com.garrilix.common.bean

data class ToolReadBean(
    var lis_t: List<ReadItem>? = emptyList(),
    var first: First? = First()
) {
    data class ReadItem(
        var id: Int? = 0,
        var img: String? = "",
        var name: String? = "",
        var pinyin: String? = "",
        var shiyi: String? = "",
        var d_gu: String? = "",
        var liu_lan_num: Int? = 0
    )

    /**
     * Has the same fields as ReadItem but is a distinct type.
     */
    data class First(
        var id: Int? = 0,
        var img: String? = "",
        var name: String? = "",
        var pinyin: String? = "",
        var shiyi: String? = "",
        var d_gu: String? = "",
        var liu_lan_num: Int? = 0
    )
}
