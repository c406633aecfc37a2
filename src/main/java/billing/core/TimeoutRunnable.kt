package billing.core

import model.PurchaseResult

internal class TimeoutRunnable(
        private val billing: BillingCore,
        private val purchaseNotifier: PurchaseNotifier2,
        private val productId: String
) : Runnable {

    override fun run() {
        // Fires only while this product is still the pending purchase; otherwise nothing happens.
        if (purchaseNotifier.getPendingPurchaseId() == productId) {
            billing.finishPurchaseFlow(PurchaseResult.Error(Exception("timeout while waiting for result")))
        }
    }
}
