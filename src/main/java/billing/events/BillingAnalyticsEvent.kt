package billing.events

import analytics.AnalyticsEvent

/** A billing event about one purchase: [transactionId] goes as data, [productId] as param1. */
class BillingAnalyticsEvent(
    category: String,
    action: String,
    reportImmediately: Boolean = false,
    transactionId: String? = null,
    productId: String? = null,
) : AnalyticsEvent(groupId = category, eventId = action, data = transactionId, param1 = productId, immediate = reportImmediately)
