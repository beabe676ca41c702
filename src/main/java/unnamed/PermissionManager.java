package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Once-a-day gate of the page-entry interstitials: gate 13 is the red-envelope group
 * (KEY_ENTER_TCHBQ), gate 15 the clock-in calendar (KEY_ENTER_DK); each holds the day it last ran.
 */
public class PermissionManager {
    private static final String[] GATES = {"KEY_ENTER_TCHBQ", "KEY_ENTER_DK"};

    private static String key(int gate) {
        return gate == 13 ? GATES[0] : gate == 15 ? GATES[1] : null;
    }

    /** True when the gate has already run today. */
    public static boolean check(int gate) {
        String key = key(gate);
        return key != null && current().equals(SpHelper.getString(key, ""));
    }

    public static String current() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** A fresh consent opens every gate again. */
    public static void reset() {
        for (String key : GATES) {
            SpHelper.putString(key, "");
        }
    }
}
