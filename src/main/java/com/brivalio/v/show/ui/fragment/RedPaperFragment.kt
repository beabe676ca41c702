/*
 * Shows a grid of withdrawal amounts and takes the user through withdrawing the selected one.
 * Picking an item, or receiving a new list from appViewModel.redPaperData, copies that item's
 * settings into the fragment's fields. The withdraw button then checks balance, daily pay count
 * and account binding, and onWithdrawAction gates on watched videos, captcha and phone
 * verification before submitWithdraw calls the view model. Captcha results return through
 * yiDunResult, phone login through loginNotify and rewarded-ad completions through EventBus
 * RewardEvent, and each of these resumes the same flow. EventBus registration happens in initView
 * and is undone in onDestroy.
 */
package com.brivalio.v.show.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.event.RewardType
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initRecyclerView
import com.lxj.xpopup.XPopup
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.RedPaperAdapter
import com.brivalio.v.show.databinding.FragmentRedPaperBinding
import com.brivalio.v.show.ui.dialog.AddWithDrawNumDialog
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLogger
import unnamed.PopupHelper
import unnamed.RewardAdListener
import unnamed.RewardVideoRequest
import unnamed.ShareHelper
import unnamed.SpHelper
import com.garrilix.common.helper.ToastHelper
import unnamed.WechatHelper

class RedPaperFragment : BaseDbFragment<RedPaperViewModel, FragmentRedPaperBinding>() {

    private val redPaperAdapter by lazy { RedPaperAdapter() }
    private val tag = "RedPaperFragment"
    /**
     * The last user gold list as a string, used to skip rebuilding the grid and resetting the
     * selection when the same list arrives again; submitWithdraw clears it so the next emission
     * always rebuilds.
     */
    private var lastGoldList = ""
    private var withdrawId = ""
    private var withdrawType = ""
    private var selectedMoney = 0.0
    private var goldToYuan = 0.0
    private var captchaId = ""
    private var verifyCaptcha = false
    private var verifyMode = ""
    private var captchaListener: CaptchaListener? = null
    private var explText = ""
    private var todayWithdrawn = false
    /**
     * Remembers that the previous selection was under the 0.3 minimum, so updateWithdrawState can
     * force switchState back to false once when moving to a valid amount.
     */
    private var belowMinimum = false

    /**
     * Videos counted toward the withdrawal; onWithdrawAction compares it with needVideo, and each
     * WITHDRAW_VIDEO reward event adds one.
     */
    private var dayVideo = 0
    private var needVideo = 0
    /**
     * Remaining payouts allowed today, taken from payNum1; zero or less blocks the withdraw
     * button.
     */
    private var payNum = 0
    private var verifyPhone = false

