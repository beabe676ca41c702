/*
 * Detail of one idiom story: a name plus nullable image, word and text fields, each empty by
 * default.
 */
package com.garrilix.common.bean

data class AllusionDetailBean(
    var name: String = "",
    var img: String? = "",
    var word1: String? = "",
    var word2: String? = "",
    var word3: String? = "",
    var word4: String? = "",
    var pinyin: String? = "",
    var chu_cu: String? = "",
    var shiyi: String? = "",
    var d_gu: String? = ""
)
