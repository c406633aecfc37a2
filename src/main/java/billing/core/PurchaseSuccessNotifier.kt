/*
 * Runnable that sends PurchaseUpdate.Verified with product and callback to every completion
 * listener of controller, iterating a copy taken under the list's lock.
 */
package billing.core

import com.ixtenix.felis.billing.api.InAppProduct
import billing.purchase.PurchaseImpl
import billing.PurchaseUpdate

class PurchaseSuccessNotifier(
    private val controller: PurchaseNotifier2,
    private val product: InAppProduct,
    private val callback: PurchaseImpl
) : Runnable {
    override fun run() {
        synchronized(controller.completionListeners) {
            ArrayList(controller.completionListeners)
        }.
        forEach { it.onEvent(PurchaseUpdate.Verified(product, callback)) }
    }
}
