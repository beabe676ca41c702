/*
 * Fetches the permission setting through ApiRequest bound to this view model and publishes each
 * non-null result on permissionSettingLiveData.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.userbean.PermissionSettingBean
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequest

class PermissionSettingViewModel : BaseViewModel() {

    val permissionSettingLiveData = MutableLiveData<PermissionSettingBean?>()

    fun requestTtqsqx() {
        ApiRequest.from(this)
            .requestPermissionSetting(
                ResultCallback(
                onSuccess = { result ->
                    result?.let {
                        // A null result is dropped, so observers keep the previous value;
                        // assigning value directly requires the main thread.
                        permissionSettingLiveData.value = result
                    }
                },
            ))
    }
}
