package tracking

import analytics.Analytics
import analytics.AnalyticsEvent
import android.content.SharedPreferences
import environment.EnvironmentInfo

/**
 * Tracks each process start, telling the first start of the app, the first after an update, and
 * the rest apart ("install", "update", "start"); the last version seen is kept in [prefs].
 */
class AppStartTracker(
    private val prefs: SharedPreferences,
    private val environmentInfo: EnvironmentInfo,
    private val analytics: () -> Analytics,
) {
    fun track() {
        val version = environmentInfo.getAppVersion()
        val previous = prefs.getString(KEY_VERSION, null)
        val kind = when (previous) {
            null -> "install"
            version -> "start"
            else -> "update"
        }
        prefs.edit().putString(KEY_VERSION, version).apply()
        analytics().track(AnalyticsEvent(groupId = "app-start", eventId = kind, param1 = previous, param2 = version))
    }

    companion object {
        const val KEY_VERSION = "AppStart.version"
    }
}
