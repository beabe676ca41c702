package unnamed;

import android.content.Context;
import android.provider.Settings;

public class DeviceHelper {
    private static String deviceId;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dipToPx(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /**
     * Reads the device id; called once consent (and READ_PHONE_STATE) is settled.
     */
    public static void initDeviceInfo(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
