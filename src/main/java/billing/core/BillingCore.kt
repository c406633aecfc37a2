/*
 * Implements a shared in-app billing layer that store-specific subclasses complete by supplying
 * the abstract store calls for product details, restores, history, consumption and launching a
 * purchase. load runs once: it takes every dependency from the billing component, plugs the
 * abstract calls into the repositories as callbacks, starts purchase observation, and registers a
 * connection listener and an app lifecycle observer. loadProducts fetches product details, tells
 * listeners, and on its first success switches the processor from observing to processing pending
 * purchases. purchase reserves one pending product id under the notifier lock, and
 * finishPurchaseFlow releases it and reports failures.
 */
package billing.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.navigation.NavigationHolder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics.Analytics
import app.crashlog.CrashReporter
import core.CoreComponent as AppComponent2
import core.CoreComponentImpl as AppComponentImpl
import app.navigation.Destination
import appstate.ApplicationState
import coreutil.addSynchronized
import billing.flow.awaitResumed
import coreutil.removeSynchronized
import billing.connection.ConnectionListener
import ads.host.AdsProvider
import ads.host.BillingComponent
import billing.PurchaseRepository.PurchaseNotFoundException
import billing.events.BillingAnalyticsEvent
import billing.flow.ActivityHolder
import billing.flow.PurchaseCallback
import billing.purchase.InAppPurchase
import billing.purchase.PurchaseHistoryRecord
import billing.ProductRepository
import billing.PurchaseRepository
import billing.result.PurchaseResult
import obdalio.PurchaseState
import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.billing.api.Billing
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.Purchase
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import com.ixtenix.felis.billing.core.domain.ObdaLioDataImpl
import com.ixtenix.felis.billing.core.repository.HistoryRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Main billing facade that orchestrates the in-app purchase flow.
 * Manages billing client lifecycle, purchase state, product catalog, and purchase processing.
 */
abstract class BillingCore : Billing {

    /**
     * Set when purchase starts a flow and cleared again in finishPurchaseFlow.
     */
    private val busy = AtomicBoolean(false)
    private val available = true
    /**
     * Set just before the store flow launches; cleared on a failed launch, in handleIntent and in
     * emitError.
     */
    var purchasing = false
    private val lifecycleObserver = AppLifecycleObserver()
    /**
     * Lazy, so the main-looper Handler is only created on first use of handler.value.
     */
    internal val handler = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Makes showProgressDialog navigate at most once, and lets hideProgressDialog pop only when
     * shown; it stays true if the pop fails, so a later hide retries.
     */
    protected var progressDialogShown = false
    /**
     * Non-null while a product load is running; loadProducts compares it together with products to
     * skip duplicate requests.
     */
    private var productsJob: Job? = null
    /**
     * Set after each successful product load, so the next app resume reloads the list.
     */
    protected var productsStale = false
    /**
     * The list last requested, assigned inside the load coroutine.
     */
    protected var products: List<InAppProduct>? = null

    /**
     * This and the other lateinit fields below are filled by load; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var component: AdsProvider
    /**
     * finishPurchaseFlow removes this runnable from handler and clears it.
     */
    internal var pendingRunnable: TimeoutRunnable? = null
    protected lateinit var applicationState: ApplicationState
    protected lateinit var scope: CoroutineScope
    protected lateinit var serviceConnection: ConnectionGateway
    internal lateinit var productRepository: ProductRepository
    internal lateinit var purchaseRepository: PurchaseRepository
    /**
     * The reference inside the holder can return null, so each reader checks it before use.
     */
    internal var activityRef: ActivityHolder? = null
    protected lateinit var historyRepository: HistoryRepository
    protected lateinit var purchaseProcessor: PurchaseProcessor
    lateinit var purchaseNotifier: PurchaseNotifier2
    protected lateinit var paidUser: PaidUserState
    protected lateinit var featureFlags: PurchaseGuard
    internal lateinit var preferences: BillingPreferences
    internal lateinit var analytics: Analytics

    /**
     * Wired into productRepository.productDetailsCallback by load.
     */
    abstract fun loadProductDetails(
        products: List<InAppProduct>,
        callback: BillingResultListener<List<InAppProductDetails>>
    )

    /**
     * Wired into purchaseRepository.loadPurchasesCallback by load.
     */
    abstract fun restorePurchases(
        purchases: List<InAppPurchase>,
        callback: BillingResultListener<List<InAppPurchase>>
    )

    /**
     * Wired into historyRepository.recordsLoader by load.
     */
    abstract fun loadPurchaseHistoryRecords(callback: BillingResultListener<List<PurchaseHistoryRecord>>)

