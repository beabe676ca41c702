/*
 * Converts dp to pixels by screen density, rounding half up.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Uses the system resources' density; e.g. 10 dp at density 2.75 gives 27.5 + 0.5, truncated
     * to 28.
     */
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
