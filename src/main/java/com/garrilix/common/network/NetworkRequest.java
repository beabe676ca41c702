package com.garrilix.common.network;

import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.network.mvvm.ResultCallback;

import kotlin.Unit;
import unnamed.ApiRequest;

/** Claims the coupon ("glob") of an opened red envelope. */
public class NetworkRequest {

    public interface RequestCallback<T> {
        void onError(boolean isCache, int code, String msg);

        void onSuccess(T data, int code, String msg);
    }

    public void request(String place, RequestCallback<GlobBean> callback) {
        ApiRequest.from(null).requestHongBaoCoupon(place, new ResultCallback<GlobBean>(data -> {
            callback.onSuccess(data, HttpEngine.CODE_OK, "");
            return Unit.INSTANCE;
        }, error -> {
            callback.onError(false, error.getErrorCode(), error.getErrorMsg());
            return Unit.INSTANCE;
        }));
    }
}
