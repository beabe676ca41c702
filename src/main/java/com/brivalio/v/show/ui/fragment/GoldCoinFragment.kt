/*
 * Shows a grid of withdrawal options for the user's coin balance, lets the user pick one and a
 * payout channel held in switchState, and sends the withdrawal through optional captcha and
 * phone-state steps. Observers registered in createObserver fill the grid from
 * appViewModel.redPaperData and copy the selected item's id, money, captchaId, verifyMode and
 * phone flag into fields. ClickProxy.submitPay checks those fields, then startPay chooses captcha,
 * phone permission or a direct withdraw. The captcha outcome returns through yiDunResult and
 * rejoins the same branch, so the two paths end in the same calls.
 */
package com.brivalio.v.show.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initRecyclerView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.GoldCoinAdapter
import com.brivalio.v.show.databinding.FragmentGoldCoinBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import unnamed.AppLogger
import unnamed.PermissionHelper
import unnamed.SpHelper
import com.garrilix.common.helper.ToastHelper
import unnamed.WechatHelper

class GoldCoinFragment : BaseDbFragment<RedPaperViewModel, FragmentGoldCoinBinding>() {
    /**
     * Copied from payNum2 on every non-empty list update; submitPay refuses to continue at zero or
     * below.
     */
    private var payCount = 0
    /**
     * True only when the selected item's isVerifyPhone equals 1; sends the flow through
     * checkReadPhoneStatePermission before any withdrawal.
     */
    private var isVerifyPhone = false
    private var captchaListener: CaptchaListener? = null
    private var isRequestPhone = false//是否验证过读取手机权限
    /**
     * The selected item's money, compared in submitPay against currentYbToYuan, which is parsed
     * from ybToYuan.
     */
    private var currentMoney = 0.0
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Copied from isVerifyCaptcha on each non-empty list update; when true, startPay opens the
     * captcha before anything else.
     */
    private var isDunOpen = false
    /**
     * Remembers that the last selected amount was under 0.3, so updateAmountState resets
     * switchState once when a larger amount is picked next.
     */
    private var isLowAmount = false
    private var currentYbToYuan = 0.0

    private val goldCoinAdapter: GoldCoinAdapter by lazy { GoldCoinAdapter() }
    private val TAG = "GoldCoinFragment"
    /**
     * Text form of the list last given to the adapter, so an identical update does not reset the
     * user's selection.
     */
    private var lastList: String = ""


    private var selectId: String = ""
    private var captchaId = ""
    private var verifyMode = ""


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun layoutId() = R.layout.fragment_gold_coin


