/*
 * Fetches version update info and the Me page configuration through ApiRequest, publishing each on
 * its own LiveData; the two requests are independent and can be called in any order.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.userbean.MeFragmentResult
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequest

class ToolUserModel : BaseViewModel() {

    private val selectedChangeLiveData = MutableLiveData<Any>()
    val updateInfoLiveData = MutableLiveData<UpdateInfoBean?>()
    val meFragmentResultLiveData = MutableLiveData<MeFragmentResult?>()

    fun requestNewVersion(version: String) {
        // Unlike the Me page request, a null update result is published too, so observers must
        // handle a null value.
        ApiRequest.from(this)
            .requestVersion(version, ResultCallback(
                onSuccess = {
                    updateInfoLiveData.value = it
                }
            ))
    }

    /**
     * 请求FragmentMe页面数据
     */
    fun requestMePageConfigTool() {
        ApiRequest.from(this).requestMePageConfig(ResultCallback(
            onSuccess = {
                it?.let {
                    // Null results are skipped here, so the page keeps its last configuration.
                    meFragmentResultLiveData.value = it
                }
            }
        ))
    }
}
