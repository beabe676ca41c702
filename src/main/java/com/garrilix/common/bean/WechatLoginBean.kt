/*
 * Access token and openid of a WeChat login, both nullable.
 */
package com.garrilix.common.bean

data class WechatLoginBean(
    var access_token: String? = "",
    var openid: String? = ""
)
