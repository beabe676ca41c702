// Stand-in for the ad SDK: the express (feed) ad under dialogs; no ad fills the container.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.widget.FrameLayout

class ExpressAdPresenter private constructor() {

    fun configure(autoShow: Boolean, adTag: String?, adSlotId: String?) {
    }

    fun loadAd(activity: Activity?, container: FrameLayout?) {
    }

    companion object {
        private val instance = ExpressAdPresenter()

        @JvmStatic
        fun getInstance(activity: Activity?) = instance
    }
}
