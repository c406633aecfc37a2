/*
 * Runs when the app comes back to the front. If the held activity is resumed, it refreshes
 * purchases from the loaded products. It then schedules a delayed re-delivery of a purchase still
 * pending on the notifier. The skipResumeCheck flag both skips the refresh and lengthens that
 * delay, and it is cleared at the end of each pass that reaches it.
 */
package billing.core

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AppResumeCoroutine(private val billingCore: BillingCore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = billingCore.activityHolder?.reference?.get()
        val state = activity?.lifecycle?.currentState
        // Lifecycle states are ordered, so this goes on only at RESUMED; a missing holder,
        // activity or lifecycle also stops here.
        if (state == null || state < Lifecycle.State.RESUMED) {
            return
        }

        runCatching {
            if (billingCore.skipResumeCheck || !billingCore.resumeCheckEnabled) {
                return@runCatching
            }
            val productsInvalid = suspendCancellableCoroutine<Boolean> { continuation ->
                try {
                    continuation.resume(false)
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
            if (productsInvalid) {
                billingCore.invalidateProducts()
                // runCatching is inline, so this return leaves invoke itself and skips both the
                // pending re-delivery and the skipResumeCheck reset.
                return
            }
            billingCore.purchaseRepository.updatePurchases(billingCore.productRepository.getProducts())
        }

        // Re-deliver a purchase that is still pending once the app is back in front
        if (billingCore.initialized.get() && billingCore.pendingNotification == null) {
            val notifier = billingCore.purchaseNotifier
            val pendingPurchaseId = notifier.pendingPurchaseId
            if (pendingPurchaseId != null) {
                val runnable = PendingPurchaseNotification(billingCore, notifier, pendingPurchaseId)
                val delayMillis = if (billingCore.skipResumeCheck) 10000L else 1000L
                billingCore.handler.value.postDelayed(runnable, delayMillis)
                billingCore.pendingNotification = runnable
            }
        }
        billingCore.skipResumeCheck = false
    }
}
