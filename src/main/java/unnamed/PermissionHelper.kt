// Stand-in for the start of the YiDun one-click phone check: a plain dialog (确定/取消) stands for the
// check's own page. Only 确定 passes the token pair to appViewModel.authToken, which the withdraw pages
// send to the server; 取消 answers nothing, so the page's flow stops there.
package unnamed

import android.app.Activity
import android.app.AlertDialog
import com.garrilix.common.app.AuthToken
import com.garrilix.common.app.appViewModel

class PermissionHelper private constructor() {
    private var seq = 0

    fun requestPhoneState(activity: Activity?) {
        askUser(activity, "本机号码一键验证", {
            seq++
            appViewModel.authToken.value = AuthToken("yd-token-$seq", "yd-at-$seq")
        }, {})
    }

    /** The denied path: the stand-in's check needs no phone permission, so it runs the same way. */
    fun requestPhoneStateWithRetry(activity: Activity?, deniedForever: Boolean) = requestPhoneState(activity)

    companion object {
        private val instance = PermissionHelper()

        fun instance() = instance
    }
}

/** The one-click stand-ins' dialog: [onConfirm] on 确定, [onCancel] on 取消 (also without a screen to ask on). */
internal fun askUser(activity: Activity?, title: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    if (activity == null || activity.isFinishing) return onCancel()
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage("以本机号码继续？")
        .setCancelable(false)
        .setPositiveButton("确定") { _, _ -> onConfirm() }
        .setNegativeButton("取消") { _, _ -> onCancel() }
        .show()
}
