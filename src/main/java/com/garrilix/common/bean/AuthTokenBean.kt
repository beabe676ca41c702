package com.garrilix.common.bean

/** One-click phone login token pair. */
data class AuthTokenBean(
    var token: String = "",
    var accessToken: String = ""
)
