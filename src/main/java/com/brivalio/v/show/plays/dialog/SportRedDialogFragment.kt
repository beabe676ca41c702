/*
 * Dialog fragment that shows an envelope's name and message and, when the open button is tapped,
 * asks the server to open it by hongbao_id. Callers use the four-argument show, which stores the
 * envelope and the callback and sets the showing flag that onDismiss clears. On success the dialog
 * closes and the callback runs. On failure the error is shown as a toast and the dialog closes.
 */
package com.brivalio.v.show.plays.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivalio.v.show.R
import com.garrilix.common.bean.redenvelope.HongBaoBean
import com.garrilix.common.network.mvvm.ResultCallback
import unnamed.ApiRequest
import com.garrilix.common.helper.ToastHelper

/** "Open the red envelope": 開 opens it on the server, then runs the caller's callback. */
class SportRedDialogFragment : DialogFragment() {
    /**
     * Plain fields, not arguments: after the system recreates the fragment they are null, so the
     * name line reads only 的红包 and open sends a null id.
     */
    private var hongBao: HongBaoBean? = null
    private var onOpen: Runnable? = null
    private var showing = false

    fun isShowing(): Boolean = showing

    fun show(manager: FragmentManager, tag: String?, hongBao: HongBaoBean, onOpen: Runnable) {
        this.hongBao = hongBao
        this.onOpen = onOpen
        showing = true
        show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = inflater.inflate(R.layout.dialog_sport_red, container, false)
        root.findViewById<TextView>(R.id.tv_sport_name).text = "${hongBao?.name ?: ""}的红包"
        root.findViewById<TextView>(R.id.tv_sport_msg).text = hongBao?.msg
        root.findViewById<View>(R.id.iv_sport_close).setOnClickListener { dismissAllowingStateLoss() }
        root.findViewById<View>(R.id.tv_sport_open).setOnClickListener { open(it) }
        return root
    }

    private fun open(button: View) {
        // Disabled before the request so a second tap cannot send it twice; it is not enabled
        // again because both outcomes dismiss.
        button.isEnabled = false
        ApiRequest.from(null).requestOpenHongBao(hongBao?.hongbao_id, ResultCallback(onSuccess = {
            if (isAdded) {
                dismissAllowingStateLoss()
                onOpen?.run()
            }
        }, onFailure = {
            ToastHelper.show(it.errorMsg)
            if (isAdded) dismissAllowingStateLoss()
        }))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    companion object {
        @JvmStatic
        fun newInstance(): SportRedDialogFragment = SportRedDialogFragment()
    }
}
