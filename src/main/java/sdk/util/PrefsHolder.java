/*
 * Lazily opens the private preferences file "cl_jm_file" once per process and keeps it, one shared
 * editor and the first caller's Context in static fields.
 */
package sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHolder {
    public static volatile PrefsHolder instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static Context appContext;

    public static PrefsHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsHolder.class) {
                // Double-checked under the class lock so only one thread sets the statics;
                // contexts passed on later calls are ignored.
                if (instance == null) {
                    appContext = context;
                    instance = new PrefsHolder();
                    preferences = context.getSharedPreferences("cl_jm_file", 0);
                    editor = preferences.edit();
                }
            }
        }
        return instance;
    }

    public static SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = preferences;
        // Falls back to reopening the file from appContext, which requires getInstance to have run
        // first.
        return sharedPreferences != null ? sharedPreferences : appContext.getSharedPreferences("cl_jm_file", 0);
    }
}
