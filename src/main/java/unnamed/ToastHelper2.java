package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.garrilix.common.app.AppConfig;

/**
 * Toasts from any thread, shown on the main thread with the application context.
 */
public class ToastHelper2 {
    public static void show(String msg) {
        showToast(msg, true, false);
    }

    public static void showToast(String msg) {
        showToast(msg, true, false);
    }

    public static void showLongToast(String msg) {
        showToast(msg, false, false);
    }

    public static void showError(String msg) {
        showToast(msg, true, false);
    }

    public static void showTip(String msg) {
        showToast(msg, true, false);
    }

    public static void showToast(String msg, boolean shortDuration, boolean center) {
        Runnable task = () -> {
            Toast toast = Toast.makeText(AppConfig.instance, msg, shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            if (center) toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
