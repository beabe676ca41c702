/*
 * Shows the account deletion page in a WebView with JavaScript enabled. The address is read from
 * SpHelper under "注销", with an empty default if nothing was stored. The back arrow closes the host
 * activity.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentZxBinding
import com.brivalio.v.show.viewmodel.UserMeSettingModel
import unnamed.SpHelper

/** 注销账户: the server's account-deletion page, whose address the me page stored under "注销". */
class ZXFragment : BaseDbFragment<UserMeSettingModel, FragmentZxBinding>() {

    override fun layoutId(): Int = R.layout.fragment_zx

    override fun initView(savedInstanceState: Bundle?) {
        val root = mDatabind.root
        root.findViewById<View>(R.id.iv_back).setOnClickListener { mActivity.finish() }
        val webView = root.findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(SpHelper.getString("注销", ""))
    }
}
