/*
 * Requests the news type name list through ApiRequest and republishes only the tap entries of each
 * non-null result on newsTypeNamesLiveData.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.videoshow.NewsTypeNameModel
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequest

class ToolMainViewModel : BaseViewModel() {

    val newsTypeNamesLiveData = MutableLiveData<List<NewsTypeNameModel.Result.Tap>?>()

    fun requestGetNewsTypeNameList() {
        ApiRequest.from(this)
            .requestNewsTypeNameList(ResultCallback(
                onSuccess = {
                    it?.let {
                        // tap may itself be null, which the nullable LiveData type allows, so
                        // observers must handle a null list.
                        newsTypeNamesLiveData.value = it.tap
                    }
                }
            ))
    }
}
