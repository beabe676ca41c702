/*
 * Fetches the app config for a ConfigLoadListener and keeps it in two static fields. config holds
 * the latest bean, and appConfigBean holds it only when it came from a successful load. On success
 * it stores the bean and saves KEY_TO_MAIN_ACTIVITY, then reports the load. After that it may run
 * the Rta request.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.network.HttpEngine;
import com.garrilix.common.network.mvvm.ApiError;
import com.garrilix.common.network.mvvm.ResultCallback;

import kotlin.Unit;

/** Loads the app config for a ConfigLoadListener and holds it. */
public class SplashPresenter {
    public static AppConfigBean config = new AppConfigBean();
    @Nullable
    public static AppConfigBean appConfigBean;

    private final ConfigLoadListener listener;

    public SplashPresenter(ConfigLoadListener listener) {
        this.listener = listener;
    }

    /**
     * reset leaves config as an empty bean and appConfigBean null, so callers can tell defaults
     * from a loaded config.
     */
    static void hold(AppConfigBean bean, boolean loaded) {
        config = bean;
        appConfigBean = loaded ? bean : null;
    }

    static void reset() {
        hold(new AppConfigBean(), false);
    }

    public void start() {
        ApiRequest.from(null).requestConfig(new ResultCallback<AppConfigBean>(bean -> {
            if (bean == null) {
                listener.onConfigFailed("");
                return Unit.INSTANCE;
            }
            hold(bean, true);
            SpHelper.put("KEY_TO_MAIN_ACTIVITY", bean.getKEY_TO_MAIN_ACTIVITY());
            listener.onConfigLoaded(HttpEngine.CODE_OK, "");
            // Runs after onConfigLoaded, and only when the listener is also an RtaCallback,
            // zfb_rta_switch is on and rta_is_tx is off.
            if (listener instanceof RtaCallback && bean.isZfb_rta_switch() && !bean.isRta_is_tx()) checkRta((RtaCallback) listener);
            return Unit.INSTANCE;
        }, error -> {
            listener.onConfigFailed(failureOf(error));
            return Unit.INSTANCE;
        }));
    }

    private static String failureOf(ApiError error) {
        // The banned and expired codes become the fixed strings exit and reLoad so the listener
        // can branch on them; other errors pass their message.
        if (error.getErrorCode() == ResultCodes.CODE_ACCOUNT_BANNED) return "exit";
        if (error.getErrorCode() == ResultCodes.CODE_LOGIN_EXPIRED) return "reLoad";
        return error.getErrorMsg();
    }

    private void checkRta(RtaCallback callback) {
        ApiRequest.from(null).requestRta(new ResultCallback<RtaIsTargetBean>(bean -> {
            callback.onRtaResult(bean);
            return Unit.INSTANCE;
        }, error -> {
            callback.onRtaResult(null);
            return Unit.INSTANCE;
        }));
    }
}
