package com.garrilix.common.network

class ApiResource<T>(
    val status: Status,
    val data: T?,
    val title: String? = null,
    val description: String? = null,
    val imageRes: Int? = null
) {
    companion object {
        @JvmStatic
        fun <T> loading(data: T?) = ApiResource(Status.LOADING, data)

        @JvmStatic
        fun <T> success(data: T?) = ApiResource(Status.SUCCESS, data)

        @JvmStatic
        fun <T> error(msg: String, data: T?, desc: String?) = ApiResource(Status.FAIL, data, msg, desc)
    }
}
