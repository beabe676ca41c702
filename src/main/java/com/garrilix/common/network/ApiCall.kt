/*
 * Wraps ApiRequest for one view model. request forwards the idiom stories call and adapts the
 * ResultCallback to the caller's ApiCallback.
 */
package com.garrilix.common.network

import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.ToolReadBean
import com.garrilix.common.network.mvvm.ApiCallback
import com.garrilix.common.network.mvvm.ResultCallback
import unnamed.ApiRequest

/** Loads the idiom-story page (list + banner) for a view model. */
class ApiCall private constructor(private val vm: ViewModel?) {
    companion object {
        @JvmStatic
        fun from(vm: ViewModel?) = ApiCall(vm)
    }

    /**
     * Success is wrapped in a lambda, while onFailure is passed through as is.
     */
    fun request(cb: ApiCallback<ToolReadBean?>) =
        ApiRequest.from(vm).requestIdiomStories(ResultCallback({ cb.onSuccess(it) }, cb.onFailure))
}
