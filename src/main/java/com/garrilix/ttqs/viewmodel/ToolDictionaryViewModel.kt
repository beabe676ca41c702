/*
 * Keeps the dictionary home data and the answer to collecting an idiom in two LiveData fields,
 * each filled by a request made through ApiRequest bound to this view model.
 */
package com.garrilix.ttqs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ToolCollectIdiomBean
import com.garrilix.common.bean.ToolDictionaryHomeBean
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequest

class ToolDictionaryViewModel : BaseViewModel() {

    val homeResultLiveData = MutableLiveData<ApiResource<ToolDictionaryHomeBean.Result>>()

    /** null: the collect toggle failed. */
    val collectResultLiveData = MutableLiveData<ToolCollectIdiomBean.Result?>()

    fun fetchHomeData() {
        // Data from the last load sets the states: only a load with no earlier data shows loading,
        // and a failed reload posts an error that still carries the old data. setValue is
        // main-thread only, so the callbacks must arrive there.
        val last = homeResultLiveData.value?.data
        if (last == null) homeResultLiveData.value = ApiResource.loading(null)
        ApiRequest.from(this).requestDictionaryHome(ResultCallback(
            onSuccess = { homeResultLiveData.value = ApiResource.success(it) },
            onFailure = { homeResultLiveData.value = ApiResource.error(it.errorMsg, last, "请检查你的网络") }
        ))
    }

    fun collectIdiom(id: String) {
        ApiRequest.from(this).requestCollectIdiom(id, ResultCallback(
            onSuccess = { collectResultLiveData.value = it },
            onFailure = { collectResultLiveData.value = null }
        ))
    }
}
