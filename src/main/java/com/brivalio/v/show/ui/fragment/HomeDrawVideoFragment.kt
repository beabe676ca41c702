/*
 * Runs the home video feed and its reward circle. The feed helper's play, continue and pause
 * callbacks set the DpRewardView status, but only while the fragment is resumed. The view calls
 * back onCircleAdded for finished circles and onReward when the set is complete. These report
 * circles to the server and open the circle red-packet dialog; a claim then reloads the home data
 * and restarts the ring. homeBean holds the latest server data and is replaced after each report
 * or reload. The popup chain uses the shared view models: the new-user packet state leads to
 * dialog step 4, which shows the sign-in balance.
 */
package com.brivalio.v.show.ui.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentDrawVideoBinding
import com.brivalio.v.show.ui.dialog.DpRewardDialogFragment
import com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel
import com.bytedance.sdk.dp.IDPDrawListener
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.appViewModel
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.bean.HomePageBean
import com.garrilix.common.event.NotifyShowNewerRedEvent
import com.garrilix.common.event.RewardType
import com.garrilix.common.event.SignCalendarRemindEvent
import com.garrilix.common.helper.TabHelper
import com.garrilix.common.network.mvvm.ResultCallback
import com.garrilix.mvvm.base.BaseDbFragment
import org.greenrobot.eventbus.EventBus
import unnamed.ApiRequest
import unnamed.CalendarRemindHelper
import unnamed.DpRewardView
import unnamed.DrawVideoHelper
import unnamed.RewardAdListener
import unnamed.RewardCallback
import unnamed.RewardVideoRequest
import unnamed.SpHelper
import com.garrilix.common.helper.ToastHelper

/**
 * Home tab: the full-screen video feed with the floating reward circle that turns while videos
 * play. Finished circles are reported; the full set opens the reward dialog. The page also runs
 * the home popups: the new-user packet, then the sign-in balance.
 */
class HomeDrawVideoFragment : BaseDbFragment<HomeDrawVideoViewModel, FragmentDrawVideoBinding>(), RewardCallback {
    /**
     * Created in initView, which hosts the feed in drawVideoLay through the child fragment
     * manager.
     */
    private var drawVideoHelper: DrawVideoHelper? = null
    /**
     * Created on the first successful home-page load and set back to null in onDestroy. Every use
     * goes through ?., so status changes before the first load or after destruction do nothing.
     */
    private var rewardView: DpRewardView? = null
    /**
     * Latest home-page data. onReward compares its circles_num with zqj_num and returns at once
     * while this is still null.
     */
    private var homeBean: HomePageBean? = null
    /**
     * Kept so that showRewardDialog can see whether a dialog is already shown and not open a
     * second one.
     */
    private var rewardDialog: DpRewardDialogFragment? = null

    override fun layoutId(): Int = R.layout.fragment_draw_video

    override fun initView(savedInstanceState: Bundle?) {
        drawVideoHelper = DrawVideoHelper().apply {
            setCallback(object : IDPDrawListener {
                // Play and continue both set status 1, which turns the circle; pause sets status
                // 0.
                override fun onDPVideoPlay(map: MutableMap<String, Any>?) = turn(1)
                override fun onDPVideoContinue(map: MutableMap<String, Any>?) = turn(1)
                override fun onDPVideoPause(map: MutableMap<String, Any>?) = turn(0)
            })
            init(childFragmentManager, R.id.drawVideoLay)
        }
    }

    /**
     * Feed events are dropped while the page is not resumed. onPause has already paused and hidden
     * the view, and a background play callback would otherwise set it turning again.
     */
    private fun turn(status: Int) {
        if (isResumed) rewardView?.setDpStatus(status)
    }

