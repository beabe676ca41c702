/*
 * Shows a non-cancellable dialog with a transparent background and a message for 1.5 s. It then
 * dismisses the dialog and runs onDone on the main thread.
 */
package com.garrilix.common.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.brivalio.v.show.R

/** Shows [msg] for a moment ("sending your award…"), then closes and runs the next step. */
object ADTransitionDialog {
    private const val SHOW_MILLIS = 1500L

    @JvmStatic
    fun show(activity: Activity, msg: String, onDone: () -> Unit) {
        // A finishing or destroyed activity cannot host a dialog, so nothing is shown and onDone
        // never runs.
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = Dialog(activity).apply {
            setContentView(R.layout.dialog_ad_transition)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            findViewById<TextView>(R.id.transition_message).text = msg
        }
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            // Checked again because the activity may close during the delay; in that case onDone
            // is skipped as well.
            if (activity.isFinishing || activity.isDestroyed) return@postDelayed
            dialog.dismiss()
            onDone()
        }, SHOW_MILLIS)
    }
}
