/*
 * Fails the purchase flow with a timeout exception, but only if the notifier's pending purchase
 * still matches this productId when the runnable runs.
 */
package billing.core

import billing.result.PurchaseResult

class TimeoutRunnable(
        private val billing: BillingCore,
        private val purchaseNotifier: PurchaseNotifier2,
        val productId: String
) : Runnable {

    override fun run() {
        if (purchaseNotifier.pendingPurchaseId == productId) {
            billing.finishPurchaseFlow(PurchaseResult.Failure(Exception("timeout while waiting for result")))
        }
    }
}
