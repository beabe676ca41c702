package unnamed;

import android.app.Activity;

import com.garrilix.common.network.mvvm.ResultCallback;

import kotlin.Unit;

/**
 * Stand-in for the Alipay OAuth SDK: the user authorises at once with an auth code
 * ("alipay-code-n") that the server binds as the Alipay account.
 */
public class BindAlipayHelper {
    private static int seq;
    private final BindAlipayListener listener;

    public BindAlipayHelper(Activity activity, BindAlipayListener listener) {
        this.listener = listener;
    }

    public void showBindAlipay() {
        String authCode = "alipay-code-" + ++seq;
        ApiRequest.from(null).requestBindAccount(authCode, authCode, "2", new ResultCallback<>(result -> {
            listener.onBindAlipaySuccess();
            return Unit.INSTANCE;
        }, error -> {
            listener.onBindAlipayError(error.getErrorMsg());
            return Unit.INSTANCE;
        }));
    }
}
