package com.garrilix.common.bean

/** Third-party (WeChat/Alipay) authorization result; type "1" WeChat, "2" Alipay. */
data class AuthEventBean(
    var token: String = "",
    var openId: String = "",
    var type: String = ""
)
