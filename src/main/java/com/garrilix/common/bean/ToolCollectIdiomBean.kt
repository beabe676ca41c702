package com.garrilix.common.bean

data class ToolCollectIdiomBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var is_collection: Int? = 0
    )
}
