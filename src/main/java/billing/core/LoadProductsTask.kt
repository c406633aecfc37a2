/*
 * Loads purchases and then product details, and hands the details back through a
 * CompletableDeferred that any later attempt may complete. If the first attempt fails, the task
 * registers as a lifecycle observer. Each resume then adds a network listener, and resumes after
 * the first, along with network-available callbacks, launch fresh attempts in scope. An
 * AtomicBoolean allows one attempt at a time, and success removes both listeners.
 */
package billing.core

import analytics.AnalyticsEvent
import events.LoadProductsEvent
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import billing.ProductRepository
import billing.PurchaseRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import analytics.Analytics
import billing.ProductDetails as ProductInfo
import appstate.ApplicationState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

class LoadProductsTask(
    private val scope: CoroutineScope,
    private val purchaseRepository: PurchaseRepository,
    private val productRepository: ProductRepository,
    private val connectivityObserver: ConnectivityObserver,
    private val lifecycleOwner: ApplicationState,
    private val analytics: Analytics
) :
    ConnectivityObserver.OnNetworkAvailableListener, DefaultLifecycleObserver {

    private var firstResume: Boolean = true

    /**
     * Completed only by a successful attempt; if none succeeds, execute stays suspended until its
     * caller is cancelled.
     */
    private val result: CompletableDeferred<List<ProductInfo>> = CompletableDeferred()

    /**
     * Set by execute before the first attempt, and retries are registered only after that, so
     * every load reads an initialized list.
     */
    private lateinit var products: List<InAppProduct>

    /**
     * Retries from resume and from network callbacks can overlap; compareAndSet makes the later
     * one return at once, and the finally reset lets the next retry run.
     */
    private val loading: AtomicBoolean = AtomicBoolean(false)

    suspend fun execute(products: List<InAppProduct>): List<ProductInfo> {
        this.products = products
        // The first failure is swallowed; retries are set up only if result is not cancelled and
        // the caller is still active.
        runCatching { load() }.exceptionOrNull()?.let {
            if (!result.isCancelled && coroutineContext.isActive) {
                lifecycleOwner.lifecycle.addObserver(this)
            }
        }
        // For example, if the first attempt fails offline and onNetworkAvailable's attempt later
        // succeeds, that attempt completes result and this await returns its details.
        return result.await()
    }

    private suspend fun load() {
        if (!loading.compareAndSet(false, true)) {
            return
        }
        products.map { "${it.id}/${it.type}" }.toString()
        analytics.track(AnalyticsEvent("iap", "load-products-start"))
        val start = SystemClock.elapsedRealtime()
        try {
            purchaseRepository.load(products)
            // Stops a cancelled attempt before the second network call; the CancellationException
            // is tracked as a failure by the catch and rethrown.
            coroutineContext.ensureActive()
            val productDetails = productRepository.load(products)
            // elapsedRealtime is monotonic milliseconds, so a start of 1000 and an end of 1350
            // reports 350.
            analytics.track(LoadProductsEvent(SystemClock.elapsedRealtime() - start, null, true))
            productDetails.map { it.id }.toString()
            // Removing both triggers on success ensures no further attempt is launched.
            connectivityObserver.removeListener(this)
            lifecycleOwner.lifecycle.removeObserver(this)
            coroutineContext.ensureActive()
            result.complete(productDetails)
        } catch (e: Throwable) {
            analytics.track(LoadProductsEvent(SystemClock.elapsedRealtime() - start, e.message, false))
            // Rethrown so execute notices the failure; in launched retries it propagates to scope.
            throw e
        } finally {
            loading.set(false)
        }
    }

    override fun onNetworkAvailable() {
        // Runs in scope rather than the caller's coroutine, so it continues even while execute is
        // only awaiting.
        scope.launch { load() }
    }

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) {
        // Re-added on every resume; it is removed only by a successful load or onDestroy.
        connectivityObserver.addListener(this)
        if (!firstResume) {
            // Loading is retried on every resume except the first one
            scope.launch { load() }
        }
        firstResume = false
    }

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {
        connectivityObserver.removeListener(this)
    }
}
