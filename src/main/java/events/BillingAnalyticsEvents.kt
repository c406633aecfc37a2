package events

import analytics.AnalyticsEvent

/*
 * The analytics events of the billing flow. Each keeps the usual layout of an event: a label as
 * data, the product as param1, and what is special to the event after it.
 */

/** A failed purchase; [reason] says why. */
class ExtendedEvent(
    category: String,
    action: String,
    label: String?,
    nonInteraction: Boolean,
    reason: String?,
    productId: String?,
) : AnalyticsEvent(groupId = category, eventId = action, data = label, param1 = productId, param2 = reason)

/** A purchase the store holds as pending; [inApp] is its payment type. */
class PendingPurchaseEvent(
    category: String,
    action: String,
    label: String?,
    nonInteraction: Boolean,
    productId: String?,
    inApp: String?,
) : AnalyticsEvent(groupId = category, eventId = action, data = label, param1 = productId, param2 = inApp)

/** A completed purchase; [inApp] is its payment type. */
class SuccessPurchaseEvent(
    category: String,
    action: String,
    label: String?,
    nonInteraction: Boolean,
    productId: String?,
    inApp: String?,
) : AnalyticsEvent(groupId = category, eventId = action, data = label, param1 = productId, param2 = inApp)

/** A connection to the store: how long it took, whether it worked, and attempt [attempt]. */
class ConnectionEvent(
    durationMs: Long,
    success: Boolean,
    error: String?,
    attempt: Int,
) : AnalyticsEvent(groupId = "iap", eventId = "connection", elapsedTime = durationMs, value = if (success) 1L else 0L, param1 = error, param3 = attempt.toLong())

/** The end of a product load (its start is "load-products-start"). */
class LoadProductsEvent(
    durationMs: Long,
    error: String?,
    success: Boolean,
) : AnalyticsEvent(groupId = "iap", eventId = "load-products-end", elapsedTime = durationMs, value = if (success) 1L else 0L, param1 = error)
