/*
 * Me page data: zx_url, the user's id and picture, and a list of text and url items.
 */
package com.garrilix.common.bean.userbean

data class MeFragmentResult(
    var zx_url: String? = "",
    var user: User? = null,
    var list: List<InfoItemList>? = emptyList()
) {
    data class User(
        var id: String? = "",
        var pic: String? = ""
    )

    data class InfoItemList(
        var text: String? = "",
        var url: String? = ""
    )
}
