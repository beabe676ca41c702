package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.RedPaperData
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/** YiDun one-click phone login result. */
data class AuthToken(val token: String?, val accessToken: String?)

/** Third-party (Alipay/WeChat) authorisation result to bind as a payout account. */
data class AuthEvent(val token: String?, val openId: String?, val type: String)

/** App-wide state shared by the screens: new-user packet, rewards and the withdraw pages. */
class AppViewModel : ViewModel() {
    /** 0 = take with reward ad, 1 = take without ad, 2 = dialog shown, 3 = closed. */
    val newUserRedPacketState = MutableLiveData<Int>()

    val rewardState = MutableLiveData<Int>()

    val redPaperData = EventLiveData<RedPaperData>()

    val wechatAuthCode = EventLiveData<String>()

    val verifyUserCoin = EventLiveData<Triple<String, String, String>>()

    val authToken = EventLiveData<AuthToken>()

    val permissionResultYH = EventLiveData<Boolean>()

    val wechatSuccess = MutableLiveData<Boolean>()

    val alipaySuccess = MutableLiveData<Boolean>()
}
