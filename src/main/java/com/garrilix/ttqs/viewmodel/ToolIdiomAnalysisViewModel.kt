/*
 * Loads one idiom's analysis into idiomAnalysisResult and passes the answer to collecting an idiom
 * to collectIdiomResult, both through ApiRequest tied to this view model.
 */
package com.garrilix.ttqs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ToolCollectIdiomBean
import com.garrilix.common.bean.ToolIdiomAnalysisBean
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequest

class ToolIdiomAnalysisViewModel : BaseViewModel() {

    val idiomAnalysisResult = MutableLiveData<ApiResource<ToolIdiomAnalysisBean.Result>>()

    /** null: the collect toggle failed. */
    val collectIdiomResult = MutableLiveData<ToolCollectIdiomBean.Result?>()

    fun getIdiomAnalysis(idiomId: String, referType: String) {
        // Read before the request: with no earlier analysis the field goes to loading first;
        // otherwise a failure posts an error holding that earlier data, even if it came from
        // another idiomId.
        val last = idiomAnalysisResult.value?.data
        if (last == null) idiomAnalysisResult.value = ApiResource.loading(null)
        ApiRequest.from(this).requestIdiomAnalysis(idiomId, referType, ResultCallback(
            onSuccess = { idiomAnalysisResult.value = ApiResource.success(it) },
            onFailure = { idiomAnalysisResult.value = ApiResource.error(it.errorMsg, last, "请检查你的网络") }
        ))
    }

    /**
     * Each answer is set with setValue, which LiveData allows only on the main thread.
     */
    fun collectIdiom(id: String) {
        ApiRequest.from(this).requestCollectIdiom(id, ResultCallback(
            onSuccess = { collectIdiomResult.value = it },
            onFailure = { collectIdiomResult.value = null }
        ))
    }
}
