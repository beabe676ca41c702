package com.garrilix.common.bean

data class ToolDictionaryHomeBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var day_one_info: IdiomItem? = null,
        var cy_list: List<IdiomItem>? = emptyList()
    )
}
