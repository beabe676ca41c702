package com.garrilix.common.model.videoshow

data class NewsTypeNameModel(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var tap: List<Tap>? = emptyList()
    ) {
        data class Tap(
            var name: String? = "",
            var key: String? = ""
        )
    }
}
