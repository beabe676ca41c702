package unnamed;

import android.app.Activity;

public class ScreenUtils {
    public static int getStatusBarHeight(Activity activity) {
        return StatusBarUtil.getStatusBarHeight(activity);
    }
}
