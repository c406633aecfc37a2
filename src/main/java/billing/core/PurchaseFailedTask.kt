/*
 * Runnable that delivers a ConfirmFailed update for its product to each completion listener
 * registered on the notifier.
 */
package billing.core

import com.ixtenix.felis.billing.api.InAppProduct
import billing.purchase.PurchaseImpl
import billing.PurchaseUpdate.ConfirmFailed as PurchaseFailedEvent
import java.util.ArrayList

internal class PurchaseFailedTask(
    private val core: PurchaseNotifier2,
    private val product: InAppProduct,
    private val listener: PurchaseImpl,
    boolean: Boolean
) : Runnable {
    override fun run() {
        // The listeners are copied under the lock so that callbacks run without holding it and are
        // unaffected if the set changes mid-dispatch.
        val list = synchronized(core.completionListeners) {
            ArrayList(core.completionListeners)
        }
        for (item in list) {
            item.onResult(PurchaseFailedEvent(product, null))
        }
    }
}
