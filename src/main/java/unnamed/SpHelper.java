/*
 * Reads and writes typed values in one private SharedPreferences file, app_sp, opened from the
 * application context on every call. Writes use apply, so they take effect in memory at once and
 * reach disk asynchronously. The generic get and put choose the typed accessor from the runtime
 * type of the default or the value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrilix.common.app.AppConfig;

/**
 * App-wide key/value store on SharedPreferences.
 */
public class SpHelper {
    private static SharedPreferences sp() {
        return AppConfig.instance.getSharedPreferences("app_sp", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * The stored type follows the default's type: Boolean, Integer or String.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        // For example, get(k, false) reads a boolean and get(k, 3) reads an int; any other default
        // is read as a string from its toString.
        if (def instanceof Boolean) return (T) Boolean.valueOf(getBoolean(key, (Boolean) def));
        if (def instanceof Integer) return (T) Integer.valueOf(getInt(key, (Integer) def));
        return (T) getString(key, def == null ? null : def.toString());
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Values that are not Boolean or Integer are stored as their string form; null is
            // stored as null, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
