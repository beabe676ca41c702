/*
 * Runs a daily check-in screen with a grid of days, progress texts, one main button whose label
 * and action follow a state value of 0, 1 or 2, a calendar-reminder switch, and ads. The view
 * model's loadData fills resultLiveData, which onClockInResult turns into grid rows, progress
 * texts, the current id and the rules link. clockIn fills rewardLiveData, which opens a reward
 * dialog and moves the button to state 2. Data reloads on every resume, on pull-to-refresh, after
 * a reward dialog, and one second after a RewardEvent whose type and subType match the reward
 * video request made in state 0. EventBus registration in initView is undone in onDestroy.
 */
package com.brivalio.v.show.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.ad.msdk.presenter.BannerAdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.appViewModel
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.model.videoshow.ClockInModel
import com.garrilix.common.model.videoshow.ClockInRewardModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initRecyclerView
import com.lxj.xpopup.XPopup
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.ClockInAdapter
import com.brivalio.v.show.databinding.FragmentClockInBinding
import com.brivalio.v.show.ui.dialog.ClockInRewardDialog
import com.brivalio.v.show.ui.dialog.ClockInTipsDialog
import com.brivalio.v.show.viewmodel.ClockInViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RewardAdListener
import unnamed.DelayedTask
import unnamed.HandlerUtil
import unnamed.PermissionChecker
import unnamed.PermissionManager
import unnamed.CalendarRemindHelper
import unnamed.PermissionSettings
import unnamed.RefreshLayout
import unnamed.RewardVideoRequest
import unnamed.SpHelper
import com.garrilix.common.helper.ToastHelper

class ClockInFragment : BaseDbFragment<ClockInViewModel, FragmentClockInBinding>() {
    private val clockInAdapter: ClockInAdapter by lazy { ClockInAdapter() }
    /**
     * Current day id from the last result; while it is -1 no clock-in request is sent from the
     * button or the grid.
     */
    private var nowId = -1
    /**
     * Time of the last accepted switch tap; together with clickIntervalMillis (4000 ms) it
     * throttles onToggleClick.
     */
    private var lastClickTime: Long = 0
    /**
     * Rules link from the last result; the rules dialog opens only once this is non-empty.
     */
    private var guiZeUrl = ""
    private val clickIntervalMillis: Long = 1000 * 4

    override fun layoutId(): Int = R.layout.fragment_clock_in

    /**
     * Handed to the binding as click in initView, so its methods reach the fragment's fields and
     * view model.
     */
    inner class ProxyClick {

        /**
         * A tap accepted more than 4000 ms after the previous one disables the switch and records
         * the time. An earlier tap only makes it clickable again, e.g. taps at 0 ms and 3000 ms:
         * the second falls into the else branch.
         */
        fun onToggleClick() {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > clickIntervalMillis) {
                mDatabind.switchReminder.isClickable = false
                ToastHelper.show("正在修改日历提醒，请稍后")
                lastClickTime = currentTime
                if (!mDatabind.switchReminder.isClickable) {
                    // Re-enables the switch after clickIntervalMillis.
                    GlobalScope.launch(Dispatchers.Main) {
                        // 使用 delay 来处理间隔
                        delay(clickIntervalMillis)
                        // 延迟后重新设置开关为可点击状态
                        mDatabind.switchReminder.isClickable = true
                    }
                }
            } else {
                mDatabind.switchReminder.isClickable = true
            }
        }

        fun onGoClockIn() {
            // State 0 shows a reward video, 1 claims the day's reward, and 2 sets the shared
            // rewardState to 0. A null or other value does nothing.
            when (mViewModel.btnState.value) {
                0 -> {
                    val mRewardVideoAdPresenter = BestInterFullRewardAdPresenter.getInstance(requireActivity())
                    //获取配置对象
                    val builder = RewardVideoRequest(requireActivity(), 19000)
                    builder.setParams(1048, "", "")
                    builder.setListener(null)
                    mRewardVideoAdPresenter.show(requireActivity(), builder.build(), RewardAdListener(builder))
                }
                1 -> {
                    if (nowId != -1) {
                        mViewModel.clockIn(nowId.toString())
                    }
                }
                2 -> {
                    //去加量
                    appViewModel.rewardState.value = 0
                }
            }
        }

