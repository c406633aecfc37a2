package events

import analytics.AnalyticsEvent
import errors.toErrorString

/**
 * Analytics events of the UID sources, all in the "uid" group. [weight] is the event id.
 */
sealed class UidEvent(
    source: String,
    weight: String,
    data: String? = null,
    param1: String? = null,
    param2: String? = null,
    important: Boolean = false
) : AnalyticsEvent(
    groupId = source,
    eventId = weight,
    data = data,
    param1 = param1,
    param2 = param2,
    alwaysEnabled = important,
    immediate = important
) {
    /** A new UID was made. */
    class Generate(source: String, weight: String, important: Boolean, data: String) :
        UidEvent(source, weight, data = data, important = important)

    class Save(source: String, weight: String, important: Boolean, data: String) :
        UidEvent(source, weight, data = data, important = important)

    class SaveFailed(source: String, weight: String, important: Boolean, error: String, data: String) :
        UidEvent(source, weight, data = data, param1 = error, important = important)

    class LoadFailed(source: String, weight: String, important: Boolean, error: String) :
        UidEvent(source, weight, param1 = error, important = important)

    /** A UID was taken from [source] through [method] (e.g. a sibling app's file provider). */
    class Load(source: String, method: String, data: String) :
        UidEvent("uid", "load", data = data, param1 = source, param2 = method, important = true)

    /**
     * Reading the UID from another app failed. [error] describes a failure without an exception.
     */
    @Suppress("ConstructorParameterNaming")
    class Error(
        source: String,
        method: String,
        error: String?,
        exception: Throwable?,
        start_ts: Int,
        is_deeplink: Boolean
    ) : UidEvent(
        "uid",
        "error",
        data = "$method:${error ?: exception?.toErrorString()}:start_ts=$start_ts:is_deeplink=$is_deeplink",
        param1 = source,
        param2 = method,
        important = true
    )
}
