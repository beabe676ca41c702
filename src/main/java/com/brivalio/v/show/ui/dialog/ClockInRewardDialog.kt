/*
 * Centered popup that shows the gold just claimed, with an OK button that only dismisses it.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brivalio.v.show.R
import com.lxj.xpopup.core.CenterPopupView

/** The gold just claimed for today's clock-in. */
@SuppressLint("ViewConstructor")
class ClockInRewardDialog(activity: FragmentActivity, private val gold: String) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_clock_in_reward

    override fun onCreate() {
        super.onCreate()
        // The amount is prefixed with a plus, so gold "50" shows as "+50".
        findViewById<TextView>(R.id.tv_reward_gold).text = "+$gold"
        findViewById<View>(R.id.tv_reward_ok).setOnClickListener { dismiss() }
    }
}
