package com.garrilix.common.model.videoshow

data class NewsListModel(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var list: List<News>? = emptyList()
    )

    data class News(
        var id: Int? = 0,
        var title: String? = "",
        var source: String? = "",
        var time: String? = "",
        var img: String? = "",
        var url: String? = ""
    )
}
