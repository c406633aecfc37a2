package billing.core

import billing.PurchaseUpdate
import billing.purchase.PurchaseImpl
import com.ixtenix.felis.billing.api.InAppProduct

/**
 * Tells the purchase listeners that the purchase of [product] is paid but still pending at the
 * store.
 */
class PurchasePendingNotifier(
    private val controller: PurchaseNotifier2,
    private val product: InAppProduct,
    private val callback: PurchaseImpl
) : Runnable {
    override fun run() {
        synchronized(controller.completionListeners) { ArrayList(controller.completionListeners) }
            .forEach { it.onEvent(PurchaseUpdate.Pending(product)) }
    }
}
