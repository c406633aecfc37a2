package sdk.util;

import android.content.Context;

/**
 * Stand-in for the one-key login vendor SDK's response cache: one preferences file per cache name.
 */
public final class CacheHelper {
    private CacheHelper() {
    }

    /** Drops every entry kept under [name]. */
    public static void clearCache(Context context, String name) {
        if (context != null) {
            context.getSharedPreferences(name, 0).edit().clear().apply();
        }
    }
}
