/*
 * Result wraps one IdiomItem under info; it is null when absent.
 */
package com.garrilix.common.bean

class ToolIdiomAnalysisBean {
    data class Result(
        var info: IdiomItem? = null
    )
}
