/*
 * Binds a phone number in two steps through SMSVerificationViewModel. The get-code button checks
 * the number and asks for a code; a true verificationCodeResult locks the button behind a
 * 60-second countdown. The bind button checks the number and the code and calls bindPhoneInfo; a
 * true bindPhoneResult toasts and closes the host activity. The lateinit views are assigned in
 * initView, which must run before any click or countdown uses them.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentSmsVerificationBinding
import com.brivalio.v.show.viewmodel.SMSVerificationViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.common.helper.ToastHelper

/** Binds a phone number: get an SMS code for it, then bind with the code. */
class SMSVerificationFragment : BaseDbFragment<SMSVerificationViewModel, FragmentSmsVerificationBinding>() {
    private lateinit var phone: EditText
    private lateinit var code: EditText
    private lateinit var getCode: TextView
    /**
     * Only one countdown runs at a time: starting a new one cancels the old one, and onDestroyView
     * cancels the last so it does not write to views that are gone.
     */
    private var timer: CountDownTimer? = null

    override fun layoutId(): Int = R.layout.fragment_sms_verification

    override fun initView(savedInstanceState: Bundle?) {
        val root = mDatabind.root
        phone = root.findViewById(R.id.et_phone)
        code = root.findViewById(R.id.et_code)
        getCode = root.findViewById(R.id.tv_get_code)
        getCode.setOnClickListener {
            val number = phone.text.toString().trim()
            // The only check on the number is its length, 11 characters after trimming. The
            // characters themselves are not checked here.
            if (number.length != 11) ToastHelper.show("请输入正确的手机号") else mViewModel.getVerificationCode(number)
        }
        root.findViewById<TextView>(R.id.tv_bind_phone).setOnClickListener {
            val number = phone.text.toString().trim()
            val sms = code.text.toString().trim()
            when {
                number.length != 11 -> ToastHelper.show("请输入正确的手机号")
                sms.isEmpty() -> ToastHelper.show("请输入验证码")
                else -> mViewModel.bindPhoneInfo(number, sms)
            }
        }
    }

    override fun createObserver() {
        mViewModel.verificationCodeResult.observe(viewLifecycleOwner) { sent ->
            if (sent) startCountDown()
        }
        mViewModel.bindPhoneResult.observe(viewLifecycleOwner) { bound ->
            if (!bound) return@observe
            ToastHelper.show("手机号绑定成功")
            (activity as? BaseReplaceFragmentActivity)?.finish()
        }
    }

    private fun startCountDown() {
        getCode.isEnabled = false
        timer?.cancel()
        // Ticks once a second for 60 seconds. The label uses integer division of the remaining
        // milliseconds; for example, 42,700 ms left shows "42s后重发". The first tick comes at once,
        // with close to 60 seconds left.
        timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                getCode.text = "${millisUntilFinished / 1000}s后重发"
            }

            override fun onFinish() {
                // Once time runs out, the button is enabled again with its original text.
                getCode.isEnabled = true
                getCode.text = "获取验证码"
            }
        }.start()
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }
}