    abstract fun consumePurchase(
        product: InAppProduct,
        purchase: InAppPurchase,
        callback: BillingResultListener<Unit>
    )

    /**
     * Called by purchase inside suspendCancellableCoroutine; callback wraps the continuation, so
     * the purchase coroutine stays suspended until the callback resumes it.
     */
    abstract fun launchPurchaseFlow(
        activity: Activity, product: InAppProduct, callback: PurchaseCallback<Unit>
    )

    /**
     * Hook that load calls after purchase observation starts and before the connection listener is
     * set; the default does nothing.
     */
    open fun setupContext(context: Context) {

    }

    override fun load(arg: Context) {
        // The app-wide billing is loaded once; later calls find it ready.
        if (!initialized.compareAndSet(false, true)) return
        CrashReporter.leaveBreadcrumb("BillingCore", "load start")
        arg.applicationContext

        // The first caller creates the shared component from the app CoreComponent; the cast below
        // requires the stored instance to be a BillingComponent.
        if (!AdsProvider.isInitialized) {
            val appComponent = AppComponent2.get()
            AdsProvider.instance = BillingComponent(appComponent)
        }
        val adsProvider = AdsProvider.instance
        this.component = adsProvider as BillingComponent
        // Requires the parent component to be the CoreComponentImpl type; any other type throws
        // ClassCastException here.
        this.applicationState =
            (adsProvider.parentComponent as AppComponentImpl).applicationStateProvider.get() as ApplicationState
        this.scope = (component as BillingComponent).scopeProvider.get()

        this.serviceConnection =
            (component as BillingComponent).paymentStateProvider.get() as ConnectionGateway
        this.productRepository = (component as BillingComponent).stateProvider.get() as ProductRepository
        this.purchaseRepository =
            (component as BillingComponent).purchasesProvider.get() as PurchaseRepository
        this.historyRepository =
            (component as BillingComponent).historyProvider.get() as HistoryRepository
        this.purchaseProcessor =
            (component as BillingComponent).syncProvider.get() as PurchaseProcessor
        this.purchaseNotifier =
            (component as BillingComponent).cloudStateProvider.get() as PurchaseNotifier2
        this.paidUser = (component as BillingComponent).restoreProvider.get() as PaidUserState
        this.featureFlags =
            (component as BillingComponent).queryProvider.get() as PurchaseGuard
        this.preferences =
            (component as BillingComponent).productsProvider.get() as BillingPreferences
        this.analytics = (component as BillingComponent).reportProvider.get()

        // Bound method references, so the repositories call this subclass's implementations.
        this.purchaseRepository.loadPurchasesCallback = ::restorePurchases
        this.productRepository.productDetailsCallback = ::loadProductDetails

        this.historyRepository.recordsLoader = ::loadPurchaseHistoryRecords

        // The adapters are set before observation is launched, so the observer already has them.
        this.purchaseProcessor.purchaseConfirmationProvider = PurchaseCallbackAdapter(this)
        this.purchaseProcessor.obdaLioProvider = PurchaseResultAdapter(this)
        val processor = this.purchaseProcessor
        // The job is stored so that loadProducts can cancel observation once products are known.
        processor.job = processor.scope.launch { processor.observePurchases() }

        setupContext(arg)

        this.serviceConnection.setListener(
            ConnectionListener(this)
        )

        // Its onResume drives onAppResume, which reloads stale products.
        this.applicationState.lifecycle.addObserver(lifecycleObserver)
        CrashReporter.leaveBreadcrumb("BillingCore", "load end")
    }

    /**
     * Returns the fixed value of available, which is true.
     */
    override fun isAvailable(): Boolean {
        return available
    }

    override fun isPaidUser(): Boolean {
        return paidUser.isPaid()
    }

    override fun isSubscriptionCenterAvailable(): Boolean = false

    override fun openSubscriptionCenter(context: Activity, customParam: String?) {
        scope.launch {
            throw IllegalStateException("Current billing implementation does not support opening subscription center")
        }
    }

