package com.garrilix.common.network.mvvm

class ResultCallback<T>(val onSuccess: (T?) -> Unit, val onFailure: (ApiError) -> Unit = {})
