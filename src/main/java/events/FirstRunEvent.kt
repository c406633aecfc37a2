package events

/** Sent once, when the remote config's user section first reports the app's first run. */
class FirstRunEvent(
    groupId: String,
    eventId: String,
    critical: Boolean = false,
    sendImmediately: Boolean = false,
) : AnalyticsEvent(groupId, eventId, critical = critical, sendImmediately = sendImmediately)
