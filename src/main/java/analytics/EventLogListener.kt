package analytics

import app.crashlog.CrashReporter
import org.slf4j.LoggerFactory

/** Writes each tracked event to the log and to the crash reports' breadcrumb trail. */
class EventLogListener : EventListener {
    private val logger = LoggerFactory.getLogger("Analytics")

    override fun onEvent(event: AnalyticsEvent) {
        logger.debug("{}", event)
        CrashReporter.leaveBreadcrumb(TAG, "${event.groupId}/${event.eventId}")
    }

    companion object {
        const val TAG = "Analytics"
    }
}