    override fun initData() {
        // The listener is built only once per fragment instance and reused by every
        // startCaptchaVerify call.
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    AppLogger.d(tag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    AppLogger.d(tag, "YiDunVerify result = $result validate = $validate msg = $msg")
                    // A non-empty validate token counts as passing on the client; the server check
                    // with the current captchaId then reports back through yiDunResult.
                    if (!TextUtils.isEmpty(validate)) {
                        mViewModel.verifyCaptchaResult(validate, captchaId)
                        AppLogger.d(tag, "YiDunVerify 验证成功 ")
                    } else {
                        mViewModel.onCaptchaFailed()
                        AppLogger.d(tag, "YiDunVerify 验证失败 ")
                        ToastHelper.show("验证失败")
                    }
                }

                override fun onClose(closeType: Captcha.CloseType?) {
                    when (closeType) {
                        Captcha.CloseType.USER_CLOSE -> {
                            AppLogger.d(tag, "YiDunVerify onClose 用户关闭验证码 ")
                        }
                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                            AppLogger.d(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                        }
                        Captcha.CloseType.TIP_CLOSE -> {
                            AppLogger.d(tag, "YiDunVerify onClose loading关闭")
                        }
                        else -> {}
                    }
                }

                override fun onError(code: Int, msg: String) {
                    AppLogger.d(tag, "YiDunVerify code = $code msg = $msg")
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        mDatabind.vm = mViewModel
        // initView can run again while the same fragment instance lives, and EventBus rejects a
        // second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The callback runs whether or not the permission was granted: a grant goes on to the
        // withdraw verification, a denial adds a warning toast before the login dialog.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (!it) {
                    ToastHelper.show("缺少该权限可能导致一键验证失败!")
                }
                tryPhoneVerify(it, true)
            }
        // If the permission is already granted, the dialog is shown at once without the hint. This
        // also marks it as requested, so a later denial will not show it again.
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            tryPhoneVerify(false, false)
        }
        setupRecyclerView()
    }

    private fun tryPhoneVerify(state: Boolean, hint: Boolean) {
        activity?.apply {
            // A granted state shows the withdraw tip; otherwise the login dialog is shown at most
            // once per fragment instance, guarded by permissionRequested.
            if (state) {
                PopupHelper.get().showWithdrawTip(this)
            } else {
                if (!permissionRequested) {
                    PopupHelper.get().showLoginDialog(this, hint)
                    permissionRequested = true
                }
            }
        }

    }

    //权限申请结果
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    private var permissionRequested = false

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        mDatabind.rvRedPaper.initRecyclerView(
            GridLayoutManager(context, 3),
            redPaperAdapter, false
        )
        // Copies every setting of the tapped item into fields so the withdraw flow works from the
        // current selection without reading the adapter again.
        redPaperAdapter.setOnItemClickListener { _, _, position -> // 获取选择位置的id  需要传递
            val pdata = redPaperAdapter.data
            withdrawId = pdata[position].withdrawId
            withdrawType = pdata[position].type
            selectedMoney = pdata[position].money
            mViewModel.showMoneyLive.value = pdata[position].showMoney
            explText = pdata[position].explText
            verifyPhone = pdata[position].isVerifyPhone == 1
            captchaId = pdata[position].captchaId
            verifyMode = pdata[position].verifyMode
            // Keeps the larger of the current count and the item's dayVideo, so switching items
            // never lowers the video count in this path.
            if (dayVideo <= pdata[position].dayVideo) dayVideo = pdata[position].dayVideo
            needVideo = pdata[position].needVideo
            // Must run after showMoneyLive is set above, since the button text is derived from it.
            updateWithdrawButtonText()
            updateWithdrawState(pdata[position].money)
            // Clears every other selection so exactly one item is marked before the full redraw.
            for (index in 0 until pdata.size) {
                pdata[index].isSelect = false
            }
            pdata[position].isSelect = true
            redPaperAdapter.notifyDataSetChanged()
        }
    }

    private fun updateWithdrawState(money: Double) {
        // Example: picking 0.2 turns the switch off and marks money insufficient; then picking 0.5
        // forces the switch off once more and clears the flag; then picking 1.0 leaves the switch
        // as it was.
        when {
            money < 0.3 -> {
                mViewModel.switchState.value = false
                mViewModel.enoughMoney.value = false
                belowMinimum = true
            }
            else -> {
                if (belowMinimum) mViewModel.switchState.value = false
                mViewModel.enoughMoney.value = true
                belowMinimum = false
            }
        }
    }

    override fun layoutId() = R.layout.fragment_red_paper

    private fun startCaptchaVerify() {
        val builder = CaptchaConfiguration.Builder()
        // Re-initialises the shared captcha instance with the current item's captchaId each time;
        // any verifyMode other than the exact MODE_CAPTCHA string selects the no-sense mode.
        builder.captchaId(captchaId)
            .mode(
                if (verifyMode == "MODE_CAPTCHA") CaptchaConfiguration.ModeType.MODE_CAPTCHA
                else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
            )
            .listener(captchaListener)
            .size("small")
            .timeout(10000)
            .debug(AppConfig.instance.isDebug())
        val captchaConfig = builder.build(mActivity)
        Captcha.getInstance()
            .init(captchaConfig)
            .validate()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // After a passed captcha, phone verification still comes first when the selected item
        // requires it; otherwise the withdrawal is sent directly.
        mViewModel.yiDunResult.observe(viewLifecycleOwner) {
            if (it.result == true) {
                if (verifyPhone) {
                    requestPhoneStatePermission()
                } else {
                    submitWithdraw()
                }
            } else {
                ToastHelper.show("验证失败")
            }
        }

        mViewModel.yiDunErrorResult.observe(this) {
            if (activity?.isDestroyed == true) {
                return@observe
            }
            // When the server reports the captcha check as timed out, the shared captcha instance
            // is torn down; the try block keeps a failing destroy from crashing the observer.
            if (it?.captcha_verify_out == true) {
                try {
                    Captcha.getInstance().destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        appViewModel.redPaperData.observeInFragment(this) {
            if (isFragmentDestroyed()) {
                return@observeInFragment
            }
            // An empty list is ignored, which also protects the data[0] access below.
            if (it.lList.userGoldList.isEmpty()) return@observeInFragment
            verifyCaptcha = it.isVerifyCaptcha
            mViewModel.goldToYuanLive.value = it.goldToYuan
            goldToYuan = it.goldToYuan.toDouble()
            mViewModel.userGoldNumText.value = "≈${it.userGoldNum}个"
            mViewModel.ruleUrl.value = it.glGuiZeUrl
            mViewModel.tiXianTodayText.value = "今日已有${it.tiXianTaDayNum}人提现"
            mViewModel.sjtxSwitchLive.value = it.sjtxSwitch
            // Only upgrades to true, so an unlock set by the reward event is not overwritten by a
            // false value from the server.
            if (mViewModel.sjtxTodayLive.value != true) mViewModel.sjtxTodayLive.value =
                it.sjtxToday
            todayWithdrawn = it.sjtxToday
            payNum = it.payNum1
            // Only a changed list resets the grid and reselects the first item; identical data
            // keeps the user's current choice.
            if (lastGoldList != it.lList.userGoldList.toString()) {
                lastGoldList = it.lList.userGoldList.toString()
                redPaperAdapter.setList(it.lList.userGoldList)
                redPaperAdapter.data[0].isSelect = true
                redPaperAdapter.notifyDataSetChanged()
                // 设置默认选择数据
                val pdata = it.lList.userGoldList[0]
                withdrawId = pdata.withdrawId
                withdrawType = pdata.type
                selectedMoney = pdata.money
                mViewModel.showMoneyLive.value = pdata.showMoney
                explText = pdata.explText
                verifyPhone = pdata.isVerifyPhone == 1
                captchaId = pdata.captchaId
                verifyMode = pdata.verifyMode
                // Unlike the click handler, a fresh list overwrites dayVideo outright.
                dayVideo = pdata.dayVideo
                needVideo = pdata.needVideo
                updateWithdrawButtonText()
                updateWithdrawState(pdata.money)
            }
        }

        appViewModel.wechatAuthCode.observeInFragment(this) {
            if (isFragmentDestroyed()) return@observeInFragment
            mViewModel.loginWechat(
                "YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_APP_SECRET", it, "authorization_code"
            )
        }

        mViewModel.shareUrl.observe(viewLifecycleOwner) {
            if (!isFragmentDestroyed()) {
                ShareHelper.get().share(it, activity)
            }
        }

        appEventViewModel.authEvent.observeInFragment(this) {
            if (isFragmentDestroyed()) return@observeInFragment
            mViewModel.authWithToken(it.token, it.openId, it.type)
        }

        appViewModel.authToken.observeInFragment(this) {
            if (isFragmentDestroyed()) return@observeInFragment
            mViewModel.verifyYiDun(it.token, it.accessToken)
        }

        appEventViewModel.loginNotify.observeInFragment(this) {
            if (isFragmentDestroyed()) return@observeInFragment
            // A successful login resumes the withdrawal only when requestPhoneStatePermission has
            // stored the flag earlier; a failed login reopens the login dialog without the hint.
            if (it) {
                if (SpHelper.getBoolean("IS_RED_PAPER_WITH_DRAW")) {
                    submitWithdraw()
                }
            } else {
                PopupHelper.get().showLoginDialog(mActivity, false)
            }
        }
    }

    inner class ClickHandler {
        //切换成微信提现
        fun onSwitchOn() {
            mViewModel.switchState.value = true
        }

        //切换成支付宝提现
        fun onSwitchOff() {
            mViewModel.switchState.value = false

        }

        fun onRewardClick() {
            if (!todayWithdrawn) {
                loadRewardAd(RewardType.EXTRA_REWARD)
            }
        }

        //点击提现
        fun onWithdrawButtonClick() {
            // Does nothing until a list has provided a selection.
            if (TextUtils.isEmpty(withdrawId)) return
            // A hidden amount is locked: one fixed explanatory text is shown as a toast, and any
            // other value starts the unlock reward ad.
            if (mViewModel.showMoneyLive.value == false) {
                if (explText == "明日登录解锁") ToastHelper.show(explText)
                else loadRewardAd(RewardType.UNLOCK_WITHDRAW)
            } else {
                // Example: with goldToYuan 0.5, selecting 1.0 is refused as insufficient before
                // the pay-count and account checks run.
                if (selectedMoney > goldToYuan) {
                    ToastHelper.show("红包不足")
                    return
                }
                if (payNum <= 0) {
                    ToastHelper.show("今日付款次数超过限制，请明日再来！")
                    return
                }
                // A true switchState is the WeChat path and anything else the Alipay path; either
                // an unbound account starts binding instead of withdrawing.
                if (mViewModel.switchState.value == true) {
                    if (SpHelper.getBoolean("IS_SUCCESS_WECHAT")
                        || appViewModel.wechatSuccess.value == true
                    ) {
                        onWithdrawAction()
                    } else {
                        WechatHelper.get().login(activity)
                    }
                } else {
                    if (SpHelper.getBoolean("IS_SUCCESS_ALIPAY")
                        || appViewModel.alipaySuccess.value == true
                    ) {
                        onWithdrawAction()
                    } else {
                        mViewModel.bindAlipay()
                    }
                }
            }
        }
    }

    private fun onWithdrawAction() {
        // Integer division: with needVideo 3 and dayVideo 2, 2/3 is 0 and the video dialog
        // appears; with dayVideo 3 it passes. A needVideo of 0 skips the check and avoids dividing
        // by zero.
        if (needVideo != 0 && dayVideo / needVideo < 1) {
            activity?.apply {
                val builder = XPopup.Builder(this@apply)
                builder.dismissOnTouchOutside(true)//点击周围消失
                val withdrawNumDialog = AddWithDrawNumDialog(this, dayVideo, needVideo)
                builder.asCustom(withdrawNumDialog)
                withdrawNumDialog.show()
            }
            return
        }


        // Captcha takes priority, but only when it is enabled and the item has a captchaId; phone
        // verification then follows through the yiDunResult observer.
        if (verifyCaptcha && !TextUtils.isEmpty(captchaId)) {
            startCaptchaVerify()
        } else if (verifyPhone) {
            requestPhoneStatePermission()
        } else {
            submitWithdraw()
        }
    }

    private fun submitWithdraw() {
        // 1 for the WeChat switch and 2 otherwise, including a null switch value.
        val typeCode = if (mViewModel.switchState.value == true) 1 else 2
        val mode = if (withdrawType == "random") "random" else ""
        mViewModel.withdraw("1", withdrawId, typeCode.toString(), mode)
        // Clearing this forces the next redPaperData emission to rebuild the grid and selection
        // even if the list text is unchanged.
        lastGoldList = ""
    }

    private fun loadRewardAd(type: Int) {
        // Leaves quietly when the fragment has no Activity context.
        val mActivity = context as Activity? ?: return
        // 使用BestInterFullRewardAdPresenter（最优SDK加载）
        val presenter = BestInterFullRewardAdPresenter.getInstance(mActivity)

        // The 16000 request type is the value onDpRewardEvent matches, so only these ads update
        // this screen.
        val request = RewardVideoRequest(mActivity, 16000)
        request.setParams(type, "", "")
        // The request carries no listener; completion arrives through RewardAdListener and the
        // RewardEvent posted on EventBus.
        request.setListener(null)
        presenter.show(
            mActivity, request.build(),
            RewardAdListener(request)
        )
    }

    private fun updateWithdrawButtonText() {
        mViewModel.withdrawButtonText.value = if (mViewModel.showMoneyLive.value == false) {
            if (explText == "明日登录解锁") explText else "立即解锁提现"
        } else "去提现"
    }

    // 请求读取手机权限
    private fun requestPhoneStatePermission() {
        activity?.apply {
            // This stored flag lets the loginNotify observer resume the withdrawal after the phone
            // login finishes.
            SpHelper.putBoolean("IS_RED_PAPER_WITH_DRAW", true)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                tryPhoneVerify(true, true)
            } else {
                // A denial still reaches tryPhoneVerify via the launcher callback, which shows the
                // login dialog instead.
                permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
            }
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so LiveData values can be set directly
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDpRewardEvent(event: RewardEvent) {
        if (isFragmentDestroyed() || mViewModel == null) return
        if (event.type == 16000) {
            // Unlocking marks today's withdrawal as unlocked; a withdraw video adds to dayVideo
            // for the check in onWithdrawAction; an extra reward raises an app-wide flag.
            if (event.rewardType == RewardType.UNLOCK_WITHDRAW) {
                mViewModel.sjtxTodayLive.value = true
                appEventViewModel.rewardReady.value = true
            } else if (event.rewardType == RewardType.WITHDRAW_VIDEO) {
                dayVideo++
            } else if (event.rewardType == RewardType.EXTRA_REWARD) {
                appEventViewModel.adRequested.value = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy rather than onDestroyView matches the guarded registration in
        // initView, which may run more than once.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
