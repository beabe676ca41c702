package com.garrilix.common.bean

data class ToolIdiomAnalysisBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var info: IdiomItem? = null
    )
}
