// Stand-in for the NetEase YiDun one-click phone login: a plain dialog (确定/取消) stands for the login
// page. 确定 passes with a token the stand-in server accepts; 取消 answers the caller's failure path.
// A login confirmed once is kept in SpHelper, so later showLogin calls without force ask nothing;
// 取消 leaves the user signed out and the next launch asks again.
package unnamed

import android.app.Activity
import com.garrilix.common.event.UserVerifyEvent
import org.greenrobot.eventbus.EventBus

class LoginHelper private constructor() {
    private var seq = 0

    /** Answers (token, error); the error is empty when the check passed. */
    fun verifyPhone(activity: Activity?, callback: (String, String) -> Unit, tag: String?) {
        askUser(activity, "本机号码一键验证", { callback("yd-token-" + ++seq, "") }, { callback("", "用户取消") })
    }

    /** The login page: on 确定 the user is signed in and the page that asked is told by its tag. */
    fun showLogin(activity: Activity?, force: Boolean, tag: String?) {
        if (!force && SpHelper.getBoolean(KEY_LOGGED_IN, false)) return
        askUser(activity, "本机号码一键登录", {
            SpHelper.putBoolean(KEY_LOGGED_IN, true)
            EventBus.getDefault().post(UserVerifyEvent(tag))
        }, {})
    }

    fun cancelVerify(activity: Activity?, tag: String?) {
    }

    companion object {
        private const val KEY_LOGGED_IN = "KEY_ONE_KEY_LOGIN"
        private val instance = LoginHelper()

        fun getInstance() = instance
    }
}
