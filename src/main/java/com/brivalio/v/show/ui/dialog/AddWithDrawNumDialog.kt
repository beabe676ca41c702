/*
 * Centered popup that tells how many reward videos are left before withdrawal. Its button closes
 * the popup and shows a reward ad for the withdraw-video reward type.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.brivalio.v.show.R
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.event.RewardType
import com.lxj.xpopup.core.CenterPopupView
import unnamed.RewardAdListener
import unnamed.RewardVideoRequest

/** Withdrawing needs [needVideo] reward videos today; [dayVideo] are watched. The button plays one. */
@SuppressLint("ViewConstructor")
class AddWithDrawNumDialog(
    private val activity: Activity,
    private val dayVideo: Int,
    private val needVideo: Int
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_add_withdraw_num

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_withdraw_num_tip).text =
            "再观看${needVideo - dayVideo}个视频即可提现\n(今日已观看$dayVideo/$needVideo)"
        findViewById<View>(R.id.tv_withdraw_num_go).setOnClickListener {
            // Dismissed before the ad starts, so the popup does not stay behind the ad.
            dismiss()
            val request = RewardVideoRequest(activity, 16000)
            request.setParams(RewardType.WITHDRAW_VIDEO, "", "")
            // RewardAdListener wraps the same request whose built form is shown.
            BestInterFullRewardAdPresenter.getInstance(activity).show(activity, request.build(), RewardAdListener(request))
        }
    }
}
