package com.garrilix.common.bean

data class ToolChallengeXiaoMiModel(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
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
