package com.garrilix.common.network.mvvm

class ApiError(val errorCode: Int, val errorMsg: String)
