/*
 * Passes an ApiRequester allusion-detail request through to a DataCallback. fetchDetail starts the
 * request with this object as the response handler. The two response methods forward either the
 * error description or a non-null result, each tagged with 1.
 */
package com.brivalio.v.show.tool.viewmodel;

import com.garrilix.common.bean.AllusionDetailResult;
import com.garrilix.common.network.ApiRequester;

import unnamed.DataCallback;

public class AllusionDetailCallback implements ApiRequester.RequestCallback<AllusionDetailResult> {

    private ApiRequester requester;

    private DataCallback<AllusionDetailResult> callback;

    public AllusionDetailCallback(DataCallback<AllusionDetailResult> callback) {
        this.callback = callback;
        requester = new ApiRequester();
    }

    public void fetchDetail(String id, String type) {
        if (requester != null) {
            requester.requestAllusionDetail(id, type, this);
        }
    }

    @Override
    public void onRequestFailed(boolean isSuccess, int code, String desc) {
        if (callback != null) {
            callback.onError(desc, 1);
        }
    }

    @Override
    public void onRequestSuccess(AllusionDetailResult bean, int code, String desc) {
        // A null result is dropped without telling the callback, so the caller gets neither
        // onSuccess nor onError.
        if (bean == null)
            return;
        if (callback != null) {
            callback.onSuccess(bean, 1);
        }
    }
}
