package app.analytics

/**
 * An analytics event in the older field names (event name and category, the custom slots and the
 * realtime flag), carried as the app's [analytics.AnalyticsEvent]: the category is its group, the
 * name its id, customDouble2 its elapsed time and customInt2 its value; realtime events are sent
 * at once.
 */
open class AnalyticsEvent(
    val eventName: String,
    val eventCategory: String,
    val customDouble2: Long? = null,
    val realtime: Boolean = false,
    val customInt2: Long? = null,
    val nonInteraction: Boolean = false,
) : analytics.AnalyticsEvent(
    groupId = eventCategory,
    eventId = eventName,
    elapsedTime = customDouble2,
    value = customInt2,
    immediate = realtime,
)
