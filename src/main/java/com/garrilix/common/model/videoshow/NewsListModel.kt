/*
 * Result holds a nullable list of News, each with title, source, time and url text.
 */
package com.garrilix.common.model.videoshow

class NewsListModel {
    data class Result(
        var list: List<News>? = emptyList()
    )

    data class News(
        var title: String? = "",
        var source: String? = "",
        var time: String? = "",
        var url: String? = ""
    )
}
