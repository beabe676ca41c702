/*
 * Requests update info and the task red-point count through ApiRequest, handling only successful
 * results. Update info is held in a private MutableLiveData that callers observe read-only via
 * getUpdateInfo. A non-null red-point result sets the app-wide badge count event.
 */
package com.garrilix.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequest

class MainViewModel : BaseViewModel() {
    private val updateInfo = MutableLiveData<UpdateInfoBean?>()

    fun getUpdateInfo(): LiveData<UpdateInfoBean?> = updateInfo

    fun checkUpdate(versionCode: String) {
        ApiRequest.from(this).requestVersion(versionCode, ResultCallback(onSuccess = { updateInfo.value = it }))
    }

    /** The count of the task red point becomes the tab badge. */
    fun getTaskRedPoint() {
        ApiRequest.from(this).requestTaskRedPoint(ResultCallback(onSuccess = {
            it?.let { bean -> appEventViewModel.badgeCountEvent().value = bean.count }
        }))
    }
}
