// Stand-in for the ad SDK: the banner ad; no ad fills the container.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.ViewGroup

class BannerAdPresenter private constructor() {

    fun load(autoShow: Boolean, scene: String?, adSlotId: String?) {
    }

    fun show(activity: Activity?, container: ViewGroup?) {
    }

    companion object {
        private val instance = BannerAdPresenter()

        fun get(activity: Activity?) = instance
    }
}
