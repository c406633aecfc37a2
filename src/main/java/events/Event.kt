package events

import analytics.AnalyticsEvent

/** The purchase step an [Event] reports. */
enum class EventType { PURCHASE_SUCCESS, PURCHASE_VERIFIED }

/**
 * The purchase events the billing binding tracks, named by [event]: the product as param1, price
 * and currency as data.
 */
sealed class Event(val type: EventType, event: String, data: Map<String, Any?>) :
    AnalyticsEvent(groupId = "iap", eventId = event, data = "${data["price"]} ${data["currency"]}", param1 = data["productId"] as String?) {

    class PurchaseSuccess(type: EventType, event: String, data: Map<String, Any?>) : Event(type, event, data)

    class PurchaseVerified(type: EventType, event: String, data: Map<String, Any?>) : Event(type, event, data)
}
