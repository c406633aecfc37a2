package billing.core

import com.ixtenix.felis.billing.api.Billing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PurchaseNotifier(private val scope: CoroutineScope) {
    private val mutex: Mutex = Mutex()
    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so send never suspends.
     */
    private val queue: Channel<Runnable> = Channel(Int.MAX_VALUE)
    private val lock = Object()
    private val purchaseListeners = ArrayList<Billing.PurchaseListener>()
    private val completionListeners = ArrayList<Billing.CompletionListener>()
    var pendingPurchaseId: String? = null

    /**
     * Runs queued tasks in order, but not while a purchase is pending. The mutex keeps two drains
     * from running tasks at once.
     */
    private suspend fun checkQueue() {
        mutex.lock()
        try {
            synchronized(lock) {
                if (pendingPurchaseId != null) return
            }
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
            // A null id clears any pending purchase. Otherwise only a matching id clears it.
            // Queued tasks then get a chance to run.
            if (productId == null || pendingPurchaseId == productId) {
                pendingPurchaseId = null
            }
        }
        scope.launch { checkQueue() }
    }

    fun notifyPurchaseCompleted(productId: String?, task: Runnable) {
        val shouldNotify = synchronized(lock) {
            // A task for the pending product runs at once. Any other task waits in the queue until
            // the pending id clears.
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
}
