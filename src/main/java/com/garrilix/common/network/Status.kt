package com.garrilix.common.network

enum class Status { SUCCESS, LOADING, EMPTY, FAIL }
