// Stand-in for the one-click login popups (withdraw tip, login dialog): both start the YiDun
// check through PermissionHelper.
package unnamed

import android.app.Activity

class PopupHelper private constructor() {

    fun showWithdrawTip(activity: Activity?) = PermissionHelper.instance().requestPhoneState(activity)

    fun showLoginDialog(activity: Activity?, hint: Boolean) =
        PermissionHelper.instance().requestPhoneStateWithRetry(activity, hint)

    companion object {
        private val instance = PopupHelper()

        fun get() = instance
    }
}
