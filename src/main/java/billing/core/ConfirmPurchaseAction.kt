/*
 * Turns the processor's callback-style purchase confirmation into a suspending call that resumes
 * when the PurchaseCallback wrapping the continuation is invoked.
 */
package billing.core

import com.ixtenix.felis.billing.api.BillingConfig
import com.ixtenix.felis.billing.core.database.Purchase
import app.billing.toInAppPurchase
import billing.flow.PurchaseCallback
import kotlinx.coroutines.suspendCancellableCoroutine

class ConfirmPurchaseAction(
    private val processor: PurchaseProcessor,
    private val config: BillingConfig,
    private val purchase: Purchase
) : suspend () -> Unit {
    override suspend fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            try {
                val confirmation = processor.purchaseConfirmationProvider
                confirmation!!.invoke(config, purchase.toInAppPurchase(),
                    PurchaseCallback(continuation))
            } catch (e: Throwable) {
                continuation.resumeWith(Result.failure(e))
            }
        }
    }
}