    override fun createObserver() {
        appViewModel.newUserRedPacketState.observe(viewLifecycleOwner) {
            // Every state except 2 is consumed by setting it back to null, so the same value is
            // not acted on twice when the observer is attached again. State 2, like null, matches
            // no branch below.
            if (it != null && it != 2) appViewModel.newUserRedPacketState.value = null
            when (it) {
                // State 0 makes the user watch a reward video before the claim. State 1 claims at
                // once. State 3 skips the packet and moves straight to the sign-in step.
                0 -> playRewardVideo { claimNewUserRedPacket() }
                1 -> claimNewUserRedPacket()
                3 -> appEventViewModel.homeDialogStepEvent().value = 4
            }
        }
        appEventViewModel.homeDialogStepEvent().observe(viewLifecycleOwner) {
            // signInShown lives in the companion object, so it stays true for the rest of the
            // process even when this fragment is recreated.
            if (it == 4 && !signInShown) {
                signInShown = true
                showSignInBalance()
            }
        }
        appViewModel.rewardState.observe(viewLifecycleOwner) {
            // A rewardState of 0 is consumed and sends the tab bar to tab 0, which is this page.
            if (it == 0) {
                appViewModel.rewardState.value = null
                appEventViewModel.switchTabEvent().value = 0
            }
        }
    }

    override fun lazyLoadData() {
        // A null bean or a destroyed fragment drops the result. Status 4 readies a fresh ring. If
        // the page is resumed, status 1 starts it at once; otherwise the view stays hidden. Each
        // successful load posts NotifyShowNewerRedEvent(true).
        ApiRequest.from(mViewModel).requestHomePage(ResultCallback(onSuccess = { bean ->
            if (isFragmentDestroyed() || bean == null) return@ResultCallback
            homeBean = bean
            if (rewardView == null) rewardView = DpRewardView(mActivity, this)
            rewardView?.initData(bean)
            rewardView?.setDpStatus(4)
            if (isResumed) rewardView?.setDpStatus(1) else rewardView?.hideView()
            EventBus.getDefault().post(NotifyShowNewerRedEvent(true))
        }, onFailure = { ToastHelper.show(it.errorMsg) }))
    }

    override fun onCircleAdded() {
        reportCircle()
        // The next circle starts from an empty ring.
        rewardView?.setDpStatus(4)
        // Setting status 1 right after 4 keeps the circle turning without waiting for the next
        // play callback.
        rewardView?.setDpStatus(1)
    }

    /**
     * A non-null bean from the report replaces homeBean. The then step runs only from onSuccess,
     * after homeBean has been updated.
     */
    private fun reportCircle(then: (() -> Unit)? = null) {
        ApiRequest.from(mViewModel).requestCircleAdded(ResultCallback(onSuccess = { bean ->
            if (bean != null) homeBean = bean
            then?.invoke()
        }))
    }

    override fun onReward() {
        // Example: with zqj_num 5 and circles_num 4, the fifth circle is not yet counted by the
        // server, so it is reported first and the dialog opens after. With circles_num already 5,
        // the dialog opens straight away.
        val bean = homeBean ?: return
        // The last circle is reported here: the view calls onCircleAdded only for the others.
        if (bean.circles_num < bean.zqj_num) reportCircle { showRewardDialog() } else showRewardDialog()
    }

    private fun showRewardDialog() {
        // The amount shown in the dialog is fetched from the server before the dialog is built. A
        // null result or a destroyed fragment shows nothing.
        if (isFragmentDestroyed() || rewardDialog?.isShown == true) return
        ApiRequest.from(mViewModel).requestCircleRed(ResultCallback(onSuccess = { red ->
            if (isFragmentDestroyed() || red == null) return@ResultCallback
            rewardDialog = DpRewardDialogFragment.newInstance().apply {
                setCallback { action ->
                    when (action) {
                        // Action 1 plays a reward video and then claims the full reward. Action 2
                        // claims the smaller amount without a video.
                        1 -> playRewardVideo { claimCircleReward(true) }
                        2 -> claimCircleReward(false)
                    }
                }
                showWithBean(this@HomeDrawVideoFragment.childFragmentManager, "首页转圈红包", red)
            }
        }))
    }

    private fun claimCircleReward(all: Boolean) {
        // With all true, the view shows gold and the toast adds yb; for example gold 300 and yb 2
        // toast "+300金币 +2元宝". With all false, only xiao_gold is shown. A successful claim reloads
        // the circles.
        ApiRequest.from(mViewModel).requestCircleReward(all, ResultCallback(onSuccess = { red ->
            if (isFragmentDestroyed() || red == null) return@ResultCallback
            rewardView?.showGold((if (all) red.gold else red.xiao_gold).toString())
            ToastHelper.show(if (all) "+${red.gold}金币 +${red.yb}元宝" else "+${red.xiao_gold}金币")
            restartCircles()
        }, onFailure = { ToastHelper.show(it.errorMsg) }))
    }

