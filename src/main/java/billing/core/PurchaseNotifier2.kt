/*
 * Holds purchase-completion tasks back while a purchase id is pending, runs them once it clears,
 * and fans product-load and purchase-failure events out to listener lists. The lock object guards
 * pendingPurchaseId, while the mutex lets only one coroutine drain the channel at a time. Clearing
 * the pending id is what releases queued tasks, since each drain stops early while an id is set.
 */
package billing.core

import com.ixtenix.felis.billing.api.Billing
import billing.purchase.ProductDetailsInfo
import billing.result.PurchaseResult
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.SimpleInAppProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PurchaseNotifier2(private val scope: CoroutineScope) {
    private val mutex: Mutex = Mutex()
    private val queue: Channel<Runnable> = Channel(Int.MAX_VALUE)
    val lock = Object()
    val purchaseListeners get() = completionListeners
    @JvmField val completionListeners = ArrayList<Billing.PurchaseListener>()
    var pendingPurchaseId: String? = null

    private suspend fun checkQueue() {
        mutex.lock()
        try {
            synchronized(lock) {
                // Tasks stay in the channel while an id is pending; the next clearPendingPurchase
                // or addToQueue tries again.
                if (pendingPurchaseId != null) return
            }
            // tryReceive does not suspend, so the loop ends as soon as the channel is empty.
            var task: Runnable? = queue.tryReceive().getOrNull()
            while (task != null) {
                task.run()
                task = queue.tryReceive().getOrNull()
            }
        } finally {
            mutex.unlock()
        }
    }

    fun addToQueue(task: Runnable) {
        scope.launch {
            queue.send(task)
            checkQueue()
        }
    }

    fun clearPendingPurchase(productId: String?) {
        synchronized(lock) {
            // A null argument clears any pending id; a different id leaves it set, and the drain
            // below then returns early.
            if (productId == null || pendingPurchaseId == productId) {
                pendingPurchaseId = null
            }
        }
        scope.launch { checkQueue() }
    }

    fun notifyPurchaseCompleted(productId: String?, task: Runnable) {
        val shouldNotify = synchronized(lock) {
            // Equal ids, both null included, run the task at once; with no pending id and a
            // non-null productId the task is queued, then drained straight away.
            pendingPurchaseId == productId
        }
        if (shouldNotify) {
            scope.launch {
                task.run()
            }
        } else {
            addToQueue(task)
        }
    }

    /** The list the completed-purchase notifier (PurchaseCompletedNotifier) sends to. */
    @JvmField
    val listeners = completionListeners

    val productsLoadedListeners = ArrayList<Billing.OnProductsLoadedListener>()

    /** The products of the last load; a failure names its product from here. */
    @Volatile
    private var loadedProducts: List<ProductDetailsInfo> = emptyList()

    fun runOnMain(block: () -> Unit) {
        scope.launch(Dispatchers.Main) { block() }
    }

    fun onProductsLoaded(products: List<ProductDetailsInfo>) {
        loadedProducts = products
        // Listeners are called on a copy, so callbacks run without holding the list's monitor.
        val listeners = synchronized(productsLoadedListeners) { ArrayList(productsLoadedListeners) }
        listeners.forEach { it.onProductsLoaded(products) }
    }

    /**
     * Tells the purchase listeners that buying [productId] failed. A product that was never loaded
     * is named by its id alone, as a consumable.
     */
    fun notifyPurchaseFailed(productId: String, result: PurchaseResult.Failure) {
        val product: InAppProduct = loadedProducts.firstOrNull { it.id == productId }
            ?: SimpleInAppProduct(productId, InAppProduct.InAppProductType.Consumable)
        val update = billing.PurchaseUpdate.Failed(product, result.error)
        val listeners = synchronized(completionListeners) { ArrayList(completionListeners) }
        listeners.forEach { it.onResult(update) }
    }
}
