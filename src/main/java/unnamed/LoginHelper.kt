// Stand-in for the NetEase YiDun one-click phone login: every check passes at once with a token
// the stand-in server accepts.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.garrilix.common.event.UserVerifyEvent
import org.greenrobot.eventbus.EventBus

class LoginHelper private constructor() {
    private val main = Handler(Looper.getMainLooper())
    private var seq = 0

    /** Answers (token, error); the error is empty when the check passed. */
    fun verifyPhone(activity: Activity?, callback: (String, String) -> Unit, tag: String?) {
        val token = "yd-token-" + ++seq
        main.post { callback(token, "") }
    }

    /** The login page: the user is signed in at once and the page that asked is told by its tag. */
    fun showLogin(activity: Activity?, force: Boolean, tag: String?) {
        main.post { EventBus.getDefault().post(UserVerifyEvent(tag)) }
    }

    fun cancelVerify(activity: Activity?, tag: String?) {
    }

    companion object {
        private val instance = LoginHelper()

        fun getInstance() = instance
    }
}
