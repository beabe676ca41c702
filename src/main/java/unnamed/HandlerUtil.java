package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * post runs the task on a background thread; postDelayed runs it on the main thread.
 */
public class HandlerUtil {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void post(DelayedTask task) {
        EXECUTOR.execute(task);
    }

    public static void postDelayed(DelayedTask task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
