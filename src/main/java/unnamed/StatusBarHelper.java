package unnamed;

import android.view.View;

public class StatusBarHelper {
    /**
     * Gives the status-bar placeholder the status bar's height.
     */
    public static void apply(View placeholder, int height) {
        ViewUtil.setViewHeight(placeholder, height);
    }
}
