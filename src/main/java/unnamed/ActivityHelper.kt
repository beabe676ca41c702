package unnamed

import android.app.Activity

object ActivityHelper {
    fun setup(activity: Activity) = ActivityTracker.setCurrentActivity(activity)

    fun onActivityInit(activity: Activity) = setup(activity)
}
