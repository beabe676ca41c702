// Stand-in for the ad SDK: the express (feed) ad under dialogs; no ad fills the container.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.widget.FrameLayout

class ExpressAdPresenter private constructor() {

    fun configure(autoShow: Boolean, adTag: String?, adSlotId: String?) {
    }

    fun config(autoShow: Boolean, adTag: String?, adSlotId: String?) = configure(autoShow, adTag, adSlotId)

    fun loadAd(activity: Activity?, container: FrameLayout?) {
    }

    fun showAd(activity: Activity?, container: FrameLayout?) = loadAd(activity, container)

    companion object {
        private val instance = ExpressAdPresenter()

        @JvmStatic
        fun getInstance(activity: Activity?) = instance
    }
}
