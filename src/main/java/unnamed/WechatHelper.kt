// Stand-in for the WeChat OpenSDK sign-in: the auth code ("wx-code-<n>", which the stand-in server
// accepts) comes back through appViewModel.wechatAuthCode, as from the WeChat app.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.garrilix.common.app.AuthEvent
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.WechatLoginBean

class WechatHelper private constructor() {
    private var seq = 0

    fun login(activity: Activity?) {
        val code = "wx-code-" + ++seq
        Handler(Looper.getMainLooper()).post { appViewModel.wechatAuthCode.value = code }
    }

    /** Second step: the token from the code is handed on to be bound as the payout account. */
    fun login(result: WechatLoginBean?, activity: Activity?) {
        result ?: return
        appEventViewModel.authEvent.value = AuthEvent(result.access_token, result.openid, "1")
    }

    companion object {
        private val instance = WechatHelper()

        fun get() = instance
    }
}
