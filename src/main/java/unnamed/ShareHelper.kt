// Stands in for the WeChat share SDK: the link goes to the system share sheet.
package unnamed

import android.app.Activity
import android.content.Intent

class ShareHelper private constructor() {

    fun share(url: String?, activity: Activity?) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    companion object {
        private val instance = ShareHelper()

        fun get() = instance
    }
}
