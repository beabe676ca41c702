package com.garrilix.common.app

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.DebugFlags
import unnamed.SpHelper
import unnamed.SplashPresenter

/** The Application: app-wide flags, the consent state and the store of the app-wide view models. */
class AppConfig : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    val activityManager = AppActivityManager()

    /** The splash ad is on screen. */
    var isAdShowing = false

    /** State of the reward-video flow (0 = a new video starts). */
    var adState = 0

    /** A captcha check is running. */
    var isInCaptcha = false

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(activityManager)
        if (isAgreed()) init()
    }

    /** The user has agreed: KEY_SHOW_GUIDE (true on a first run) has been cleared. */
    fun isAgreed(): Boolean = !SpHelper.getBoolean("KEY_SHOW_GUIDE", true)

    /** Runs once consent is given (and on every later start): stores the consent. */
    fun init() {
        SpHelper.putBoolean("KEY_SHOW_GUIDE", false)
        unnamed.DPHolder.getInstance().init(this)
    }

    /** Another screen of the app is open under this one, so finishing it does not end the app. */
    fun isExitAllowed(): Boolean = activityManager.size() > 1

    fun isAdDisabled(): Boolean = isVip()

    fun isDebug(): Boolean = DebugFlags.isDebug

    companion object {
        lateinit var instance: AppConfig

        /** The home draw-video page is in front. */
        var videoPageInFront = false
            private set

        fun setInVideoPage(inVideoPage: Boolean) {
            videoPageInFront = inVideoPage
        }

        /** SplashPresenter has loaded the server config. */
        @JvmStatic
        fun isConfigLoaded(): Boolean = SplashPresenter.appConfigBean != null

        /** No VIP source exists in the app: nobody is VIP, so ads stay on. */
        fun isVip(): Boolean = false

        fun isVipUser(): Boolean = isVip()
    }
}
