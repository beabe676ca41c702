/*
 * Java-callable helpers that set a view's top padding or layout height in pixels.
 */
package unnamed

import android.view.View

object ViewUtil {
    @JvmStatic
    fun setPaddingTop(view: View, px: Int) = view.setPadding(view.paddingLeft, px, view.paddingRight, view.paddingBottom)

    @JvmStatic
    fun setViewHeight(view: View, px: Int) {
        val params = view.layoutParams
        params.height = px
        // Assigning the params back makes the view request a new layout.
        view.layoutParams = params
    }
}
