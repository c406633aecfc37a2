package attribution

import analytics.Analytics
import analytics.AnalyticsEvent

/** Who logged an attribution event. */
enum class EventSource {
    APP,
    GAME,
}

/** An install-attribution event (the engine's "AppsFlyer" events). */
sealed class AttributionEvent(val source: EventSource, val name: String) {
    /** An event named by its sender, with optional parameters and revenue. */
    class Custom(
        source: EventSource,
        name: String,
        val params: Map<String, Any>?,
        val revenue: Double?,
    ) : AttributionEvent(source, name)
}

/** Logs [event] as an analytics event of group "attribution". */
fun Analytics.logAttributionEvent(event: AttributionEvent) {
    val custom = event as? AttributionEvent.Custom
    logEvent(
        AnalyticsEvent(
            "attribution",
            event.name,
            data = custom?.params?.let { org.json.JSONObject(it).toString() },
            param1 = event.source.name,
            param2 = custom?.revenue?.toString(),
        )
    )
}
