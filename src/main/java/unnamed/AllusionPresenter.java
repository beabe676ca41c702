/*
 * Sits between AllusionDetailFragment and AllusionDetailCallback: the constructor gives the
 * callback object this presenter as its DataCallback, requestDetail starts the request, and a
 * result reaches the fragment only while the activity is running.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.common.bean.AllusionDetailResult;
import com.brivalio.v.show.tool.fragment.AllusionDetailFragment;
import com.brivalio.v.show.tool.viewmodel.AllusionDetailCallback;

/**
 * Loads an idiom's allusion for AllusionDetailFragment: type is the request type (0 = the given
 * id, 1 = another idiom) and idiomId the id.
 */
public class AllusionPresenter implements DataCallback<AllusionDetailResult> {

    private final FragmentActivity activity;
    private final AllusionDetailFragment fragment;
    private final AllusionDetailCallback detailCallback;

    public AllusionPresenter(FragmentActivity activity, AllusionDetailFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        detailCallback = new AllusionDetailCallback(this);
    }

    public void requestDetail(String type, String idiomId) {
        // fetchDetail takes the id first and the type second, the reverse of this method's order.
        detailCallback.fetchDetail(idiomId, type);
    }

    @Override
    public void onSuccess(AllusionDetailResult result, int code) {
        // A result that arrives after the activity starts finishing, or with no activity, is
        // dropped.
        if (activity != null && !activity.isFinishing()) {
            fragment.onDetailResult(result);
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
