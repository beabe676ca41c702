/*
 * Shows toasts with the application context. show gives a short toast, showLongToast a long one,
 * and showToast can also center the toast.
 */
package com.garrilix.common.helper

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.garrilix.common.app.AppConfig

/** Toasts from any thread, shown on the main thread with the application context. */
object ToastHelper {
    @JvmStatic
    fun show(msg: String?) = showToast(msg, true, false)

    @JvmStatic
    fun showLongToast(msg: String?) = showToast(msg, false, false)

    @JvmStatic
    fun showToast(msg: String?, shortDuration: Boolean, center: Boolean) {
        val task = Runnable {
            val toast = Toast.makeText(AppConfig.instance, msg, if (shortDuration) Toast.LENGTH_SHORT else Toast.LENGTH_LONG)
            if (center) toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            Handler(Looper.getMainLooper()).post(task)
        }
    }
}
