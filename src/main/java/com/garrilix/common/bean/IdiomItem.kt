/*
 * One idiom entry: id, name, four words, pinyin, texts and the next idiom id, with is_collection
 * kept as an int.
 */
package com.garrilix.common.bean

data class IdiomItem(
    var id: Int? = 0,
    var name: String? = "",
    var word1: String? = "",
    var word2: String? = "",
    var word3: String? = "",
    var word4: String? = "",
    var pinyin: String? = "",
    var shiyi: String? = "",
    var thesaurus: String? = "",
    var antonym: String? = "",
    var is_collection: Int? = 0,
    var next_idiomid: Int? = 0
)
