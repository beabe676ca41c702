package unnamed;

import android.view.View;

/**
 * The click listener the bindings attach to their views: it hands the click on to the binding with
 * the id of the view's callback, in either of the two callback forms the bindings implement.
 */
public final class GeneratedClickListener implements View.OnClickListener {
    private final Listener mListener;
    private final ClickCallback mCallback;
    private final int mSourceId;

    public GeneratedClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mCallback = null;
        mSourceId = sourceId;
    }

    public GeneratedClickListener(ClickCallback callback, int sourceId) {
        mListener = null;
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener._internalCallbackOnClick(mSourceId, v);
        } else {
            mCallback.onClick(mSourceId, v);
        }
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View v);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View v);
    }
}
