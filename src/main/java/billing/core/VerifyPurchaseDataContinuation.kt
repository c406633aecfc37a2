/*
 * Hands a PurchaseCallback wrapping the continuation to obdaLioProvider, with the product details
 * and the purchase converted using subscribed as isRestored, and suspends until that continuation
 * is resumed with ObdaLioData or an error.
 */
package billing.core

import app.billing.toInAppPurchase
import billing.flow.PurchaseCallback
import com.ixtenix.felis.billing.api.Purchase.ObdaLioData
import com.ixtenix.felis.billing.core.database.Purchase
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class VerifyPurchaseDataContinuation(
    private val purchase: Purchase,
    private val processor: PurchaseProcessor,
    private val productDetails: InAppProductDetails,
    private val subscribed: Boolean
) {
    suspend operator fun invoke(): ObdaLioData? =
        suspendCancellableCoroutine { continuation ->
            val callback = PurchaseCallback(continuation)
            // A throw from the provider, including the !! when obdaLioProvider is null, resumes
            // the caller with that exception.
            runCatching {
                processor.obdaLioProvider!!(
                    productDetails,
                    purchase.toInAppPurchase(isRestored = subscribed),
                    purchase.transactionId,
                    callback
                )
            }.onFailure(continuation::resumeWithException)
        }
}
