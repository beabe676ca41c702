package com.garrilix.common.bean

data class AgreementBean(
    var title: String? = "",
    var content: String? = "",
    var user_url: String? = "",
    var privacy_url: String? = ""
)
