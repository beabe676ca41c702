/*
 * Shows an agreement's title and content in a dialog that only its two buttons can close, and
 * reports the choice to a callback. The three-argument show stores the bean before showing, and
 * onCreateView reads it into the text views, so the bean must arrive through that overload.
 * setCallback must be called before a tap. Each button dismisses with state loss allowed and then
 * calls onDisagree or onAgree.
 */
package com.garrilix.splash.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.bean.AgreementBean
import com.garrilix.splash.R
import unnamed.AgreementCallback

class UserAgreementDialog : DialogFragment() {
    /**
     * Kept in memory only, so a fragment that the system recreates has both fields null: it shows
     * empty texts and has no callback.
     */
    private var agreementBean: AgreementBean? = null
    private var callback: AgreementCallback? = null

    fun show(manager: FragmentManager, tag: String?, bean: AgreementBean?) {
        agreementBean = bean
        show(manager, tag)
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun setCallback(callback: AgreementCallback?) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_user_agreement, container, false)
        view.findViewById<TextView>(R.id.agreementTitleTv).text = agreementBean?.title
        view.findViewById<TextView>(R.id.agreementContentTv).text = agreementBean?.content
        view.findViewById<View>(R.id.disagreeTv).setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onDisagree()
        }
        view.findViewById<View>(R.id.agreeTv).setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onAgree()
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance() = UserAgreementDialog()
    }
}
