/*
 * Centered popup that shows the rules page in a WebView, with a button that only dismisses it.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.brivalio.v.show.R
import com.lxj.xpopup.core.CenterPopupView

/** The clock-in rules, loaded from [url]. */
@SuppressLint("ViewConstructor")
class ClockInTipsDialog(activity: FragmentActivity, private val url: String) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_clock_in_tips

    override fun onCreate() {
        super.onCreate()
        // The page loads when the popup is created, so each new instance fetches it again.
        findViewById<WebView>(R.id.wv_rules).loadUrl(url)
        findViewById<View>(R.id.tv_rules_ok).setOnClickListener { dismiss() }
    }
}
