/*
 * Loads the clock-in calendar into resultLiveData and derives btnState from the day marked isNow.
 * clockIn claims a day by its id and posts the reward to rewardLiveData. Failures toast the server
 * message, and null results post nothing. The text fields below are not written in this class.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.videoshow.ClockInModel
import com.garrilix.common.model.videoshow.ClockInRewardModel
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequest
import com.garrilix.common.helper.ToastHelper

/** Clock-in calendar: the server's days and today's state; btnState follows today's cell. */
class ClockInViewModel : BaseViewModel() {

    /** 0 = task not done (reward video), 1 = reward claimable, 2 = claimed (earn more). */
    val btnState = MutableLiveData<Int>()
    val btnText = MutableLiveData<String>()
    val continueDays = MutableLiveData<String>()
    val todaySuccess = MutableLiveData<String>()
    val progressText = MutableLiveData<String>()
    val progressPercent = MutableLiveData<Int>()
    val resultLiveData = MutableLiveData<ClockInModel.Result>()
    val rewardLiveData = MutableLiveData<ClockInRewardModel.Result>()

    fun loadData() {
        ApiRequest.from(this).requestClockInData(ResultCallback(onSuccess = { result ->
            result ?: return@ResultCallback
            val todayStatus = result.dakaList.firstOrNull { it.isNow }?.status ?: 0
            btnState.value = if (todayStatus in 0..2) todayStatus else 0
            resultLiveData.value = result
        }, onFailure = { ToastHelper.show(it.errorMsg) }))
    }

    fun clockIn(id: String) {
        ApiRequest.from(this).requestClockIn(id, ResultCallback(onSuccess = { result ->
            result?.let { rewardLiveData.value = it }
        }, onFailure = { ToastHelper.show(it.errorMsg) }))
    }
}
