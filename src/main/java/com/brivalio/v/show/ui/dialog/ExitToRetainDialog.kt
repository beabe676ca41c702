/*
 * Shows ExitAppDialogFragment at most once per fragment manager, forwards its confirm to onConfirm
 * and writes message into its view.
 */
package com.brivalio.v.show.ui.dialog

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brivalio.v.show.R
import unnamed.AgreementCallback

/** Asks before leaving: shows [ExitAppDialogFragment] with [message]; only confirm runs [onConfirm]. */
class ExitToRetainDialog(
    private val activity: Activity,
    private val message: String,
    private val onConfirm: () -> Unit
) {
    fun show() {
        // An activity that is not a FragmentActivity shows nothing.
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        // Stops a second call from stacking another dialog on top of the first.
        if (manager.findFragmentByTag(TAG) != null) return
        val dialog = ExitAppDialogFragment.newInstance()
        dialog.setListener(object : AgreementCallback {
            override fun onConfirm() = this@ExitToRetainDialog.onConfirm()
        })
        dialog.show(manager, TAG)
        // Runs the show now so dialog.view exists for the message line below; without it the view
        // would still be null.
        manager.executePendingTransactions()
        dialog.view?.findViewById<TextView>(R.id.tv_exit_message)?.text = message
    }

    private companion object {
        const val TAG = "ExitAppDialogFragment"
    }
}
