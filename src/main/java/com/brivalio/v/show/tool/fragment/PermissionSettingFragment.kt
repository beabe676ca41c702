/*
 * Fragment that lists permission entries from the server, one inflated row each, with a name, a
 * description and a go button. initData requests the list, the observer passes it to
 * showPermissions, and that method rebuilds the container. The go button opens this app's system
 * settings page, and a description with a url opens that url in WebViewActivity.
 */
package com.brivalio.v.show.tool.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.garrilix.common.bean.userbean.PermissionSettingBean
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentPermissionSettingBinding
import com.brivalio.v.show.tool.viewmodel.PermissionSettingViewModel

/** 权限管理: what each permission is for (from the server), each row leads to the system settings. */
class PermissionSettingFragment : BaseDbFragment<PermissionSettingViewModel, FragmentPermissionSettingBinding>() {

    override fun layoutId(): Int = R.layout.fragment_permission_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.findViewById<View>(R.id.iv_back).setOnClickListener { mActivity.finish() }
    }

    override fun createObserver() {
        mViewModel.permissionSettingLiveData.observe(viewLifecycleOwner) { showPermissions(it) }
    }

    override fun initData() {
        mViewModel.requestTtqsqx()
    }

    private fun showPermissions(bean: PermissionSettingBean?) {
        val container = mDatabind.root.findViewById<LinearLayout>(R.id.ll_permissions)
        // Cleared first, so a later emission rebuilds the list instead of adding rows after the
        // old ones.
        container.removeAllViews()
        // A null bean or list leaves the container empty.
        bean?.list?.forEach { item ->
            val row = layoutInflater.inflate(R.layout.item_permission_setting, container, false)
            row.findViewById<TextView>(R.id.tv_permission_name).text = item.name
            row.findViewById<TextView>(R.id.tv_permission_desc).text = item.desc
            // Without a url the description has no click listener.
            if (!TextUtils.isEmpty(item.url)) {
                row.findViewById<View>(R.id.tv_permission_desc).setOnClickListener {
                    startActivity(Intent(mActivity, WebViewActivity::class.java)
                        .putExtras(bundleOf("Url" to item.url, "Title" to item.name)))
                }
            }
            row.findViewById<View>(R.id.tv_permission_go).setOnClickListener {
                // The package-scheme Uri with this app's package name opens its application
                // details page in system settings.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", mActivity.packageName, null)))
            }
            container.addView(row)
        }
    }
}
