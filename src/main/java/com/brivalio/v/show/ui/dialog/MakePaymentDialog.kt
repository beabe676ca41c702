/*
 * Centered popup with a title, the amount, a confirm button and an optional close button. Each
 * button dismisses it and passes its own code to callback.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.brivalio.v.show.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * "Payment on its way" popup with the withdrawn [money]. The button reports [confirmCode], the
 * close button (shown when [showClose]) reports [closeCode].
 */
@SuppressLint("ViewConstructor")
class MakePaymentDialog(
    activity: Activity,
    private val money: String,
    private val closeCode: Int,
    private val buttonText: String,
    private val title: String,
    private val showClose: Boolean,
    private val confirmCode: Int,
    private val showVideoIcon: Boolean,
    private val callback: (Int) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_make_payment

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_pay_title).text = title
        // The amount follows a yuan sign, so "1.5" reads "¥1.5".
        findViewById<TextView>(R.id.tv_pay_money).text = "¥$money"
        findViewById<TextView>(R.id.tv_pay_button).apply {
            text = buttonText
            // When showVideoIcon is true, the reward-video icon goes at the start of the button
            // text.
            if (showVideoIcon) setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.vs_icon_btn_reward_video, 0, 0, 0)
            setOnClickListener { finish(confirmCode) }
        }
        findViewById<View>(R.id.iv_pay_close).apply {
            // While the close button is hidden, closeCode cannot be reported.
            visibility = if (showClose) View.VISIBLE else View.GONE
            setOnClickListener { finish(closeCode) }
        }
    }

    /**
     * Both buttons come here, so every tap closes the popup before its code is passed on.
     */
    private fun finish(code: Int) {
        dismiss()
        callback(code)
    }
}
