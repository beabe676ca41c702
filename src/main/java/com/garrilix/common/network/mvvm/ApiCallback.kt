package com.garrilix.common.network.mvvm

class ApiCallback<T>(val onSuccess: (T) -> Unit, val onFailure: (ApiError) -> Unit = {})
