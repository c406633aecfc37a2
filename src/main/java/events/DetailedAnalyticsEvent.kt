package events

/** An analytics event with a second value (e.g. a time in the background besides the time in front). */
class DetailedAnalyticsEvent(
    groupId: String,
    eventId: String,
    value: Long? = null,
    critical: Boolean = false,
    secondValue: Long? = null,
    sendImmediately: Boolean = false,
    data: String? = null,
    sdkVersion: String? = null,
    details: String? = null,
) : AnalyticsEvent(
    groupId,
    eventId,
    value = value,
    critical = critical,
    sdkVersion = sdkVersion,
    details = details,
    sendImmediately = sendImmediately,
    data = data,
    secondValue = secondValue,
)
