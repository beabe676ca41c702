/*
 * Result pairs one day_one_info idiom with the cy_list idiom list.
 */
package com.garrilix.common.bean

class ToolDictionaryHomeBean {
    data class Result(
        var day_one_info: IdiomItem? = null,
        var cy_list: List<IdiomItem>? = emptyList()
    )
}
