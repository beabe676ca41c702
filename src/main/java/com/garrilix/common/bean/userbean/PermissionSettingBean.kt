/*
 * A nullable list of items, each with name, desc and url.
 */
package com.garrilix.common.bean.userbean

data class PermissionSettingBean(
    var list: List<Item>? = emptyList()
) {
    data class Item(
        var name: String? = "",
        var desc: String? = "",
        var url: String? = ""
    )
}
