/*
 * Tracks open activities as an Application lifecycle callback. Each created activity is added to a
 * list and removed when it is destroyed, so size and finishAll both work from that list. AppConfig
 * registers its own instance in onCreate, and getInstance returns that one.
 */
package com.garrilix.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The stack of open activities, kept through the Application's lifecycle callbacks (one per Application). */
class AppActivityManager internal constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    /** Open activities; one that is finishing no longer counts. */
    fun size(): Int = activities.count { !it.isFinishing }

    fun finishAll() {
        // Iterates over a copy, so the list can change while activities finish without disturbing
        // the loop; activities already finishing are skipped.
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        fun getInstance(): AppActivityManager = AppConfig.instance.activityManager
    }
}
