/*
 * Shows a centered popup with a sign-in balance whose look and main button depend on dialogType: 1
 * offers to continue a withdrawal with an optional auto-jump countdown, 2 asks for a calendar
 * reminder, and 3 tells the user to come back tomorrow. The companion show builds the popup and
 * first closes any popup it showed before, through a shared static reference. onCreate binds the
 * layout, picks texts and views, formats the amount and loads an ad for non-VIP users. onShow then
 * starts the countdown and sends analytics. The clicked flag lets the button handlers stop the
 * countdown from reporting a continue that a tap has already reported.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.event.SignCalendarRemindEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.webview.WebViewActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogUserSignInBalanceBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.CalendarRemindHelper
import unnamed.ClickGuard
import unnamed.DensityUtil
import unnamed.DeviceHelper
import unnamed.PopupFactory
import unnamed.SplashPresenter
import unnamed.Transform

@SuppressLint("ViewConstructor")
class UserSignInBalanceDialog(
    private val mActivity: Activity,
    private val fragment: Fragment?,
    private val dialogType: Int?,
    private val amount: String?,
    private val signedToday: Boolean?,
    private val ruleUrl: String?,
    extra: String?,
    private val clickBtnListener: Transform<Int, Unit>,
    private val closeListener: Transform<Int, Unit>,
) :
    CenterPopupView(mActivity) {
    /**
     * Null until onCreate binds popupImplView, so every later view access goes through safe calls.
     */
    private var binding: DialogUserSignInBalanceBinding? = null
    /**
     * Holds the running auto-jump timer, or null when none was started or cancelCountDown has run;
     * the continue handler uses that null to choose between the timer's finish path and a plain
     * dismiss.
     */
    private var countDownTimer: CountDownTimer? = null
    private var ruleOpened = false
    /**
     * Set when a type 1 popup is closed or continued, and read by the timer so that it fires
     * clickBtnListener(1) only when no tap came first.
     */
    private var clicked = false


    override fun onCreate() {
        super.onCreate()
        // EventBus throws when the same subscriber registers twice, so registration happens only
        // if it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // popupImplView is the view inflated from getImplLayoutId, so it must exist before this
        // bind.
        binding = DataBindingUtil.bind(popupImplView)

        binding?.apply {
            signedToday = this@UserSignInBalanceDialog.signedToday
            dialogType = this@UserSignInBalanceDialog.dialogType
            tvBtn.text = when {
                this@UserSignInBalanceDialog.dialogType == 2 -> "提醒我"// 添加日历提醒
                this@UserSignInBalanceDialog.dialogType == 3 -> "明日再来"// 显示获取明天提醒
                else -> "继续提现"
            }

            // Any type other than 1, null included, gets the compact background and the second
            // close button, and loses the rule link and the countdown; reassigning layoutParams is
            // what applies the new ratio.
            if (this@UserSignInBalanceDialog.dialogType != 1) {
                ivCloseOne.gone()
                //背景图加载变化
                ivBg.apply {
                    setBackgroundResource(R.mipmap.icon_my_tomorrow_sign_balance)
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "466:73"
                    layoutParams = params
                }
                tvGoRule.gone() // 隐藏规则入口
                tvCountDownNum.gone() // 隐藏倒计时
                ivCloseTwo.visible() // 显示另一个关闭按钮
            }
            layoutBtn.animation = AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)
            // 点击事件
            clickHandler = ClickHandler()
        }
        showAmount()
        loadExpressAd()
    }


    override fun onDismiss() {
        super.onDismiss()
        // A closed dialog takes no more reminder results.
        EventBus.getDefault().unregister(this)
    }

    override fun onShow() {
        super.onShow()
        // Only type 1 auto-jumps, which matches onCreate hiding the countdown text for every other
        // type.
        if (dialogType == 1) {
            startAutoJump()
        }
        // Type 2 sends no show event; type 1 sends continue_show, type 3 sends tomorrow_show, and
        // any other type sends an empty event name.
        if (dialogType != 2) {
            AnalyticsTracker.getInstance().onEvent(
                AppConfig,
                when (dialogType) {
                    1 -> "continue_show"
                    3 -> "tomorrow_show"
                    else -> ""
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startAutoJump() {
        // The config value is in seconds. For example, 5 gives 5000 ms and the first text "5s",
        // while a missing config gives 0 and no countdown starts.
        val autoTime = SplashPresenter.appConfigBean?.auto_jump_time ?: 0
        val timeMillis = autoTime * 1000L
        if (timeMillis <= 0L) return
        binding?.tvCountDownNum?.text = "${timeMillis / 1000}s自动跳转"
        binding?.tvCountDownNum?.visible()
        cancelCountDown()
        countDownTimer = object : CountDownTimer(timeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A tick that arrives after the popup has closed is ignored. A tap that set
                // clicked turns the next tick into an early finish.
                if (isDismiss()) return
                if (clicked) {
                    onFinish()
                    return
                }
                // Integer division floors the seconds, so 4999 ms left shows as 4s.
                binding?.tvCountDownNum?.text = "${millisUntilFinished / 1000}s自动跳转"
            }

            // This also runs when called directly from onTick or onContinueClick. The isDismiss
            // check keeps a second run from dismissing or reporting again.
            override fun onFinish() {
                if (isDismiss()) return
                binding?.tvCountDownNum?.gone()
                this@UserSignInBalanceDialog.dismiss()
                cancelCountDown()
                // When the countdown runs out untouched, it reports a continue as if the button
                // were tapped.
                if (!clicked) {
                    clickBtnListener(1)
                }
            }
        }
        countDownTimer?.start()
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    @SuppressLint("SetTextI18n")
    private fun showAmount() {
        // A null amount is written as the text "null". For "1.50" the text is "¥1.50", and only
        // the currency sign, at index 0, is set to 39 dp.
        val spannableString = SpannableString("¥${amount}")
        val sizeSpan = AbsoluteSizeSpan(39, true)
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.tvBalance?.text = spannableString
    }

    private fun loadExpressAd() {
        // VIP users get no ad. Non-VIP users get an ad loaded into flExpressContainer, and the
        // popup's context is cast to Activity for it.
        if (AppConfig.isVipUser()) return
        val presenter = ExpressAdPresenter.getInstance(context as Activity)
        presenter.configure(false, "我的签到余额弹窗", "")
        val flExpressContainer = findViewById<FrameLayout>(R.id.flExpressContainer)
        presenter.loadAd(context as Activity, flExpressContainer)
    }


    /**
     * CenterPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_sign_in_balance
    }

    /**
     * These focus overrides only log changes and do not alter focus handling.
     */
    override fun onFocusChanged(hasFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect)
        AppLogger.d("焦点状态111", "onFocusChanged  $hasFocus")

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppLogger.d("焦点状态222", "onWindowFocusChanged  $hasFocus")
    }

    inner class ClickHandler {
        // 关闭弹窗，类型1时标记已点击并取消倒计时
        fun onSignClick() {
            if (dialogType == 1) {
                clicked = true
                cancelCountDown()
            }
            // dialogType!! throws if the popup was built with a null type.
            closeListener(
                dialogType!!
            )
            dismiss()
        }

        // 按钮点击：2日历提醒 3明日再来 其他继续提现
        fun onContinueClick() {
            // Taps that ClickGuard rejects do nothing.
            if (!ClickGuard.isValidClick()) return
            // The reminder path leaves the popup open; onSignCalendarRemindEvent closes it when
            // the result event arrives.
            if (dialogType == 2) {
                CalendarRemindHelper().requestRemind(
                    39321,
                    mActivity,
                    fragment,
                    true
                )
            } else if (dialogType == 3) {
                // Dismissing before calling the listener means the listener runs with the popup
                // already closing.
                dismiss()
                clickBtnListener(dialogType)
            } else {
                AnalyticsTracker.getInstance().onEvent(
                    AppConfig,
                    "continue_click"
                )
                // Runs the timer's finish path so the dialog closes and the countdown stops; when
                // no timer exists the dialog is closed here. Marked clicked first, so that path
                // does not report the continue a second time.
                clicked = true
                countDownTimer?.onFinish() ?: dismiss()
                clickBtnListener(dialogType!!)
            }
        }

        // 查看签到规则
        fun onRuleClick() {
            ruleOpened = true
            // Empty or null URLs show a toast instead of opening the web page.
            if (!TextUtils.isEmpty(ruleUrl)) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.apply {
                    putExtras(
                        bundleOf(
                            "Url" to ruleUrl,
                            "Title" to "签到提现规则",
                            "isShowClose" to true,
                        )
                    )
                    mActivity.startActivity(intent)
                }
            } else {
                ToastHelper.show("暂无链接")
            }
        }

    }

    // 日历提醒结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: SignCalendarRemindEvent?) {
        // The subscription lasts from onCreate until onDismiss, so a result only reaches this
        // popup while it is open.
        if (event == null) {
            return
        }
        ToastHelper.show(if (event.isSuccess()) "已成功添加至日历" else "添加失败！")
        // The calendar result always reports type 2 to closeListener, whether adding the reminder
        // worked or failed.
        closeListener.invoke(2)
        this.dismiss()
    }

    companion object {
        private var currentPopup: BasePopupView? = null

        fun show(
            activity: Activity?,
            fragment: Fragment?,
            dialogType: Int?,
            amount: String?,
            signedToday: Boolean?,
            ruleUrl: String?,
            extra: String?,
            clickBtnListener: Transform<Int, Unit>,
            closeListener: Transform<Int, Unit>,
        ): BasePopupView? {
            // A null or destroyed activity yields null and nothing is shown.
            if (activity == null || activity.isDestroyed) {
                return null
            }
            // currentPopup is shared by all instances, so a new show closes the previous popup if
            // it is still showing.
            currentPopup?.let {
                if (it.isShow()) {
                    it.dismiss()
                }
            }
            val builder = PopupFactory.create(activity)
            // For a 1080 px wide screen at density 3, the width is capped at 1080 − 150 = 930 px.
            builder.maxWidth(DeviceHelper.getScreenWidth(activity) - DensityUtil.dp2px(50))
            builder.maxHeight(DeviceHelper.getScreenHeight(activity))
            val popup = UserSignInBalanceDialog(
                activity,
                fragment,
                dialogType,
                amount,
                signedToday,
                ruleUrl,
                extra,
                clickBtnListener,
                closeListener
            )
            // asCustom applies the builder's limits to this popup, so it must run before show.
            builder.asCustom(popup)
            popup.show()
            currentPopup = popup
            return currentPopup
        }

    }

}
