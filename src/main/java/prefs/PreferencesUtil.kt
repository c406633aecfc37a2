package prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's legacy preferences: the default preferences store where values lived before each part
 * got its own file. The parts move their values out of it once (paid user, permissions, ...).
 */
object PreferencesUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getLegacyPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The same legacy store, under the name the notification migration reads it by. */
    @JvmStatic
    fun getSharedPreferences(context: Context): SharedPreferences = getLegacyPreferences(context)
}