    /**
     * Skips only when the same list (equal contents) is already loading; once a load finishes
     * productsJob is null, so an identical list loads again. Example: two quick calls with [a, b]
     * start one load, and a third call after it completes starts another.
     */
    override fun loadProducts(products: List<InAppProduct>) {
        if (this.products == products && productsJob != null) return

        // A newer list replaces any load still running.
        productsJob?.cancel(CancellationException("new product list load request, cancel old one"))
        productsJob = scope.launch {
            runCatching {
                // Assigned inside the coroutine, so the check above sees the new list only once
                // the coroutine has started.
                this@BillingCore.products = products
                component.createLoader().execute(products)
            }.onSuccess { productDetails ->
                productsJob = null
                // Marks the list for a reload on the next app resume.
                productsStale = true

                purchaseNotifier.runOnMain { purchaseNotifier.onProductsLoaded(productDetails) }

                // Restart purchase processing once, now that the products are known
                val processor = purchaseProcessor
                // Observation stops on every successful load; the job is null after the first.
                processor.job?.cancel()
                processor.job = null
                // Checked and set under the processor's lock, so only one successful load ever
                // launches processPendingPurchases.
                val startProcessing = synchronized(processor) {
                    if (processor.processingStarted) {
                        false
                    } else {
                        processor.processingStarted = true
                        true
                    }
                }
                if (startProcessing) {
                    processor.scope.launch { processor.processPendingPurchases() }
                }
            }.onFailure {
                // Clearing the job lets a repeat request with the same list retry the load.
                productsJob = null
            }
        }
    }

