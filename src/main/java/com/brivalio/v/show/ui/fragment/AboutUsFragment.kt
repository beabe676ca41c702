/*
 * Fills the about page from the installed package itself. The back arrow closes the host activity.
 * The app name is the application label that the package manager resolves. The version line is
 * built from the package's versionName.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentAboutUsBinding
import com.brivalio.v.show.viewmodel.UserMeSettingModel

/** 关于我们: the app's name and version. */
class AboutUsFragment : BaseDbFragment<UserMeSettingModel, FragmentAboutUsBinding>() {

    override fun layoutId(): Int = R.layout.fragment_about_us

    override fun initView(savedInstanceState: Bundle?) {
        val root = mDatabind.root
        root.findViewById<View>(R.id.iv_back).setOnClickListener { mActivity.finish() }
        root.findViewById<TextView>(R.id.tv_app_name).text =
            mActivity.applicationInfo.loadLabel(mActivity.packageManager)
        // Flags 0 asks for no extra package data; versionName is among the basic fields and needs
        // no flag.
        val info = mActivity.packageManager.getPackageInfo(mActivity.packageName, 0)
        root.findViewById<TextView>(R.id.tv_version).text = "版本号：V" + info.versionName
    }
}
