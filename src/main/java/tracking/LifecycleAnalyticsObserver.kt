package tracking

import analytics.Analytics
import analytics.AnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Tracks the app going to the foreground and background; in the background analytics stores what is pending. */
class LifecycleAnalyticsObserver(private val analytics: Analytics) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        analytics.track(AnalyticsEvent(groupId = GROUP_ID, eventId = "foreground"))
    }

    override fun onStop(owner: LifecycleOwner) {
        analytics.track(AnalyticsEvent(groupId = GROUP_ID, eventId = "background"))
        analytics.pause()
    }

    companion object {
        const val GROUP_ID = "app-lifecycle"
    }
}
