/*
 * Sends the double-reward request for an envelope and passes the outcome to this package's
 * ResultCallback, adapting the network layer's callback: success arrives with HttpEngine.CODE_OK,
 * and failure with the error's message and code.
 */
package unnamed;

import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.network.HttpEngine;

import kotlin.Unit;

/** Asks the server for the doubled reward of a red envelope. */
public class DoubleRewardRequest {
    private final ResultCallback<GlobBean> callback;

    public DoubleRewardRequest(ResultCallback<GlobBean> callback) {
        this.callback = callback;
    }

    public void request(String hongbaoId) {
        ApiRequest.from(null).requestDoubleReward(hongbaoId, new com.garrilix.common.network.mvvm.ResultCallback<GlobBean>(data -> {
            // A null callback is allowed, and the answer is then dropped.
            if (callback != null) callback.onSuccess(data, HttpEngine.CODE_OK);
            return Unit.INSTANCE;
        }, error -> {
            if (callback != null) callback.onError(error.getErrorMsg(), error.getErrorCode());
            return Unit.INSTANCE;
        }));
    }
}