    @SuppressLint("NotifyDataSetChanged")
    private fun setRvYPaperList() {
        // Three columns per row.
        mDatabind.rvRedPaper.initRecyclerView(GridLayoutManager(context, 3), goldCoinAdapter, false)
        // Writes the tapped item into the same fields the list load fills, so submitPay always
        // acts on the highlighted item.
        goldCoinAdapter?.setOnItemClickListener { adapter, view, position ->
            //点击后选中当前item 其余置为未选中
            val data = goldCoinAdapter.data
            selectId = data[position].id.toString()
            currentMoney = data[position].money
            captchaId = data[position].captchaId
            verifyMode = data[position].verifyMode
            isVerifyPhone = data[position].isVerifyPhone == 1
            updateAmountState(data[position].money)
            for (index in data.indices) {
                data[index].isSelect = false
            }
            data[position].isSelect = true
            goldCoinAdapter.notifyDataSetChanged()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // A passing captcha continues exactly as startPay would without a captcha: the phone check
        // when isVerifyPhone is set, otherwise the withdrawal.
        mViewModel.yiDunResult.observe(viewLifecycleOwner) { result ->
            if (result.result == true) {
                if (isVerifyPhone)
                    checkReadPhoneStatePermission()
                else
                    callRedPaperWithDraw()
            } else {
                ToastHelper.show("验证失败")
            }

        }

        mViewModel.yiDunErrorResult.observe(this) { result ->
            if (activity != null && activity!!.isDestroyed) {
                return@observe
            }
            if (result == null) {
                return@observe
            }
            // When the server reports captcha_verify_out, the captcha instance is torn down; an
            // exception from destroy is only printed.
            if (result.captcha_verify_out == true) {
                try {
                    Captcha.getInstance().destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        appViewModel.redPaperData.observeInFragment(this, Observer { result ->
            if (isFragmentDestroyed()) return@Observer
            val userYbList = result.lList.userYbList
            //防止list刷新
            if (userYbList.isEmpty()) return@Observer
            isDunOpen = result.isVerifyCaptcha
            mViewModel.userYbNum.value = result.userYbNum
            mViewModel.ybToYuanText.value = "≈${result.ybToYuan}元"
            mViewModel.ybGuiZeUrl.value = result.ybGuiZeUrl
            currentYbToYuan = result.ybToYuan.toDouble()
            payCount = result.payNum2
            // Example: two updates with equal list text leave the grid and fields untouched; a
            // changed list reloads the grid and selects item 0.
            if (lastList != result.lList.userYbList.toString()) {
                lastList = result.lList.userYbList.toString()
                goldCoinAdapter.setList(result.lList.userYbList)
                // The isEmpty return above guarantees that item 0 exists here.
                goldCoinAdapter.data[0].isSelect = true
                goldCoinAdapter.notifyDataSetChanged()

                selectId = result.lList.userYbList[0].id.toString()
                currentMoney = result.lList.userYbList[0].money
                captchaId = result.lList.userYbList[0].captchaId
                verifyMode = result.lList.userYbList[0].verifyMode
                isVerifyPhone = result.lList.userYbList[0].isVerifyPhone == 1
                updateAmountState(result.lList.userYbList[0].money)
            }
        })


        appViewModel.wechatAuthCode.observeInFragment(this, Observer { result ->
            if (isFragmentDestroyed()) return@Observer
            // The auth code is exchanged through loginWechat; its answer arrives in wechatResult
            // below.
            mViewModel.loginWechat(
                "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", result!!, "authorization_code"
            )
        })

        //微信回调
        mViewModel.wechatResult.observe(viewLifecycleOwner) { result ->

            if (isFragmentDestroyed()) return@observe
            WechatHelper.get().login(result, activity)
        }

        // Registers the token and permission observers together with the ones above.
        initRequest()
    }


    override fun initData() {
        //易盾popwindow
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    AppLogger.d(TAG, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    AppLogger.d(TAG, "YiDunVerify result = $result validate = $validate msg = $msg")
                    // A non-empty validate string is sent with the current captchaId; the server's
                    // verdict comes back through yiDunResult.
                    if (!TextUtils.isEmpty(validate)) {
                        mViewModel.verifyCaptchaResult(validate, captchaId)
                        AppLogger.d(TAG, "YiDunVerify 验证成功 ")
                    } else {
                        mViewModel.onCaptchaFailed()
                        AppLogger.d(TAG, "YiDunVerify 验证失败 ")
                        ToastHelper.show("验证失败")
                    }
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    when (closeType) {
                        Captcha.CloseType.USER_CLOSE -> {
                            AppLogger.d(TAG, "YiDunVerify onClose 用户关闭验证码 ")
                        }

                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                            AppLogger.d(TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                        }

                        Captcha.CloseType.TIP_CLOSE -> {
                            AppLogger.d(TAG, "YiDunVerify onClose loading关闭")
                        }

                        else -> {}
                    }
                }

                override fun onError(code: Int, msg: String) {
                    AppLogger.d(TAG, "YiDunVerify code = $code msg = $msg")
                }
            }
        }
    }

    private fun initRequest() {

        appViewModel.verifyUserCoin.observeInFragment(this, Observer {
            if (isFragmentDestroyed()) return@Observer
            // Passes the pair's first and second values to authorizeToken.
            mViewModel.authorizeToken(it.first, it.second)
        })


        appViewModel.authToken.observeInFragment(this, Observer {
            if (isFragmentDestroyed()) return@Observer
            mViewModel.authorizeToken(it.token, it.accessToken)
        })

        appViewModel.permissionResultYH.observeInFragment(this, Observer {

            // checkReadPhoneStatePermission stores false here, so a permission result after that
            // step triggers the withdrawal; while the stored value is true, nothing happens.
            if (SpHelper.get("IS_RED_PAPER_WITH_DRAW", false)) {
            } else {
                callRedPaperWithDraw()
            }
        })


    }


    private fun callYiDun() {
        // verifyMode "MODE_CAPTCHA" selects the visible captcha mode; any other value, empty
        // included, selects MODE_INTELLIGENT_NO_SENSE. The timeout is 10000 ms.
        val configuration =
            CaptchaConfiguration.Builder().captchaId(captchaId)
                .size("small").mode(
                    if (verifyMode == "MODE_CAPTCHA")
                        CaptchaConfiguration.ModeType.MODE_CAPTCHA
                    else
                        CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                ).listener(captchaListener)

                .timeout(10000)
                .debug(AppConfig.instance.isDebug())
                .build(mActivity)
        // The outcome is delivered to captchaListener, not returned here.
        Captcha.getInstance().init(configuration).validate()
    }

    //检查获取手机权限并登录
    private fun checkReadPhoneStatePermission() {
        // Does nothing when the fragment has no activity.
        activity?.let { context ->
            SpHelper.put("IS_RED_PAPER_WITH_DRAW", false)
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // With permission already granted, the launcher prompt is skipped.
                requestPhonePermission(isGranted = true, true)
            } else
                requestPermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    //权限回调处理
    private fun requestPhonePermission(isGranted: Boolean, deniedForever: Boolean) {
        activity?.let { context ->
            // 权限获取成功
            if (isGranted) {
                PermissionHelper.instance().requestPhoneState(context)
            } else {
                // isRequestPhone limits the retry prompt to one showing per fragment instance.
                if (!isRequestPhone) {
                    PermissionHelper.instance().requestPhoneStateWithRetry(context, deniedForever)
                    isRequestPhone = true
                }
            }
        }
    }


    private fun initView() {
        mDatabind.click = ClickProxy()
        mDatabind.vm = mViewModel
        // Must be registered before checkReadPhoneStatePermission runs, because that method
        // launches this launcher. The callback always passes deniedForever as true.
        requestPermissionLauncher = this.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                ToastHelper.showLongToast("缺少该权限可能导致一键验证失败!")
            }
            requestPhonePermission(isGranted, true)
        }
    }

    inner class ClickProxy {

        fun alipaySel() {
            // false selects the channel bound through bindAlipay; submitPay reads this value to
            // choose.
            mViewModel.switchState.value = false
        }

        fun wechatSel() {
            mViewModel.switchState.value = true
        }

        fun submitPay() {
            // Checks run in order: a selection exists, its money does not exceed currentYbToYuan,
            // and payCount is positive. Example: money 5.0 against currentYbToYuan 3.2 shows a
            // toast and stops.
            if (TextUtils.isEmpty(selectId)) {
                return
            }
            if (currentMoney > currentYbToYuan) {
                ToastHelper.show("元宝不足")
                return
            }
            if (payCount <= 0) {
                ToastHelper.show("今日付款次数超过限制，请明日再来！")
                return
            }
            val isWechat = mViewModel.switchState.value == true
            if (isWechat) {
                val isWechatData = SpHelper.get("IS_SUCCESS_WECHAT", false)
                // Either the stored flag or the live appViewModel flag counts as bound; otherwise
                // binding starts instead of payment, and the user must tap again.
                if (isWechatData || appViewModel.wechatSuccess.value == true) {
                    startPay()
                } else {
                    WechatHelper.get().login(activity)
                }
            } else {
                val isALiPay = SpHelper.get("IS_SUCCESS_ALIPAY", false)
                if (isALiPay || appViewModel.alipaySuccess.value == true) {
                    startPay()
                } else {
                    mViewModel.bindAlipay()
                }
            }
        }

    }


    private fun callRedPaperWithDraw() {
        // Any value of switchState other than true, including null, gives payType 2.
        val payType = 1.takeIf { mViewModel.switchState.value == true } ?: 2
        mViewModel.withdraw("2", selectId, payType.toString(), "")
        // Clearing lastList makes the next list update reload the grid and reselect item 0, even
        // if its contents are unchanged.
        lastList = ""
    }

    /**
     * 点击提现按钮
     */
    private fun startPay() {
        // The captcha is checked first when it is on. Its result comes back through yiDunResult,
        // which then takes the same phone-check or withdraw branch as below.
        if (isDunOpen) {
            // The captcha path rejoins the other two branches in the yiDunResult observer.
            callYiDun()
        } else if (isVerifyPhone) {
            checkReadPhoneStatePermission()
        } else {
            callRedPaperWithDraw()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs first so the permission launcher exists before any code may launch it.
        initView()
        // When the permission is missing, nothing is requested here; the request waits for a
        // withdrawal that needs it.
        if (ContextCompat.checkSelfPermission(
                mActivity, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // When the permission is already granted, the phone state is read at once.
            requestPhonePermission(isGranted = true, false)
        }
        // Sets up the grid and click handling; the items themselves arrive later through
        // redPaperData.
        setRvYPaperList()
    }


    /**
     * 更新最新额度显示状态
     */
    private fun updateAmountState(money: Double) {
        // Example: picking 0.2 forces switchState and enoughMoney to false. A later 1.0 resets
        // switchState to false once and sets enoughMoney true; picking 2.0 after that keeps the
        // user's channel choice.
        if (money < 0.3) {
            mViewModel.switchState.value = false
            mViewModel.enoughMoney.value = false
            //更新当前显示状态
            isLowAmount = true
        } else {
            if (isLowAmount) {
                mViewModel.switchState.value = false
            }
            mViewModel.enoughMoney.value = true
            isLowAmount = false
        }
    }


}
