/*
 * Drives phone binding through two network requests built by RequestFactory.create(this), each
 * answered by an ApiCallback with a success lambda and an error lambda. getVerificationCode posts
 * true or false to verificationCodeResult and shows a toast either way. bindPhoneInfo posts to
 * bindPhoneResult only on success; on failure it only shows the error message.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.videoshow.VerificationCodeModel
import com.garrilix.common.network.mvvm.ApiError
import com.garrilix.common.network.mvvm.ApiCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestFactory
import com.garrilix.common.helper.ToastHelper

class SMSVerificationViewModel : BaseViewModel() {

    /**
     * Set only to true in this class, so a failed bind leaves its value unchanged for observers.
     */
    val bindPhoneResult = MutableLiveData<Boolean>()
    val verificationCodeResult = MutableLiveData<Boolean>()

    // 获取短信验证码
    fun getVerificationCode(phone: String) {
        RequestFactory.create(this)
            .sendVerificationCode(phone, ApiCallback(
                { result: VerificationCodeModel.Result? ->
                    verificationCodeResult.value = true
                    ToastHelper.show("获取验证码成功")
                },
                { error: ApiError ->
                    verificationCodeResult.value = false
                    ToastHelper.show(error.errorMsg)
                }
            ))
    }

    // 绑定手机号
    fun bindPhoneInfo(phone: String, code: String) {
        RequestFactory.create(this)
            .bindPhone(phone, code, ApiCallback(
                { result: VerificationCodeModel.Result? ->
                    bindPhoneResult.value = true
                },
                { error: ApiError ->
                    ToastHelper.show(error.errorMsg)
                }
            ))
    }
}
