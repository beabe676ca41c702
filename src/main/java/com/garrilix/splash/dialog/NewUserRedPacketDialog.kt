/*
 * Shows a centered popup for a new user's red packet and reports what the user does through
 * appViewModel.newUserRedPacketState. In onCreate a non-empty money_text sets the state to 2,
 * fills the views and starts a five-second countdown; the close button stays hidden until the
 * countdown finishes. If the text is empty, the popup dismisses itself at once. Tapping take sets
 * the state to 0 or 1, depending on isNuser_ad_switch, and tapping close sets it to 3; both then
 * dismiss, and onDismiss stops the timer.
 */
package com.garrilix.splash.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.splash.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class NewUserRedPacketDialog(context: Context, private val userData: AppConfigBean.UserDataBean) : CenterPopupView(context) {
    /**
     * Seconds left on the countdown. It starts at 5 and each tick lowers it by one, and nothing
     * here sets it back.
     */
    var time = 5
    var countDownTimer: CountDownTimer? = null
    var start = false

    private fun onTakeClick(view: View) {
        // 0 means the ad switch is on and 1 means it is off, which matches the icon chosen for
        // takeTv in onCreate.
        appViewModel.newUserRedPacketState.value = if (userData.isNuser_ad_switch)
            0
        else
            1
        dismiss()
    }

    private fun onCloseClick(view: View) {
        // 3 records that the user closed the popup without taking the packet.
        appViewModel.newUserRedPacketState.value = 3
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_red_packet
    }

    /**
     * The timer is cancelled so its callbacks stop updating views after dismissal. Setting it to
     * null lets a later onCreate build a new one, since onCreate returns early while a timer
     * exists.
     */
    override fun onDismiss() {
        super.onDismiss()
        start = false
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCreate() {
        super.onCreate()
        userData?.let {
            // An empty money_text skips all setup and falls through to the dismiss call at the
            // end.
            if (it.money_text.isNotEmpty()) {
                // 2 records that the popup was shown.
                appViewModel.newUserRedPacketState.value = 2
                findViewById<TextView>(R.id.goldTv).text = Html.fromHtml(it.money_text, Html.FROM_HTML_MODE_COMPACT)
                val downTimeTv = findViewById<TextView>(R.id.downTimeTv)
                val closeIv = findViewById<View>(R.id.closeIv)
                closeIv.setOnClickListener(::onCloseClick)
                val takeTv = findViewById<TextView>(R.id.takeTv)
                // The reward video icon is shown only when the ad switch is on; otherwise every
                // compound drawable is cleared.
                if (it.isNuser_ad_switch) {
                    takeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.vs_icon_btn_reward_video, 0, 0, 0)
                } else {
                    takeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                // The listener is on the enclosing takeClickLay, so a tap anywhere on it counts as
                // taking the packet.
                findViewById<View>(R.id.takeClickLay).setOnClickListener(::onTakeClick)
                // The close button stays hidden until onFinish shows it, so the user cannot close
                // the popup during the countdown.
                closeIv?.visibility = View.INVISIBLE
                downTimeTv?.visibility = View.VISIBLE
                downTimeTv?.text = time.toString()
                // If a timer already exists, the views are filled again but no second timer is
                // created.
                if (countDownTimer != null) {
                    return
                }
                countDownTimer = object : CountDownTimer(5000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        time--
                        downTimeTv?.text = time.toString()
                    }

                    override fun onFinish() {
                        start = false
                        // The view changes are skipped when context is null.
                        context ?: return
                        closeIv?.visibility = View.VISIBLE
                        downTimeTv?.visibility = View.GONE
                    }
                }
                // The start flag keeps one timer from being started twice. It is cleared on finish
                // and in onDismiss.
                if (!start) {
                    start = true
                    countDownTimer?.start()
                }
                return
            }
        }
        // Reached only when money_text is empty.
        dismiss()
    }
}