    /**
     * Returns false without doing anything while another purchase holds the pending id; otherwise
     * reserves the id, starts the flow asynchronously and returns true, with the outcome reported
     * through listeners.
     */
    override fun purchase(
        activity: Activity,
        product: InAppProduct,
        data: String?,
    ): Boolean {
        // Check and set share one lock, so two concurrent calls cannot both reserve a purchase.
        synchronized(purchaseNotifier.lock) {
            if (purchaseNotifier.pendingPurchaseId != null) {
                return false
            }
            purchaseNotifier.pendingPurchaseId = product.id
        }

        busy.set(true)
        scope.launch {
            // Stores the caller's data under the product id before the store flow starts.
            preferences.putValue(product.id, data)
            runCatching {
                serviceConnection.execute {
                    // Suspends until PurchaseCallback resumes the continuation, with a result or
                    // an error.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val callback = PurchaseCallback(continuation)
                        try {
                            purchasing = true
                            showProgressDialog()
                            launchPurchaseFlow(activity, product, callback)
                        } catch (e: Throwable) {
                            continuation.resumeWithException(e)
                        }
                    }
                }
            }.onFailure {
                purchasing = false
                finishPurchaseFlow(PurchaseResult.Failure(it))
            }
        }
        return true
    }

    /**
     * Marks the stored purchase for this product as ConfirmedByConsumer and then tracks a
     * provide-content event with its token.
     */
    override fun confirmPurchase(product: InAppProduct) {
        scope.launch {
            runCatching {
                val purchase = purchaseRepository.findPurchase(product.id)
                    ?: throw PurchaseNotFoundException()
                purchaseRepository.updateState(
                    purchase.id,
                    PurchaseState.ConfirmedByConsumer
                )
                purchase
            }.onSuccess { purchase ->
                analytics.track(
                    BillingAnalyticsEvent(
                        "iap",
                        "provide-content",
                        reportImmediately = true,
                        transactionId = purchase.token,
                        productId = product.id
                    )
                )
            }
        }
    }

    /**
     * The default accepts every purchase, reporting ObdaLioDataImpl(true) without looking at the
     * receipt; subclasses may override it.
     */
    open fun verifyPurchase(
        product: InAppProductDetails,
        purchase: InAppPurchase,
        receipt: String?,
        callback: BillingResultListener<Purchase.ObdaLioData>
    ) {
        callback.onSuccess(ObdaLioDataImpl(true))
    }

    override fun handleIntent(intent: Intent) {
        purchasing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun addProductListener(listener: Billing.ProductListener) {
        // These listeners live on purchaseNotifier and are added and removed under
        // synchronization.
        purchaseNotifier.completionListeners.addSynchronized(listener)
    }

    override fun removeProductListener(listener: Billing.ProductListener) {
        purchaseNotifier.completionListeners.removeSynchronized(listener)
    }

    override fun addPurchaseListener(listener: Billing.PurchaseListener) {
        purchaseNotifier.purchaseListeners.addSynchronized(listener)
    }

    override fun removePurchaseListener(listener: Billing.PurchaseListener) {
        purchaseNotifier.purchaseListeners.removeSynchronized(listener)
    }

    override fun addPaidUserListener(listener: Billing.PaidUserListener) {
        paidUser.addListener(listener)
    }

    override fun removePaidUserListener(listener: Billing.PaidUserListener) {
        paidUser.removeListener(listener)
    }

    /**
     * Replaces the holder only for a different activity: the old activity loses the holder's
     * lifecycle observer and its reference is cleared first.
     */
    override fun setActivity(activity: FragmentActivity) {
        if (activityRef?.reference?.get() != activity) {
            activityRef?.let { holder ->
                val reference = holder.reference
                reference.get()?.lifecycle?.removeObserver(holder.observer)
                reference.clear()
            }
            activityRef = ActivityHolder(activity)
        }
    }

    /**
     * Releases the purchase lock, cancels the pending timeout, then in a coroutine hides the
     * dialog and reports the failure.
     */
    fun finishPurchaseFlow(result: PurchaseResult.Failure) {
        busy.set(false)

        pendingRunnable?.let { handler.value.removeCallbacks(it) }
        pendingRunnable = null

        scope.launch {
            hideProgressDialog()
            // Takes and clears the id in one locked step, so a second call for the same purchase
            // finds null and notifies no one.
            val productId = synchronized(purchaseNotifier.lock) {
                val id = purchaseNotifier.pendingPurchaseId
                purchaseNotifier.pendingPurchaseId = null
                id
            }
            if (productId != null) {
                purchaseNotifier.notifyPurchaseFailed(productId, result)
            }
        }
    }

    /**
     * With no live activity nothing is shown and the flag stays false.
     */
    private fun showProgressDialog() {
        if (!progressDialogShown) {
            val activity = activityRef?.reference?.get()
            if (activity != null) {
                progressDialogShown = true
                NavigationHolder.getNavigation(activity).navigate(Destination.ProgressDialog)
            }
        }
    }

    /**
     * Waits for the held activity to be resumed before popping the dialog; the activity is read
     * again afterwards because it may have changed while suspended.
     */
    internal suspend fun hideProgressDialog() {
        if (!progressDialogShown) return

        val activity = activityRef?.reference?.get()
        if (activity != null) {
            awaitResumed(activity)
        }

        // The dialog counts as hidden only when navigating back from it succeeded
        var hidden = false
        val currentActivity = activityRef?.reference?.get()
        if (currentActivity != null) {
            val navigation = NavigationHolder.getNavigation(currentActivity)
            if (navigation != null && navigation.popBackStack()) {
                hidden = true
            }
        }
        progressDialogShown = !hidden
    }

    /**
     * Clears the flag before reloading; because each successful load sets it again, every app
     * resume after a successful load fetches the list once more.
     */
    internal suspend fun invalidateProducts() {
        if (productsStale) {
            productsStale = false
            loadProducts(productRepository.getProducts())
        }
    }

    private fun onAppResume() {
        scope.launch {
            invalidateProducts()
        }
    }

    /** Set once load has run. */
    internal val initialized = AtomicBoolean(false)

    /** Set while the store shows its own pages, so the resume after them waits longer. */
    internal var skipResumeCheck = false

    internal var resumeCheckEnabled = true

    /** The re-delivery of a pending purchase scheduled on resume (AppResumeCoroutine). */
    internal var pendingNotification: Runnable? = null

    /**
     * Exposes activityRef and scope to the helper classes that receive this instance.
     */
    internal val activityHolder: ActivityHolder?
        get() = activityRef

    internal val billingScope: CoroutineScope
        get() = scope

    /**
     * Connects to the store, then tells [listener]. The store here needs no connection of its
     * own, so it is ready at once.
     */
    open fun onStateChanged(listener: BillingCallback) {
        // The default reports readiness to listener at once.
        listener.onProcessed()
    }

    /**
     * Delegates to verifyPurchase, so an override in a subclass is the one that runs.
     */
    fun verifyPurchase2(
        product: InAppProductDetails,
        purchase: InAppPurchase,
        receipt: String?,
        callback: BillingResultListener<Purchase.ObdaLioData>
    ) = verifyPurchase(product, purchase, receipt, callback)

    /** The store reported a purchase: it is stored and counted (PurchaseSuccessHandler). */
    suspend fun handlePurchaseSuccess(purchase: InAppPurchase) = PurchaseSuccessHandler(this, purchase).handle()

    /** The store reported a failed purchase: the listeners are told (PurchaseFailureHandler). */
    fun emitError(error: billing.PurchaseError) {
        // Resets purchasing at once; the failure handling itself runs later in scope.
        purchasing = false
        scope.launch { PurchaseFailureHandler(this@BillingCore, error).handle() }
    }

    /**
     * The activity is stored first, so the holder is current when the launched resume block runs.
     */
    override fun onActivityResumed(activity: FragmentActivity) {
        setActivity(activity)
        scope.launch(block = AppResumeCoroutine(this))
    }

    override fun addProductsLoadedListener(listener: Billing.OnProductsLoadedListener) {
        purchaseNotifier.productsLoadedListeners.addSynchronized(listener)
    }

    override fun removeProductsLoadedListener(listener: Billing.OnProductsLoadedListener) {
        purchaseNotifier.productsLoadedListeners.removeSynchronized(listener)
    }

    /**
     * Registered on applicationState.lifecycle by load; every resume of the app goes through
     * onAppResume.
     */
    internal inner class AppLifecycleObserver : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            onAppResume()
        }
    }
}
