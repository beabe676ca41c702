package com.garrilix.common.model.videoshow

data class VerificationCodeModel(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var phone: String? = ""
    )
}
