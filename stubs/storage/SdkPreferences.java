package storage;

import android.content.Context;

/**
 * Stand-in for the carrier operator SDK's preferences: its own private preferences file.
 */
public final class SdkPreferences {
    private static final String FILE = "operator_sdk";

    private SdkPreferences() {
    }

    public static long getLong(Context context, String key) {
        return context == null ? 0L : context.getSharedPreferences(FILE, 0).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        if (context != null) {
            context.getSharedPreferences(FILE, 0).edit().putLong(key, value).apply();
        }
    }

    public static void putString(Context context, String key, String value) {
        if (context != null) {
            context.getSharedPreferences(FILE, 0).edit().putString(key, value).apply();
        }
    }
}
