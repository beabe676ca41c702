// Stand-in for the start of the YiDun one-click phone check: the token pair goes to
// appViewModel.authToken, which the withdraw pages send to the server.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.garrilix.common.app.AuthToken
import com.garrilix.common.app.appViewModel

class PermissionHelper private constructor() {
    private var seq = 0

    fun requestPhoneState(activity: Activity?) {
        seq++
        val token = AuthToken("yd-token-$seq", "yd-at-$seq")
        Handler(Looper.getMainLooper()).post { appViewModel.authToken.value = token }
    }

    /** The denied path: the stand-in's check needs no phone permission, so it runs the same way. */
    fun requestPhoneStateWithRetry(activity: Activity?, deniedForever: Boolean) = requestPhoneState(activity)

    companion object {
        private val instance = PermissionHelper()

        fun instance() = instance
    }
}
