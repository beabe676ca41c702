package com.garrilix.common.app

import android.os.Handler
import android.os.Looper
import android.os.Process

/** Leaves the app: every screen is finished, and the process ends 2 s later. */
class AppExitManager private constructor() {

    fun exit() {
        AppActivityManager.getInstance().finishAll()
        Handler(Looper.getMainLooper()).postDelayed({ Process.killProcess(Process.myPid()) }, 2000)
    }

    companion object {
        private val INSTANCE = AppExitManager()

        @JvmStatic
        fun getInstance(): AppExitManager = INSTANCE
    }
}
