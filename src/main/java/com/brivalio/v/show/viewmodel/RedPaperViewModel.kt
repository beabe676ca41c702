/*
 * Backs both withdraw pages. Each method sends one request through ApiRequest, bound to this view
 * model, and reports through LiveData. Page data goes to the shared appViewModel.redPaperData,
 * captcha outcomes to yiDunResult and yiDunErrorResult, and the WeChat login to wechatResult.
 * Phone checks go to loginNotify or permissionResultYH, and account bindings to wechatSuccess or
 * alipaySuccess plus stored flags. Most failures toast the server message. A withdrawal reloads
 * the page data whether it succeeds or fails.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.ResultBean
import com.garrilix.common.bean.WechatLoginBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequest
import unnamed.BindAlipayHelper
import unnamed.BindAlipayListener
import unnamed.SpHelper
import com.garrilix.common.helper.ToastHelper

/**
 * Withdraw pages (red paper = kind "1", yuanbao = kind "2"): page data, payout account binding,
 * captcha and phone checks, withdrawal.
 */
class RedPaperViewModel : BaseViewModel() {
    /**
     * The fields from showMoneyLive to shareUrl are not written anywhere in this class.
     */
    val showMoneyLive = MutableLiveData<Boolean>()
    val switchState = MutableLiveData<Boolean>()
    val enoughMoney = MutableLiveData<Boolean>()
    val withdrawButtonText = MutableLiveData<String>()
    val goldToYuanLive = MutableLiveData<String>()
    val userGoldNumText = MutableLiveData<String>()
    val ruleUrl = MutableLiveData<String>()
    val tiXianTodayText = MutableLiveData<String>()
    val sjtxSwitchLive = MutableLiveData<Boolean>()
    val sjtxTodayLive = MutableLiveData<Boolean>()
    val userYbNum = MutableLiveData<Int>()
    val ybToYuanText = MutableLiveData<String>()
    val ybGuiZeUrl = MutableLiveData<String>()
    val shareUrl = MutableLiveData<String>()
    val yiDunResult = MutableLiveData<ResultBean>()
    val yiDunErrorResult = MutableLiveData<YiDunVerifyErrorBean.Result?>()
    val wechatResult = MutableLiveData<WechatLoginBean?>()

    private fun toast(msg: String?) = ToastHelper.show(msg)

    /** Loads the withdraw-page data for both pages into appViewModel.redPaperData. */
    fun loadWithdrawPage() {
        ApiRequest.from(this).requestWithdrawPage(ResultCallback(onSuccess = { data ->
            data?.let { appViewModel.redPaperData.value = it }
        }, onFailure = { toast(it.errorMsg) }))
    }

    fun verifyCaptchaResult(validate: String, captchaId: String) {
        ApiRequest.from(this).requestCaptchaVerify(validate, captchaId, ResultCallback(onSuccess = {
            yiDunResult.value = it ?: ResultBean(false)
        }, onFailure = { yiDunResult.value = ResultBean(false) }))
    }

    fun onCaptchaFailed() {
        ApiRequest.from(this).requestCaptchaFailed(ResultCallback(onSuccess = {
            yiDunErrorResult.value = it
            it?.captcha_verify_out_text?.let(::toast)
        }, onFailure = { toast(it.errorMsg) }))
    }

    fun loginWechat(appId: String, secret: String, code: String, grantType: String) {
        ApiRequest.from(this).requestWechatLogin(appId, secret, code, grantType, ResultCallback(onSuccess = {
            wechatResult.value = it
        }, onFailure = { toast(it.errorMsg) }))
    }

    /** One-click phone check on the server; the red paper page goes on through loginNotify. */
    fun verifyYiDun(token: String?, accessToken: String?) = phoneVerify(token, accessToken) {
        // loginNotify receives both outcomes, true or false.
        appEventViewModel.loginNotify.value = it
    }

    /** The same check for the yuanbao page, which goes on through permissionResultYH. */
    fun authorizeToken(token: String?, accessToken: String?) = phoneVerify(token, accessToken) {
        // Only true is posted. A failed check just toasts and leaves permissionResultYH unchanged.
        if (it) appViewModel.permissionResultYH.value = true
    }

    private fun phoneVerify(token: String?, accessToken: String?, done: (Boolean) -> Unit) {
        // On success the response body is ignored. On failure the message is toasted before
        // done(false) runs.
        ApiRequest.from(this).requestPhoneVerify(token, accessToken, ResultCallback(onSuccess = { done(true) }, onFailure = {
            toast(it.errorMsg)
            done(false)
        }))
    }

    /** Binds the authorised account; type "1" WeChat, "2" Alipay. */
    fun authWithToken(token: String?, openId: String?, type: String) {
        // Any type other than "1" goes down the Alipay path in bound; for example, type "2" stores
        // IS_SUCCESS_ALIPAY.
        ApiRequest.from(this).requestBindAccount(token, openId, type, ResultCallback(onSuccess = { bound(type == "1") }, onFailure = {
            toast(it.errorMsg)
        }))
    }

    /**
     * The stored flags persist across runs, while the appViewModel values notify the pages that
     * are open now.
     */
    private fun bound(wechat: Boolean) {
        if (wechat) {
            SpHelper.putBoolean("IS_SUCCESS_WECHAT", true)
            appViewModel.wechatSuccess.value = true
            toast("绑定微信成功")
        } else {
            SpHelper.putBoolean("IS_SUCCESS_ALIPAY", true)
            appViewModel.alipaySuccess.value = true
            toast("绑定支付宝成功")
        }
    }

    fun bindAlipay() = BindAlipayHelper(null, object : BindAlipayListener {
        // A successful helper binding takes the same path as a token binding of type "2"; an error
        // toasts the helper's message.
        override fun onBindAlipaySuccess() = bound(false)

        override fun onBindAlipayError(message: String?) = toast(message)
    }).showBindAlipay()

    /** A withdrawal; the page data is loaded again so both pages show the new balance. */
    fun withdraw(kind: String, id: String, payType: String, mode: String) {
        ApiRequest.from(this).requestWithdraw(kind, id, payType, mode, ResultCallback(onSuccess = {
            toast("提现成功" + (it?.let { r -> "，¥" + r.money } ?: ""))
            loadWithdrawPage()
        }, onFailure = {
            toast(it.errorMsg)
            loadWithdrawPage()
        }))
    }
}
