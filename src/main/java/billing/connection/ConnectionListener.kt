package billing.connection

import billing.core.BillingCore

/**
 * Joins the store connection to the billing that owns it: the connection asks [billingCore] to
 * connect (BillingCore.onStateChanged) before its first request.
 */
class ConnectionListener(val billingCore: BillingCore)
