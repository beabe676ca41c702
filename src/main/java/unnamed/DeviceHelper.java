package unnamed;

import android.content.Context;

public class DeviceHelper {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Called once consent (and READ_PHONE_STATE) is settled; no screen reads device information,
     * so there is nothing to gather.
     */
    public static void initDeviceInfo(Context context) {
    }
}
