/*
 * Bridges ApiRequest to a Java callback interface. The ResultCallback lambdas call RequestCallback
 * and return Unit.INSTANCE, as Kotlin function types require when implemented from Java.
 */
package com.garrilix.common.network;

import com.garrilix.common.bean.AllusionDetailResult;
import com.garrilix.common.network.mvvm.ResultCallback;

import kotlin.Unit;
import unnamed.ApiRequest;

/** Loads one idiom story (allusion) detail. */
public class ApiRequester {

    public interface RequestCallback<T> {
        void onRequestFailed(boolean isSuccess, int code, String desc);

        void onRequestSuccess(T bean, int code, String desc);
    }

    public void requestAllusionDetail(String id, String type, RequestCallback<AllusionDetailResult> callback) {
        ApiRequest.from(null).requestAllusionDetail(id, type, new ResultCallback<AllusionDetailResult>(bean -> {
            // Success always reports HttpEngine.CODE_OK and an empty description.
            callback.onRequestSuccess(bean, HttpEngine.CODE_OK, "");
            return Unit.INSTANCE;
        }, error -> {
            // Failure passes false along with the error's code and message.
            callback.onRequestFailed(false, error.getErrorCode(), error.getErrorMsg());
            return Unit.INSTANCE;
        }));
    }
}
