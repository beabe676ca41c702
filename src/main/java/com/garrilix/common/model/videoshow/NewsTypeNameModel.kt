/*
 * Result holds the news tabs, each Tap a name and a key.
 */
package com.garrilix.common.model.videoshow

class NewsTypeNameModel {
    data class Result(
        var tap: List<Tap>? = emptyList()
    ) {
        data class Tap(
            var name: String? = "",
            var key: String? = ""
        )
    }
}
