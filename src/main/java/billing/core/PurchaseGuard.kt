package billing.core

/**
 * Keeps count of what purchases cost that could not be verified (WastedAmountTracker). Billing
 * only holds it; it works through the purchase listener it registers.
 */
interface PurchaseGuard