    private fun restartCircles() {
        // Reloads the home data after a claim. Status -1 followed by 1 restarts the ring from the
        // new bean.
        ApiRequest.from(mViewModel).requestHomePage(ResultCallback(onSuccess = { bean ->
            if (isFragmentDestroyed() || bean == null) return@ResultCallback
            homeBean = bean
            rewardView?.initData(bean)
            rewardView?.setDpStatus(-1)
            rewardView?.setDpStatus(1)
        }))
    }

    /**
     * Each request uses REWARD_TYPE and RewardType.EXTRA_REWARD. onReward runs only from
     * onRewardEarned, and only if the fragment still exists. adState is set to 0 before the ad is
     * shown.
     */
    private fun playRewardVideo(onReward: () -> Unit) {
        val request = RewardVideoRequest(mActivity, REWARD_TYPE)
        request.setParams(RewardType.EXTRA_REWARD, "", "")
        request.setListener(object : RewardAdListener() {
            override fun onRewardEarned(adPosition: String?) {
                if (!isFragmentDestroyed()) onReward()
            }
        })
        AppConfig.instance.adState = 0
        BestInterFullRewardAdPresenter.getInstance(mActivity).show(mActivity, request.build(), RewardAdListener(request))
    }

    private fun claimNewUserRedPacket() {
        // Success stores the KEY_NEW_USER_RED flag and toasts the amount; a null money leaves the
        // amount out. Both success and failure move the chain to step 4, so a failed claim does
        // not hold back the sign-in popup.
        ApiRequest.from(mViewModel).requestNewUserRedPacket(ResultCallback(onSuccess = { result ->
            SpHelper.putBoolean("KEY_NEW_USER_RED", true)
            ToastHelper.show("新人红包${result?.money ?: ""}元已到账")
            appEventViewModel.homeDialogStepEvent().value = 4
        }, onFailure = {
            ToastHelper.show(it.errorMsg)
            appEventViewModel.homeDialogStepEvent().value = 4
        }))
    }

    /** Sign-in balance: continue to withdraw, then (once withdrawn today) the reminder or "come back tomorrow". */
    private fun showSignInBalance() {
        ApiRequest.from(mViewModel).requestWithdrawPage(ResultCallback(onSuccess = { data ->
            if (isFragmentDestroyed() || data == null) return@ResultCallback
            val type = when {
                !data.sjtxToday -> 1
                !SpHelper.getBoolean("添加提醒", false) -> 2
                else -> 3
            }
            UserSignInBalanceDialog.show(mActivity, this, type, data.goldToYuan, data.sjtxToday, data.glGuiZeUrl, null,
                { if (it == 1) appEventViewModel.switchTabEvent().value = TabHelper.getLastTabIndex() }, {})
        }))
    }

    /** The sign-in balance popup's reminder asked for the calendar permissions. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 39321 is handled here; any other code goes to super alone.
        if (requestCode != 39321) return
        // An empty result, which Android reports when the request is cancelled, counts as a denial
        // and posts SignCalendarRemindEvent(false).
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            CalendarRemindHelper().requestRemind(requestCode, activity, this, true)
        } else {
            EventBus.getDefault().post(SignCalendarRemindEvent(false))
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the app as being on the video page while this fragment is resumed, and hands the
        // view the current activity.
        AppConfig.setInVideoPage(true)
        rewardView?.updateActivity(mActivity)
    }

    override fun onPause() {
        super.onPause()
        // Resuming does not restart the circle. The next play or continue callback from the feed
        // sets status 1 again through turn.
        rewardView?.setDpStatus(0)
        rewardView?.hideView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is released and then nulled, so later calls such as onCircleAdded or a late
        // claim result find nothing to update.
        rewardView?.onDestroy()
        rewardView = null
    }

    private companion object {
        /**
         * Ad type given to each reward video request from this page.
         */
        const val REWARD_TYPE = 17000

        /** The sign-in balance popup shows once per run. */
        var signInShown = false
    }
}
