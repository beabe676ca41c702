/*
 * Embeds a vertical feed widget from the DP SDK in the flVideo container as a child fragment. The
 * widget is built on the first onResume after the SDK reports that it initialised successfully.
 * widgetAdded keeps it to one build for each fragment instance. onPause and onResume are passed on
 * to the widget's fragment, and onDetach destroys the widget. The widget's listener callbacks only
 * write debug logs.
 */
package com.garrilix.ttqs.ui.fragment

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ttqs.R
import com.garrilix.ttqs.databinding.ToolFragmentVideoBinding
import com.garrilix.ttqs.viewmodel.ToolVideoViewModel
import unnamed.DPHolder
import unnamed.StatusBarUtil

class ToolVideoFragment : BaseDbFragment<ToolVideoViewModel, ToolFragmentVideoBinding>() {
    private var drawWidget: IDPWidget? = null
    /**
     * Set only after a build succeeds; it stays true after onDetach clears drawWidget, so no
     * rebuild follows.
     */
    private var widgetAdded = false
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        mDatabind.setClick(ClickHandler())
    }

    inner class ClickHandler {

    }

    private fun createDrawWidget() {
        // Hides the close button, channel name and follow control, and sets a title top margin of
        // 30.
        drawWidget = DPHolder.getInstance().buildDrawWidget(
            DPWidgetDrawParams.obtain()
                .hideClose(true, null)
                .titleTopMargin(30)
                .drawContentType(3)//设置模块包含视频或图集
                .drawChannelType(2)//设置推荐或者热点
                .hideChannelName(true)
                .hideFollow(true)
                .listener(object : IDPDrawListener {
                    // Every callback in this listener only logs its event name; nothing in the
                    // fragment reacts to it.
                    override fun onDPClose() {
                        logEvent("onDPClose")
                    }

                    override fun onDPPageChange(position: Int) {
                        logEvent("onDPPageChange: $position")
                    }

                    override fun onDPVideoPlay(params: Map<String, Any>) {
                        logEvent("onDPVideoPlay")
                    }

                    override fun onDPVideoPause(params: Map<String, Any>) {
                        logEvent("onDPVideoPause")
                    }

                    override fun onDPVideoContinue(params: Map<String, Any>) {
                        logEvent("onDPVideoContinue")
                    }

                    override fun onDPVideoOver(params: Map<String, Any>) {
                        logEvent("onDPVideoOver")
                    }

                    override fun onDPRefreshFinish() {
                        logEvent("onDPRefreshFinish")
                    }

                    override fun onDPClickLike(isLike: Boolean, params: Map<String, Any>) {
                        logEvent("onDPClickLike")
                    }

                    override fun onDPClickComment(params: Map<String, Any>) {
                        logEvent("onDPClickComment")
                    }

                    override fun onDPClickAuthorName(params: Map<String, Any>) {
                        logEvent("onDPClickAuthorName")
                    }

                    override fun onDPClickAvatar(params: Map<String, Any>) {
                        logEvent("onDPClickAvatar")
                    }
                })
        )

        drawWidget?.let {
            // 将 widget 添加到视图中
            childFragmentManager.beginTransaction()
                .replace(R.id.flVideo, it.fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun logEvent(message: String) {
        Log.d("ToolVideoFragment", message)
    }

    override fun onDetach() {
        super.onDetach()
        // Nulling after destroy stops onPause and onResume from reaching the destroyed widget.
        drawWidget?.destroy()
        drawWidget = null
    }

    override fun onPause() {
        super.onPause()
        drawWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // If the SDK is not ready yet, creation waits for a later resume.
        if (DPSdk.isInitSuccess() && !widgetAdded) {
            createDrawWidget()
            widgetAdded = true
        }
        StatusBarUtil.lightStatusBarFont(mActivity)
        // On the first build this runs right after creation; on later resumes it resumes the
        // existing widget.
        drawWidget?.fragment?.onResume()
    }
}
