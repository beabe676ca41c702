/*
 * Wraps the idiom story detail under chengyu; it is null when absent.
 */
package com.garrilix.common.bean

data class AllusionDetailResult(
    var chengyu: AllusionDetailBean? = null
)
