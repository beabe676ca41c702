/*
 * Result.list holds a single entry of the nested class List, not a collection of entries.
 */
package com.garrilix.common.bean

class ToolChallengeXiaoMiModel {
    data class Result(
        var list: List? = null
    ) {
        data class List(
            var name: String = "",
            var pinyin: String? = "",
            var shiyi: String? = "",
            var thesaurus: String? = "",
            var antonym: String? = ""
        )
    }
}
