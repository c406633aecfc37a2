package billing.core

import billing.result.PurchaseResult
import java.util.concurrent.CancellationException

/**
 * Posted when the app comes back to the front while a purchase is pending (AppResumeCoroutine).
 * If by then no result has arrived for [productId], the flow is closed as cancelled, so the game
 * is not left waiting.
 */
class PendingPurchaseNotification(
    private val core: BillingCore,
    private val notifier: PurchaseNotifier2,
    private val productId: String,
) : Runnable {
    override fun run() {
        core.pendingNotification = null
        val stillPending = synchronized(notifier.lock) { notifier.pendingPurchaseId == productId }
        if (stillPending && core.purchasing) {
            core.purchasing = false
            core.finishPurchaseFlow(PurchaseResult.Failure(CancellationException("no purchase result after returning to the app")))
        }
    }
}
