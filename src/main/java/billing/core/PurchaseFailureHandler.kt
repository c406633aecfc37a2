/*
 * Finishes a failed purchase flow for whatever purchase the notifier marks as pending. If a
 * product matches that id, completion is signalled through the notifier with a runnable that sends
 * a Failed update to every listener. The stored preference entry is dropped and the failure is
 * tracked.
 */
package billing.core

import events.ExtendedEvent
import billing.PurchaseError as PurchaseFailure
import billing.PurchaseUpdate.Failed as PurchaseFailedEvent

internal class PurchaseFailureHandler(val core: BillingCore, val failReason: PurchaseFailure) {
    suspend fun handle() {
        val purchaseId = core.purchaseNotifier.pendingPurchaseId
        if (purchaseId != null) {
            val inAppProduct = core.productRepository.getProduct(purchaseId)

            if (inAppProduct != null) {
                val notifier = core.purchaseNotifier
                notifier.notifyPurchaseCompleted(
                    inAppProduct.id,
                    Runnable {
                        val listeners = synchronized(notifier.completionListeners) {
                            ArrayList(notifier.completionListeners)
                        }
                        for (listener in listeners) {
                            listener.onResult(PurchaseFailedEvent(inAppProduct, failReason))
                        }
                    }
                )
            }
            // Runs even when no product matched, so a stale entry keyed by the id is cleared
            // anyway.
            core.preferences.remove(purchaseId)

            // A cause message "timeout" yields "failure(timeout)", and a null message yields
            // "failure(null)".
            val errorMessage = "failure(${failReason.cause.message})"
            core.analytics.track(
                ExtendedEvent(
                    category = "iap",
                    action = "on-buy-failed",
                    label = purchaseId,
                    nonInteraction = true,
                    reason = errorMessage,
                    productId = failReason.productId
                )
            )
        }

        // Runs whether or not a pending id existed, so the pending state and the progress dialog
        // are always reset.
        core.purchaseNotifier.clearPendingPurchase(null)
        core.hideProgressDialog()
    }
}
