/*
 * Switches an activity between two status-bar layouts. In one, a transparent bar is drawn over the
 * content; in the other, a white bar sits above it. The icon color is set through the
 * light-status-bar flag. Every method returns quietly on a null activity or window, and
 * getStatusBarHeight falls back to system resources and then to 0.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /** Content is laid out under a transparent status bar. */
    fun transparent(activity: Activity?) {
        val window = activity?.window ?: return
        // statusBarColor takes effect only with the translucent flag cleared and the
        // bar-background flag set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Content starts below a white status bar with dark icons. */
    fun fit(activity: Activity?) {
        val window = activity?.window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                // Clears only the fullscreen-layout bit, leaving LAYOUT_STABLE and any other flags
                // that transparent set.
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        window.statusBarColor = Color.WHITE
        darkStatusBarFont(activity)
    }

    fun darkStatusBarFont(activity: Activity?) = setLightStatusBar(activity, true)

    fun lightStatusBarFont(activity: Activity?) = setLightStatusBar(activity, false)

    @JvmStatic
    fun getStatusBarHeight(activity: Activity?): Int {
        val res = activity?.resources ?: Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the dimen is missing, so the height is 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    private fun setLightStatusBar(activity: Activity?, darkIcons: Boolean) {
        val decor = activity?.window?.decorView ?: return
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decor.systemUiVisibility = if (darkIcons) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }
}
