// Stand-in for the ad SDK: every reward video is reported watched to the end and rewarded.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import unnamed.RewardAdListener
import unnamed.RewardVideoRequest

class BestInterFullRewardAdPresenter private constructor() {

    fun show(activity: Activity?, request: RewardVideoRequest, callback: RewardAdListener) {
        Handler(Looper.getMainLooper()).post { callback.onRewardEarned(request.position.toString()) }
    }

    companion object {
        private val instance = BestInterFullRewardAdPresenter()

        fun getInstance(activity: Activity?) = instance
    }
}
