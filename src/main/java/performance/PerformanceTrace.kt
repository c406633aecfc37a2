package performance

import analytics.Analytics
import analytics.AnalyticsEvent
import android.os.SystemClock

/**
 * Measures the long phases of the app (e.g. loading from process start until the game shows) and
 * reports each duration as an analytics event when the phase stops.
 */
class PerformanceTrace(private val analytics: () -> Analytics) {

    enum class Type(val id: String) {
        APP_LOADING("app-loading"),
    }

    private val started = HashMap<Type, Long>()

    @Synchronized
    fun start(type: Type) {
        started[type] = SystemClock.elapsedRealtime()
    }

    /** Stops [type] and reports its duration; a trace that was not started reports nothing. */
    fun stop(type: Type) {
        val start = synchronized(this) { started.remove(type) } ?: return
        val duration = SystemClock.elapsedRealtime() - start
        analytics().track(AnalyticsEvent(groupId = "performance", eventId = type.id, elapsedTime = duration, value = duration))
    }

    @Synchronized
    fun isRunning(type: Type): Boolean = started.containsKey(type)
}
