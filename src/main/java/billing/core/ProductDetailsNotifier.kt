/*
 * Runnable that sends PurchaseUpdate.VerificationFailed with productDetails and callback to every
 * completion listener of controller. It copies the list under its lock and notifies outside it, so
 * listeners may change the list safely.
 */
package billing.core

import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import billing.purchase.PurchaseImpl
import billing.PurchaseUpdate

class ProductDetailsNotifier(
    private val controller: PurchaseNotifier2,
    private val productDetails: InAppProductDetails,
    private val callback: PurchaseImpl,
    supportsNative: Boolean
) : Runnable {
    override fun run() {
        synchronized(controller.completionListeners) {
            ArrayList(controller.completionListeners)
        }.
        forEach { it.onEvent(PurchaseUpdate.VerificationFailed(productDetails, callback)) }
    }
}
