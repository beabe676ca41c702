package com.garrilix.common.network

interface Reloadable {
    fun onRetry() {}
}
