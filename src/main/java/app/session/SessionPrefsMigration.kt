/*
 * Copies session values from the older prefsEventTrackerDevel preferences into the given ones. It
 * runs only when called with versionCode -1, and any other version returns without writing.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences
import coreutil.PreferenceWriter

class SessionPrefsMigration : PreferenceWriter {
    override fun writeConfig(context: Context, prefs: SharedPreferences, versionCode: Long) {
        if (versionCode != -1L) {
            return
        }

        val oldPrefs = context.getSharedPreferences("prefsEventTrackerDevel", 0)
        val oldSessionId = oldPrefs.getLong("prefsSessionIdKey", -1L)
        val oldSessionStart = oldPrefs.getLong("prefsSessionStartKey", -1L)
        val oldSessionEnd = oldPrefs.getLong("prefsSessionEndKey", -1L)

        val editor = prefs.edit()
        // Ids are stored one lower, so an old id of 5 becomes Session.id 4. An absent id (-1) or
        // one below 1 is skipped, and absent start and end times are skipped as well.
        if (oldSessionId != -1L && oldSessionId > 0) {
            editor.putLong("Session.id", oldSessionId - 1)
        }
        if (oldSessionStart != -1L) {
            editor.putLong("Session.start", oldSessionStart)
        }
        if (oldSessionEnd != -1L) {
            editor.putLong("Session.end", oldSessionEnd)
        }
        editor.apply()
    }
}
