package events

import analytics.AnalyticsEvent

/** The splash was skipped: the app was opened as a new document, or was already running in the task. */
class SplashSkippedEvent(from: String?, to: String?) :
    AnalyticsEvent(groupId = "splash", eventId = "skipped", param1 = from, param2 = to)
