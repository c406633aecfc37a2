/*
 * Tracks app starts from lifecycle callbacks. An onStart with no onStop before it reports a cold
 * start, and each onStart after an onStop reports a hot start. The callbacks share the stop flag,
 * the last start time and the time of the last stop. The times come from elapsedRealtime, which
 * keeps counting while the device sleeps.
 */
package app.session

import analytics.Analytics
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import events.AnalyticsEvent
import events.DetailedAnalyticsEvent
import java.util.concurrent.TimeUnit

class SessionLifecycleTracker(
    val analytics: Analytics
) : DefaultLifecycleObserver {
    var started = false
    var lastStartTime = -1L
    var backgroundTime = -1L

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        backgroundTime = SystemClock.elapsedRealtime()
        started = true
    }

    override fun onStart(owner: LifecycleOwner) {
        val previousStartTime = lastStartTime
        val currentRealTime = SystemClock.elapsedRealtime()
        lastStartTime = currentRealTime
        
        if (!started) {
            analytics.track(AnalyticsEvent("session-devel", "cold-start", critical = true, sendImmediately = true))
            return
        }

        started = false
        val timeInBackground = backgroundTime
        val timeInBackgroundSeconds = TimeUnit.MILLISECONDS.toSeconds(currentRealTime - timeInBackground)
        // This is the time between the previous start and the stop. For example, a start at 10000
        // ms, a stop at 70000 ms and a restart at 190000 ms give 60000 here and 120 seconds in the
        // background.
        val coldStartMillis = timeInBackground - previousStartTime
        
        analytics.track(
            DetailedAnalyticsEvent(
                "session-devel",
                "hot-start",
                value = coldStartMillis,
                critical = true,
                secondValue = timeInBackgroundSeconds,
                sendImmediately = true
            )
        )
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    /** Tracks the starts and stops of [lifecycle] (the main activity's). */
    fun observe(lifecycle: Lifecycle) = lifecycle.addObserver(this)
}
