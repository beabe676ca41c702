/*
 * Receives the Rta check answer; SplashPresenter passes null when the request fails.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.garrilix.common.bean.RtaIsTargetBean;

public interface RtaCallback {
    void onRtaResult(@Nullable RtaIsTargetBean bean);
}
