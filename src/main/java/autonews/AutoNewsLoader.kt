package autonews

import android.content.SharedPreferences

/**
 * Keeps when auto news was last closed, across app starts, so its cooldown survives a restart.
 */
class AutoNewsLoader(private val preferences: SharedPreferences) {

    var lastDismissTime: Long
        get() = preferences.getLong(KEY_LAST_DISMISS, 0L)
        set(value) {
            preferences.edit().putLong(KEY_LAST_DISMISS, value).apply()
        }

    private companion object {
        const val KEY_LAST_DISMISS = "AutoNews.lastDismissTime"
    }
}
