/*
 * Loads ToolReadBean through ApiCall and exposes it on toolReadLiveData as ApiResource loading,
 * success or error states.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ToolReadBean
import com.garrilix.common.network.ApiCall
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.mvvm.ApiCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolReadViewModel : BaseViewModel() {

    val toolReadLiveData = MutableLiveData<ApiResource<ToolReadBean>>()

    fun requestToolRead() {
        // Loading appears only before any data exists; a refresh after a success keeps the old
        // content visible.
        if (toolReadLiveData.value?.data == null) {
            toolReadLiveData.value = ApiResource.loading(null)
        }

        ApiCall.from(this)
            .request(ApiCallback<ToolReadBean?>(onSuccess = { data ->
                toolReadLiveData.value = ApiResource.success(data)
            }, onFailure = { error ->
                val value = toolReadLiveData.value
                if (value?.data == null) {
                    // Errors replace the state only while nothing has loaded, so value?.data is
                    // null here; a failed refresh keeps the cached content.
                    toolReadLiveData.value = ApiResource.error("网络连接失败", value?.data, "请检查你的网络")
                }
            }))
    }
}
