/*
 * Runs its messages on the main looper and hands each one to a weakly held callback, so a pending
 * message does not keep that callback alive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that hands its messages to a weakly held callback.
 */
public class AdTimeoutHandler extends Handler {
    public interface TimeoutCallback {
        void handleMsg(Message msg);
    }

    private final WeakReference<TimeoutCallback> callback;

    public AdTimeoutHandler(TimeoutCallback callback) {
        // Bound to the main looper, so handleMsg runs on the main thread whichever thread posts
        // the message.
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the callback has been collected the message is ignored.
        TimeoutCallback target = callback.get();
        if (target != null) {
            target.handleMsg(msg);
        }
    }
}
