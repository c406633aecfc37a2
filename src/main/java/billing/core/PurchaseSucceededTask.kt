/*
 * Runnable that delivers a Confirmed update for its product to every completion listener on the
 * notifier.
 */
package billing.core

import com.ixtenix.felis.billing.api.InAppProduct
import billing.purchase.PurchaseImpl
import billing.PurchaseUpdate.Confirmed as PurchaseSucceededEvent
import java.util.ArrayList

internal class PurchaseSucceededTask(
    private val core: PurchaseNotifier2,
    private val product: InAppProduct,
    private val listener: PurchaseImpl
) : Runnable {

    override fun run() {
        // Dispatch works on a snapshot, so listeners are called outside the lock.
        val list = synchronized(core.completionListeners) {
            ArrayList(core.completionListeners)
        }
        for (item in list) {
            item.onResult(PurchaseSucceededEvent(product, null))
        }
    }
}
