/*
 * Title and content text of an agreement, both empty strings by default.
 */
package com.garrilix.common.bean

data class AgreementBean(
    var title: String? = "",
    var content: String? = ""
)
