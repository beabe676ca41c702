package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrilix.common.app.AppConfig;
import com.garrilix.splash.activity.HomeSplashActivity;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.ToolMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the activity registered under an @Route path. The paths are mapped here, as ARouter's
 * generated route table would map them.
 */
public class RouterHelper {
    public static final RouterHelper instance = new RouterHelper();

    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/library_mvvm/HomeSplashActivity", HomeSplashActivity.class);
        ROUTES.put("/library_mvvm/MainActivity", MainActivity.class);
        ROUTES.put("/library_mvvm/ToolMainActivity", ToolMainActivity.class);
    }

    public void navigate(String path) {
        Class<?> target = ROUTES.get(path);
        if (target == null) return;
        // Like ARouter without a context: the application starts it in a new task.
        Context context = AppConfig.instance;
        context.startActivity(new Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
