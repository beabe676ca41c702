/*
 * A nullable list of name and num text pairs.
 */
package com.garrilix.common.bean.redenvelope

data class GlobBean(
    var list: List<Item>? = emptyList()
) {
    data class Item(
        var name: String? = "",
        var num: String? = ""
    )
}
