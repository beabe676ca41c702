/*
 * Builds an update dialog, wires its confirm and cancel callbacks to the activity and update info,
 * then shows it with that info under the tag "UpdateDialog".
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.garrilix.common.bean.UpdateInfoBean
import com.brivalio.v.show.ui.dialog.UpdateDialogFragment

/** Shows UpdateDialogFragment; "update" opens the download address, a forced update stays open. */
class UpdateDialogHelper {

    fun showUpdateDialog(activity: FragmentActivity, bean: UpdateInfoBean) {
        val dialog = UpdateDialogFragment.newInstance()
        dialog.setListener(object : AgreementCallback {
            override fun onConfirm() {
                // Any is_force value other than 1 counts as optional, so the dialog is dismissed
                // before the browser intent is sent.
                if (bean.is_force != 1) dialog.dismissDialog()
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)))
            }

            override fun onCancel() {
                dialog.dismissDialog()
            }
        })
        // Callbacks are set before showing, so a tap can never reach a dialog without a listener.
        dialog.showWithInfo(activity.supportFragmentManager, "UpdateDialog", bean)
    }
}
