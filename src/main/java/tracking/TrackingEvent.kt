package tracking

import analytics.AnalyticsEvent
import org.json.JSONObject

/** What an install-attribution event counts. */
enum class EventType {
    REWARDED_VIDEO_IMPRESSION,
}

/**
 * An install-attribution event, logged through analytics in group "attribution" like the game's
 * own: its type as param1, its parameters as JSON data, its revenue (if any) as param2.
 */
sealed class TrackingEvent(val type: EventType, name: String, data: String?, revenue: Double?) :
    AnalyticsEvent("attribution", name, data = data, param1 = type.name, param2 = revenue?.toString()) {

    /** An event named by its sender, with optional parameters (e.g. "af_quantity") and revenue. */
    class Custom(type: EventType, name: String, val params: Map<String, Any>?, val revenue: Double?) :
        TrackingEvent(type, name, params?.let { JSONObject(it).toString() }, revenue)
}
