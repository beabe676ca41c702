// Stand-in for the ad SDK: every interstitial is reported shown and closed.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import unnamed.FullScreenAdListener

class InterFullSinglePresenter private constructor() {

    fun show(scene: Int, listener: FullScreenAdListener?, activity: Activity?) =
        FullScreenPresenter.getInstance(activity).show(scene, listener, activity)

    companion object {
        private val instance = InterFullSinglePresenter()

        fun getInstance(activity: Activity?) = instance
    }
}
