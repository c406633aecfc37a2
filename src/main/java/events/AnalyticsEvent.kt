package events

import analytics.AnalyticsEvent as BaseAnalyticsEvent

/**
 * An analytics event in the names its senders give: a numeric [value] is the event's value, any
 * other value (as "allow") goes along as text; [critical] events are sent even where analytics is
 * off; [sendImmediately] (or [immediate]) sends without waiting for the next batch.
 */
open class AnalyticsEvent @JvmOverloads constructor(
    groupId: String,
    eventId: String,
    value: Any? = null,
    critical: Boolean = false,
    /** The version of the library that sent the event. */
    val sdkVersion: String? = null,
    /** A description of what happened, e.g. the failure. */
    val details: String? = null,
    sendImmediately: Boolean = false,
    data: String? = null,
    immediate: Boolean = false,
    label: String? = null,
    timestamp: Long = System.currentTimeMillis(),
    secondValue: Long? = null,
) : BaseAnalyticsEvent(
    groupId = groupId,
    eventId = eventId,
    timeStamp = timestamp,
    alwaysEnabled = critical,
    value = (value as? Number)?.toLong(),
    data = data,
    param1 = label,
    param2 = value?.takeIf { it !is Number }?.toString(),
    param3 = secondValue,
    param5 = details,
    immediate = immediate || sendImmediately,
) {
    /** A step of the sign-in ("account" group). */
    class Account(id: EventId, label: String, data: String?, details: String?) :
        AnalyticsEvent("account", id.id, label = label, data = data, details = details)

    /** A step of the privacy consent ("privacy" group). */
    class Privacy(id: EventId, label: String, data: String?, details: String?) :
        AnalyticsEvent("privacy", id.id, label = label, data = data, details = details)
}
