// Stand-in for the ad SDK: every full-screen video is reported shown and closed.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import unnamed.FullScreenAdListener

class FullScreenPresenter private constructor() {

    fun show(scene: Int, listener: FullScreenAdListener?, activity: Activity?) {
        listener ?: return
        Handler(Looper.getMainLooper()).post {
            listener.onAdShow()
            listener.onAdClose()
        }
    }

    companion object {
        private val instance = FullScreenPresenter()

        fun getInstance(activity: Activity?) = instance
    }
}