        fun onShowRules() {
            // The dialog needs an attached activity, a live fragment and a loaded rules link;
            // otherwise the tap is ignored.
            activity?.let {
                if (!isFragmentDestroyed()) {
                    if (!TextUtils.isEmpty(guiZeUrl)) {
                        XPopup.Builder(it).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(
                                ClockInTipsDialog(it, guiZeUrl)
                            ).show()
                    }
                }

            }
        }

    }

    /**
     * The layout argument is not used; the refresh indicator is stopped in onClockInResult once
     * the result arrives.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadData()
    }

    private fun onClockInResult(result: ClockInModel.Result) {
        // Results that arrive after the view is gone are dropped, because mDatabind would no
        // longer be usable.
        if (!isFragmentDestroyed()) {
            mDatabind.refreshLayout.finishRefresh()
            // The grid is replaced only when at least two days come back; a shorter list leaves
            // the previous rows shown. The last day becomes item type 1 and spans 2 of the 4
            // columns.
            if (result.dakaList.size >= 2) {
                clockInAdapter.apply {
                    setList(result.dakaList)
                    data[data.size - 1].itemType = 1
                    data[data.size - 1].spanSize = 2
                    notifyDataSetChanged()
                    // The lookup is set after the span sizes are written, so each cell's width
                    // comes from its own spanSize.
                    setGridSpanSizeLookup { gridLayoutManager, oldPosition, position ->
                        getSpanSize(gridLayoutManager, oldPosition, position)
                    }
                }
            }

            mViewModel.continueDays.value = "已经连续打卡 ${result.lxDaka} 天"
            mViewModel.todaySuccess.value = "今日已有 ${result.successNum} 人打卡成功"
            mViewModel.progressText.value = "${result.jindu.start}/${result.jindu.end}"
            // Integer percent that truncates, e.g. start 3 and end 7 give 42. An end of 0 (no
            // target yet) gives 0.
            mViewModel.progressPercent.value =
                if (result.jindu.end == 0) 0 else result.jindu.start * 100 / result.jindu.end
            // Stored for later clockIn calls and for the rules dialog, both of which need a loaded
            // result.
            nowId = result.isNowId
            guiZeUrl = result.guiZeUrl
        }
    }

    /**
     * Only position is used; it indexes the adapter data directly.
     */
    private fun getSpanSize(gridLayoutManager: GridLayoutManager, oldPosition: Int, position: Int): Int {
        return clockInAdapter.data[position].spanSize
    }

    private fun showAd(clock_cz: Int) {
        InterFullSinglePresenter.getInstance(mActivity).show(clock_cz, null, mActivity)
    }

    /**
     * 处理打卡奖励结果
     */
    private fun showRewardDialog(result: ClockInRewardModel.Result) {
        // The reload refreshes the grid after a claim, and state 2 makes the observer switch the
        // label to the earn text.
        if (!isFragmentDestroyed()) {
            mViewModel.loadData()
            activity?.let {
                XPopup.Builder(it).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .shadowBgColor(Color.parseColor("#dd000000"))
                    .isDestroyOnDismiss(true)
                    .asCustom(ClockInRewardDialog(it, result.gold.toString()))
                    .show()
            }
            mViewModel.btnState.value = 2
        }
    }

    private fun showBannerAd() {
        // VIP users get no banner.
        if (AppConfig.isVip()) {
            return
        }
        val bannerAdPresenter = BannerAdPresenter.get(context as Activity?)
        bannerAdPresenter.load(false, "去打卡", "")
        bannerAdPresenter.show(context as Activity?, mDatabind.adContainer)
    }

    /**
     * 初始化RecyclerView
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        mDatabind.rvClockIn.apply {
            // Four columns per row, which the span sizes in onClockInResult rely on.
            initRecyclerView(GridLayoutManager(this@ClockInFragment.context, 4), clockInAdapter, false)

            clockInAdapter.setOnItemClickListener { _, _, position ->
                if (clockInAdapter.data[position].isNow) {
                    when (mViewModel.btnState.value) {
                        0 -> {
                            ToastHelper.show("任务未完成，继续加油哦")
                        }
                        1 -> {
                            if (nowId != -1) {
                                mViewModel.clockIn(nowId.toString())
                            }
                        }
                        2 -> {
                            ToastHelper.show("奖励已领取")
                        }
                    }
                } else {
                    when (clockInAdapter.data[position].status) {
                        0 -> {
                            ToastHelper.show("打卡天数不足，继续加油哦")
                        }
                        2 -> {
                            ToastHelper.show("奖励已领取")
                        }
                        3 -> {
                            ToastHelper.show("奖励已过期，请及时领取")
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()

        mViewModel.apply {
            // All observers use viewLifecycleOwner, so they stop when the view is destroyed and
            // are added again for a new view.
            resultLiveData.observe(viewLifecycleOwner) { result ->
                onClockInResult(result)
            }

            rewardLiveData.observe(viewLifecycleOwner) { result ->
                showRewardDialog(result)
            }

            btnState.observe(viewLifecycleOwner) {
                updateButtonState(it)
            }
        }
    }

    /**
     * Sets the button label through the view model and picks the background for each state; null
     * or an unknown state leaves both unchanged.
     */
    private fun updateButtonState(state: Int?) {
        val tvGoClockIn = mDatabind.tvGoClockIn
        when (state) {
            0 -> {
                mViewModel.btnText.value = "去打卡"
                tvGoClockIn.setBackgroundResource(R.drawable.shape_go_clock_in)
            }
            1 -> {
                mViewModel.btnText.value = "领取奖励"
                tvGoClockIn.setBackgroundResource(R.drawable.shape_get_clock_in)
            }
            2 -> {
                mViewModel.btnText.value = "赚收益"
                tvGoClockIn.setBackgroundResource(R.drawable.shape_go_clock_in)
            }
        }
    }

    override fun initData() {
        showBannerAd()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        // The check stops a second registration when the view is created again while the fragment
        // instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The stored value is applied before the listener is attached, so restoring it does not
        // trigger a reminder request.
        mDatabind.switchReminder.isChecked = SpHelper.getBoolean("添加提醒", false)
        mDatabind.switchReminder.setOnCheckedChangeListener { buttonView, isChecked ->
            onReminderToggle(buttonView, isChecked)
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        initRecyclerView()
    }

    private fun onReminderToggle(
        buttonView: CompoundButton?, isChecked: Boolean
    ) {
        // The choice is saved first, so a later permission retry in emitNotificationState reads
        // the new value.
        SpHelper.putBoolean("添加提醒", isChecked)
        CalendarRemindHelper().requestRemind(39321, activity, this, isChecked)
    }

    @SuppressLint("CheckResult")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code passed by requestRemind is handled here; other codes go only to
        // the superclass.
        if (requestCode == 39321) {
            if (isFragmentDestroyed()) {
                return
            }

            // When granted, the check in emitNotificationState runs on an IO thread and the
            // emitted value is ignored. A denial or an empty result opens the permission settings.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Observable.create<Boolean> { emitter ->
                    emitNotificationState(emitter)
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { }
            } else {
                PermissionSettings.open(activity)
            }
        }
    }

    private fun emitNotificationState(emitter: ObservableEmitter<Boolean>) {
        // If the check still fails, the request is made again with the same code for the switch's
        // stored state, and true is emitted. Otherwise false is emitted.
        if (!PermissionChecker.isGranted(activity)) {
            CalendarRemindHelper().requestRemind(39321, activity, this, SpHelper.getBoolean("添加提醒", false))
            emitter.onNext(true)
        } else {
            emitter.onNext(false)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadData()
        // The interstitial appears when PermissionManager.check(15) fails or nothing has been
        // saved yet; saving current() afterwards keeps it from showing again until that check
        // fails.
        if (!PermissionManager.check(15)
            || TextUtils.isEmpty(SpHelper.getString("KEY_ENTER_DK", ""))
        ) {
            //用户进入一次打卡日历
            showAd(1011)
            SpHelper.putString("KEY_ENTER_DK", PermissionManager.current())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDpRewardEvent(rewardEvent: RewardEvent) {
        // Events for a destroyed fragment or for other reward types are ignored.
        if (isFragmentDestroyed() || mViewModel == null) {
            return
        }
        if (rewardEvent.type != 19000) {
            return
        }
        if (rewardEvent.subType == 1048) {
            // The reload waits 1000 ms and checks again that the fragment is alive, since it may
            // be destroyed during the delay.
            HandlerUtil.postDelayed(object : DelayedTask() {
                override fun run() {
                    if (isFragmentDestroyed()) {
                        return
                    }
                    mViewModel?.loadData()
                }
            }, 1000)
        }
    }

}
