package quicklogin.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Stand-in for the carrier quick-login SDK's preferences ("ssoconfigs"), keys passed through
 * [KeyUtils.encode].
 */
public final class SpHelper {
    public static Context context;

    private SpHelper() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static SharedPreferences preferences() {
        return context.getSharedPreferences("ssoconfigs", 0);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(KeyUtils.encode(key), value).apply();
    }

    public static String getString(String key, String fallback) {
        return preferences().getString(KeyUtils.encode(key), fallback);
    }

    /** Writes every int, long, boolean and string of [values]. */
    public static void putAll(Map<String, ?> values) {
        SharedPreferences.Editor editor = preferences().edit();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            String key = KeyUtils.encode(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value != null) {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }
}
