/*
 * One shared instance starts the content SDK from the asset settings file with debug off, and asks
 * the SDK factory for draw-feed widgets.
 */
package unnamed

import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

/** Starts the content SDK and builds its feed widgets. */
class DPHolder private constructor() {

    companion object {
        private val holder = DPHolder()

        @JvmStatic
        fun getInstance(): DPHolder = holder
    }

    fun init(context: Context) {
        DPSdk.init(context, "SDK_Setting.json", DPSdkConfig.Builder().debug(false).build())
    }

    /**
     * Returns whatever the factory gives, which may be null; callers check before use.
     */
    fun buildDrawWidget(params: DPWidgetDrawParams): IDPWidget? = DPSdk.factory().createDraw(params)
}
