/*
 * Requests glob data for a place through its own NetworkRequest, passing itself as the callback,
 * and forwards the outcome to the listener given at construction. Errors reach a present listener
 * with their message and code, but a success carrying null data is dropped.
 */
package unnamed;

import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.network.NetworkRequest;

public class GlobDataCallback implements NetworkRequest.RequestCallback<GlobBean> {
    private NetworkRequest networkRequest;
    private ResultCallback<GlobBean> globDataListener;

    public GlobDataCallback(ResultCallback<GlobBean> globDataListener) {
        this.globDataListener = globDataListener;
        networkRequest = new NetworkRequest();
    }

    @Override
    public void onError(boolean isCache, int code, String msg) {
        if (globDataListener != null) {
            globDataListener.onError(msg, code);
        }
    }

    @Override
    public void onSuccess(GlobBean data, int code, String msg) {
        if (data == null) {
            return;
        }
        if (globDataListener != null) {
            globDataListener.onSuccess(data, code);
        }
    }

    public void requestGlob(String place) {
        if (networkRequest != null) {
            networkRequest.request(place, this);
        }
    }
}
